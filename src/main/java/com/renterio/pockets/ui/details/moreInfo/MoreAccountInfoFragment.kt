/*
 * Renders the detail screen for one pocket and routes its actions. Once the view exists, the
 * fragment collects the view model's state in the view lifecycle, turns each non-null state into
 * list rows through the extension at the bottom, and sets the menu row titles and visibility. A
 * separate event stream drives navigation. Clicks only call view model methods, and the resulting
 * events perform the navigation, so the view model is the single source of both.
 */
package com.renterio.pockets.ui.details.moreInfo

import android.content.res.Resources
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import com.renterio.platform.lifecycle.observe as launchInLifecycle
import com.renterio.platform.extensions.observe
import com.renterio.pockets.R
import com.renterio.app.databinding.FragmentMoreAccountInfoBinding
import com.renterio.utilities.datetime.DateFormat
import app.datetime.convertDateFormat
import com.renterio.ui.utils.getLocaleCompat as currentLocale
import app.navigation.api.MmfFundDetailsDestination
import app.navigation.api.EvleTixSettings
import app.navigation.api.navigateToDeepLinkWithDefaults
import app.navigation.api.applySlideHorizontalTransitions as setDefaultTransitions
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import resources.R as ResourcesR
import rows.Row
import com.renterio.app.platform.lifecycle.viewBinding

class MoreAccountInfoFragment : Fragment(R.layout.fragment_more_account_info) {

    /**
     * The fragment's arguments Bundle, which may be null, is handed to the view model as its Koin
     * parameter.
     */
    private val viewModel: MoreInfoViewModel by viewModel {
        parametersOf(arguments)
    }

    private val moreInfoPlaceholder: MoreInfoPlaceholder by inject()

    /**
     * Binds the view already inflated from the layout passed to the Fragment constructor, rather
     * than inflating a new one.
     */
    private val binding: FragmentMoreAccountInfoBinding by viewBinding(FragmentMoreAccountInfoBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.also {
            // Collection is tied to viewLifecycleOwner, not the fragment, so it follows the view's
            // lifetime across view re-creation.
            viewLifecycleOwner.launchInLifecycle {
                it.state.collect { state ->
                    if (state != null) {
                        with(binding) {

                            val dsDataDescriptors = with(moreInfoPlaceholder) { getLeftDsDataDescriptors(state, resources) }

                            // A new adapter is built for every emitted state, replacing the whole
                            // list rather than updating rows in place.
                            rvInfoItems.adapter = InformationAdapter(dsDataDescriptors)
                            statements.setMenuTitle(getString(state.actionRowTitle))

                            // The title and the visibility come from two separate flags,
                            // hasMmfSolsaTia and shouldShowMmfSolsaTia, so the row can have either
                            // title whether it is shown or hidden.
                            pmrMmfScheduleTransfer.setMenuTitle(
                                if (state.hasMmfSolsaTia)
                                    getString(ResourcesR.string.mmf_manageRepeatDeposit)
                                else
                                    getString(ResourcesR.string.mmf_setupRepeatDeposit),
                            )
                            pmrMmfScheduleTransfer.isVisible = state.shouldShowMmfSolsaTia
                        }
                    }
                }
            }

            it.events.observe(viewLifecycleOwner) { event ->
                when (event) {
                    is PocketStatements -> findNavController().navigate(
                        R.id.pocketStatementsFragment,
                        bundleOf("account_id" to event.accountId),
                        NavOptions.Builder().apply { setDefaultTransitions() }.build(),
                    )

                    MmfFundDetails -> {
                        // The destination is resolved lazily from Koin on first access, which
                        // happens on the next line.
                        val mmfFundDetailsDestination: MmfFundDetailsDestination by inject { parametersOf() }
                        findNavController().navigateToDeepLinkWithDefaults(mmfFundDetailsDestination)
                    }

                    is MmfSolsaTiaSetup -> {
                        val recurringDepositInfo = event.recurringDepositInfo
                        // The event's recurringDepositInfo becomes the Koin parameter that builds
                        // this destination.
                        val evleTixSettings: EvleTixSettings by inject {
                            parametersOf(recurringDepositInfo)
                        }
                        findNavController().navigateToDeepLinkWithDefaults(evleTixSettings)
                    }
                }
            }

            // Runs after both the state collector and the event observer are registered.
            viewModel.initialize()

            // Neither click navigates directly; each goes through the view model and comes back as
            // an event.
            binding.statements.setOnClickListener { viewModel.pocketStatements() }
            binding.pmrMmfScheduleTransfer.setOnClickListener { viewModel.mmfSetupRepeatDeposit() }
        }
    }

