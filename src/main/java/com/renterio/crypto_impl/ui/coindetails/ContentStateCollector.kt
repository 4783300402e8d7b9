/*
 * Switches the details screen between loading shimmer, loaded content and error, once for each
 * triple of state, button event and activity flag. Loaded hides the shimmer and sets the action
 * buttons from the event. It also installs either a tabbed pager or a single overview page.
 * Loading reverses the visibility and starts the shimmer. Error only stops the shimmer and reveals
 * the content root.
 */
package com.renterio.crypto_impl.ui.coindetails

import androidx.core.view.isVisible
import app.resources.getLocale
import app.resources2.AppStrings
import com.renterio.app.platform.lifecycle.context
import app.ui.util.disableOverScroll
import com.google.android.material.tabs.TabLayoutMediator
import com.renterio.crypto_impl.ui.coindetails.content.CryptoCoinDetailsContentAdapter
import com.renterio.crypto_impl.ui.coindetails.content.CryptoCoinDetailsOverviewAdapter
import investing.CurrencySample
import kotlinx.coroutines.flow.FlowCollector

class ContentStateCollector(
    private val fragment: CryptoCoinDetailsFragment
) : FlowCollector<Triple<CoinDetailsState, CoinDetailsEvent, Boolean>> {

    override suspend fun emit(value: Triple<CoinDetailsState, CoinDetailsEvent, Boolean>) {
        // The destructuring order matches the Triple built in DetailsStateMapCollector: content
        // state, button event, then the activity flag.
        val (state, event, shouldShowActivity) = value

        when (state) {
            CoinDetailsState.Loaded -> {
                fragment.binding.rootContent.llRoot.isVisible = true
                fragment.binding.loading.sflCryptoCoinDetailsLoading.apply {
                    stopShimmer()
                    isVisible = false
                }

                fragment.setLoading(false)

                fragment.binding.let { binding ->
                    binding.pmbCta.isVisible = event is CoinDetailsEvent.Refresh
                    // The CTA appears only for a Refresh event. Its label is always set from
                    // buyFromKey with a currency sample formatted in the context locale.
                    binding.pmbCta.text = fragment.getString(
                        AppStrings.buyFromKey, CurrencySample.formatSample(binding.context.getLocale())
                    )

                    // Invest and sell are shown together
                    binding.pmbInvest.isVisible = event is CoinDetailsEvent.Dismiss
                    binding.pmbSell.isVisible = event is CoinDetailsEvent.Dismiss

                    shouldShowActivity.apply {
                        // The pager adapter is replaced on every Loaded emission, so the pages
                        // are rebuilt each time.
                        if (this) {
                            // One page per content section, all kept in memory
                            binding.vpContent.apply {
                                // The adapter uses the child fragment manager and the view
                                // lifecycle, so its pages belong to the fragment's current view.
                                adapter = CryptoCoinDetailsContentAdapter(
                                    fragment.childFragmentManager,
                                    fragment.viewLifecycleOwner.lifecycle,
                                    fragment.navArgs.coinSymbol
                                )
                                offscreenPageLimit =
                                    CryptoCoinDetailsContentAdapter.Content.values().size

                                // A new mediator is attached on every tabbed Loaded emission. Tab
                                // titles are taken from the Content entry at the same position, so
                                // they match only if the adapter orders its pages as
                                // Content.values().
                                TabLayoutMediator(
                                    binding.tlContent,
                                    binding.vpContent
                                ) { tab, position ->
                                    tab.text =
                                        fragment.getString(
                                            CryptoCoinDetailsContentAdapter.Content.values()[position].stringRes
                                        )
                                }.attach()
                            }
                        } else {
                            // Single overview page without tabs
                            binding.vpContent.apply {
                                adapter =
                                    CryptoCoinDetailsOverviewAdapter(
                                        fragment
                                    )
                                disableOverScroll()
                            }
                            binding.tlContent.isVisible = false
                        }
                    }
                }
            }
            // setLoading(true) runs before the content root is hidden and the shimmer is started.
            CoinDetailsState.Loading -> {
                fragment.setLoading(true)

                fragment.binding.rootContent.llRoot.isVisible = false
                fragment.binding.loading.sflCryptoCoinDetailsLoading.apply {
                    startShimmer()
                    isVisible = true
                }
            }
            // Error shows no separate error view. The content root is revealed with whatever it
            // last held, and button visibility stays as the last Loaded emission left it.
            CoinDetailsState.Error -> {
                fragment.setLoading(false)

                fragment.binding.loading.sflCryptoCoinDetailsLoading.apply {
                    stopShimmer()
                    isVisible = false
                }

                fragment.binding.rootContent.llRoot.isVisible = true
            }
        }
    }

}
