/*
 * Packs four handlers into one function object, where the integer kind picks the branch and fixes
 * what receiver and payload must be. Kinds 0 to 2 drive a DefaultAccountsListFragment: they
 * install the list adapter, toggle the loading views, and show or hide the suggested card. Any
 * other kind treats the receiver as a DefaultAccountsListViewModel and splits an Either result
 * between its error and loaded handlers. Receiver and payload are cast without checks, so a
 * mismatched pairing throws ClassCastException when invoked.
 */
package com.renterio.pockets.ui.suggestions

import com.renterio.account.domain.models.AccountDefault
import com.renterio.core.Either
import com.renterio.app.features.savings.view.models.PocketColorEnum
import com.renterio.ui.view.card.PlumStandardPromoCardView
import com.renterio.ui.view.list_item.getHorizontalLayoutManager
import app.ui.util.ContextThemeUtils
import app.ui.util.gone
import app.ui.util.invisible
import app.ui.util.show

// Shared callback for the default accounts screen; [kind] selects which handler runs on [receiver].
class DefaultAccountsCallback(
    val receiver: Any,
    val kind: Int
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> (receiver as DefaultAccountsListFragment).run {
                @Suppress("UNCHECKED_CAST")
                val data = p1 as List<AccountDefault>

                // A new adapter is built for each delivered list, so the previous one is replaced
                // rather than updated.
                binding.rvDefaultPockets.adapter =
                    DefaultAccountsAdapter(data, onClick = this::onDefaultAccountClick)
            }

            1 -> (receiver as DefaultAccountsListFragment).run {
                when (p1 as ScreenStateEnum) {
                    ScreenStateEnum.LOADING -> {
                        binding.progressBar.show()
                        binding.linearLayout.invisible()
                    }

                    ScreenStateEnum.LOADED -> {
                        binding.progressBar.invisible()
                        binding.linearLayout.show()
                    }

                    // An error state leaves the progress bar and content layout as they were.
                    ScreenStateEnum.ERROR -> {}
                }
            }

            2 -> (receiver as DefaultAccountsListFragment).run {
                // A null payload is allowed and means there is no suggested pocket, so the card,
                // its title and the separator are hidden.
                val popularPocket = p1 as AccountDefault?

                with(binding) {
                    if (popularPocket != null) {
                        // selectedAccount is reassigned only on non-null input, so a later null
                        // keeps the earlier pick.
                        selectedAccount = popularPocket

                        cardSuggested.run {
                            state = PlumStandardPromoCardView.PlumStandardPromoState.PROMO
                            emoji = popularPocket.emoji
                            title = popularPocket.title
                            subtitle = popularPocket.description
                            background =
                                ContextThemeUtils.resolveDataValue(
                                    context,
                                    PocketColorEnum.fromName(popularPocket.colour).colorAttr,
                                )
                            show()
                        }

                        tvPopularTitle.show()
                        vFirstSeparator.show()
                    } else {
                        cardSuggested.gone()
                        tvPopularTitle.gone()
                        vFirstSeparator.gone()
                    }

                    rvDefaultPockets.apply {
                        // The layout manager is replaced only when a suggestion exists; on null
                        // the list keeps the manager it already has.
                        if (popularPocket != null) {
                            layoutManager =
                                getHorizontalLayoutManager(
                                    context,
                                    0.65f
                                ).apply {
                                    t1(0)
                                }
                        }
                    }
                }
            }

            else -> (receiver as DefaultAccountsListViewModel).run {
                val data = p1 as Either<*, *>

                // fold receives the error handler first and the loaded handler second.
                data.fold(
                    this::onDefaultPocketsError,
                    this::onDefaultPocketsLoaded
                )
            }
        }
    }
}