    override fun onDestroyView() {
        // Detaches the adapter from the RecyclerView before the superclass tears the view down.
        binding.rvInfoItems.adapter = null

        super.onDestroyView()
    }

    companion object
}

// Builds the rows of the account info list: fund metrics for money market funds, balances, goal and interest otherwise.
private fun MoreInfoPlaceholder.getLeftDsDataDescriptors(
    viewState: MoreInfoState,
    resources: Resources,
): List<Row> {
    // Row order follows insertion order. An MMF pocket with metrics gives 5 rows. An interest
    // pocket with a goal gives balance, available, goal, rate and earned, also 5. A plain pocket
    // without a goal gives 2.
    val items = mutableListOf<Row>()
    val pocket = viewState.pocket
    if (viewState.isMmfPocket) {
        val mmfMetrics = viewState.mmfMetrics
        // When an MMF pocket has no metrics, the list is returned empty.
        if (mmfMetrics != null) {
            // Only the balance rows and the interest-earned row pass true as the third argument.
            items.add(
                Row.DataRow(
                    resources.getString(ResourcesR.string.currentBalanceKey),
                    pocket.pocketAmount.formatCurrency(resources.currentLocale()),
                    true,
                ),
            )
            items.add(
                Row.DataRow(
                    resources.getString(ResourcesR.string.mmf_variableAnnualRate),
                    "${mmfMetrics.variableAnnualRate}%",
                    false,
                ),
            )
            items.add(
                Row.DataRow(
                    resources.getString(ResourcesR.string.mmf_totalEarnings),
                    mmfMetrics.totalEarned.formatCurrency(resources.currentLocale()),
                    false,
                ),
            )
            val lastUpdate = mmfMetrics.lastUpdate
            items.add(
                Row.DataRow(
                    resources.getString(ResourcesR.string.mmf_lastUpdate),
                    if (lastUpdate.isNotEmpty())
                        convertDateFormat(lastUpdate, DateFormat.ISO8601_SIMPLE, DateFormat.ISO8601_FULL_MONTH_TEXT)
                    else
                        lastUpdate,
                    false,
                ),
            )
            val nextUpdate = mmfMetrics.nextUpdate
            items.add(
                Row.DataRow(
                    resources.getString(ResourcesR.string.mmf_nextUpdate),
                    if (nextUpdate.isNotEmpty())
                        convertDateFormat(nextUpdate, DateFormat.ISO8601_SIMPLE, DateFormat.ISO8601_FULL_MONTH_TEXT)
                    else
                        nextUpdate,
                    false,
                ),
            )
        }
    } else {
        // For non-MMF pockets, the balance and available-to-withdraw rows are always present.
        items.addAll(
            listOf(
                Row.DataRow(
                    resources.getString(ResourcesR.string.currentBalanceKey),
                    pocket.pocketAmount.formatCurrency(resources.currentLocale()),
                    true,
                ),
                Row.DataRow(
                    resources.getString(ResourcesR.string.availableToWithdrawKey),
                    pocket.pocketAvailableAmount.formatCurrency(resources.currentLocale()),
                    false,
                ),
            ),
        )
        val pocketGoal = pocket.pocketGoal
        if (pocketGoal != null) {
            // The completion percentage is turned into a string and placed into the
            // percentageNoSpaceKey format string.
            items.add(
                Row.DataRow(
                    resources.getString(ResourcesR.string.goalProgressKey),
                    resources.getString(
                        ResourcesR.string.percentageNoSpaceKey,
                        pocketGoal.completionPercentage.toString(),
                    ),
                    false,
                ),
            )
        }
        // The interest rate and interest earned rows are gated by the same isInterest() check, so
        // they appear together, rate first.
        if (pocket.isInterest()) {
            items.add(
                Row.DataRow(
                    resources.getString(ResourcesR.string.interestRateCapitalizedKey),
                    resources.getString(ResourcesR.string.percentageNoSpaceKey, viewState.interestRate),
                    false,
                ),
            )
        }
        if (pocket.isInterest()) {
            items.add(
                Row.DataRow(
                    resources.getString(ResourcesR.string.interestEarnedKey),
                    viewState.interestEarned.formatCurrency(resources.currentLocale()),
                    true,
                ),
            )
        }
    }
    // The mutable list is returned as a read-only List.
    return items
}
