/*
 * Turns one input into a navigation step or a view update, and the kind number given at
 * construction picks the behaviour. Kind 0 casts the target to ComboSaverFragment and maps each
 * ComboSaverEvent to a nav-graph action or an injected destination. Kind 1 reads a clicked
 * ComboRowItem and either refreshes the combo or emits an event, choosing between a saver screen
 * and a subscription upsell from feature flags or subscription state. Any other kind fills a
 * PlumBrainSplitMenuRow from an UpsellDestination. Because of the casts, target and param must
 * match the kind or a ClassCastException is thrown.
 */
package com.renterio.savers_impl.ui.combo

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import com.renterio.config.models.Feature
import com.renterio.subscription.domain.models.SubscriptionUpsellSource
import com.renterio.ui.view.list_item.PlumBrainSplitMenuRow
import app.resources.ids.ViewIds
import app.navigation.api.SplitterDestination
import app.navigation.api.SubscriptionDestination
import navigation.navigateTo
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

/** [kind] 0 handles fragment events, 1 handles row clicks, anything else binds a split menu row. */
class ComboSaverActionHandler(
    target: Any,
    kind: Int
) : (Any?) -> Any {
    /**
     * Both fields keep the constructor values unchanged, and kind is read on every call, so one
     * instance always takes the same branch.
     */
    val kind = kind
    val target = target

    override fun invoke(param: Any?): Any {
        when (kind) {
            0 -> {
                val fragment = target as ComboSaverFragment
                // The param must be a ComboSaverEvent, and the when covers each event object plus
                // GoToUpsell.
                when (val event = param as ComboSaverEvent) {
                    UpsellDestinationG -> {
                        // The delegate is lazy, so Koin resolves the SplitterDestination, with no
                        // parameters, only when navigateTo first reads it.
                        val destination: SplitterDestination by fragment.inject { parametersOf() }
                        navigateTo(fragment.findNavController(), destination)
                    }
                    UpsellDestinationB -> fragment.findNavController()
                        .navigate(ActionOnlyNavDirections(ViewIds.action_comboSaverFragment_to_automaticFragment))
                    UpsellDestinationC -> fragment.findNavController()
                        .navigate(ActionOnlyNavDirections(ViewIds.action_comboSaverFragment_to_ftwChallengeFragment))
                    UpsellDestinationE -> fragment.findNavController()
                        .navigate(ActionOnlyNavDirections(ViewIds.action_comboSaverFragment_to_nav_graph_rainy))
                    UpsellDestinationF -> fragment.findNavController()
                        .navigate(ActionOnlyNavDirections(ViewIds.action_comboSaverFragment_to_roundupsFragment))
                    // Unlike the other destinations, D goes through a generated direction that is
                    // given a null argument.
                    UpsellDestinationD -> fragment.findNavController()
                        .navigate(ComboSaverFragmentDirections.NaughtyRuleAction(null))
                    UpsellDestinationA -> fragment.findNavController()
                        .navigate(ActionOnlyNavDirections(ViewIds.action_comboSaverFragment_to_1p_challenge))
                    is GoToUpsell -> {
                        // The event's upsell source is passed to Koin, so the resolved
                        // SubscriptionDestination depends on which row asked for the upsell.
                        val destination: SubscriptionDestination by fragment.inject { parametersOf(event.source) }
                        navigateTo(fragment.findNavController(), destination)
                    }
                }
            }
            1 -> {
                val row = param as ComboRowItem
                val fragment = target as ComboSaverFragment
                val viewModel = fragment.viewModel
                when (row.type) {
                    ComboStateGroupAFirst -> {
                        // A row of type ComboStateGroupAFirst is expected to be a MenuRowItem; any
                        // other row class with that type throws here.
                        val menuRow = row as ComboRowItem.MenuRowItem
                        val transaction = viewModel.state.value.transaction
                        val fundingSource = viewModel.state.value.fundingSource
                        // A toggle made before both transaction and funding source are in the
                        // state is ignored, so refreshCombo is never handed a null.
                        if (transaction != null && fundingSource != null) {
                            viewModel.refreshCombo(transaction, fundingSource, menuRow.switchOn)
                        }
                    }
                    ComboStateGroupBFirst -> viewModel.events.i(UpsellDestinationB)
                    ComboStateGroupBSecond -> {
                        // Each feature-gated row picks the saver screen when its flag is present
                        // and a GoToUpsell with the matching source otherwise; for example,
                        // without FTW_CHALLENGE_SAVER the click emits
                        // GoToUpsell(FTW_WEEK_CHALLENGE).
                        val event = if (viewModel.features.contains(Feature.FTW_CHALLENGE_SAVER)) {
                            UpsellDestinationC
                        } else {
                            GoToUpsell(
                                source = SubscriptionUpsellSource.FTW_WEEK_CHALLENGE
                            )
                        }
                        viewModel.events.i(event)
                    }
                    ComboStateGroupBThird -> {
                        // The gate here is not a feature flag but isRefreshing, which
                        // onSubscriptionDetailsLoaded sets from whether the subscription is ultra
                        // or premium.
                        val event = if (viewModel.isRefreshing) {
                            UpsellDestinationD
                        } else {
                            GoToUpsell(
                                source = SubscriptionUpsellSource.NAUGHTY_RULE
                            )
                        }
                        viewModel.events.i(event)
                    }
                    ComboStateGroupBFifth -> {
                        val event = if (viewModel.features.contains(Feature.ONE_PENNY_CHALLENGE_SAVER)) {
                            UpsellDestinationA
                        } else {
                            GoToUpsell(
                                source = SubscriptionUpsellSource.ONE_PENNY_CHALLENGE
                            )
                        }
                        viewModel.events.i(event)
                    }
                    ComboStateGroupBSeventh -> {
                        val event = if (viewModel.features.contains(Feature.RAINY_DAY_SAVER)) {
                            UpsellDestinationE
                        } else {
                            GoToUpsell(
                                source = SubscriptionUpsellSource.RAINY_DAY
                            )
                        }
                        viewModel.events.i(event)
                    }
                    // This row and the Done row emit their event with no gate.
                    ComboStateGroupBEighth -> viewModel.events.i(UpsellDestinationF)
                    ComboStateDone -> viewModel.events.i(UpsellDestinationG)
                    else -> {}
                }
            }
            else -> {
                val splitMenuRow = param as PlumBrainSplitMenuRow
                val action = target as UpsellDestination
                // The title, subtitle and emoji are each resolved with this row's own context
                // before being set.
                val data = splitMenuRow.context
                splitMenuRow.brainSplitMenuTitle = action.brainSummary.resolveWithContext(data)
                splitMenuRow.brainSplitMenuTitleTint = action.brainSplitTitleTint
                splitMenuRow.brainSplitMenuSubtitle = action.brainSummaryDescription.resolveWithContext(data)
                splitMenuRow.brainSplitMenuSubtitleTint = action.brainSplitSubtitleTint
                splitMenuRow.brainSplitMenuIconDrawable = action.brainSplitIcon
                splitMenuRow.brainSplitMenuIconTint = action.brainSplitIconTint
                splitMenuRow.setBrainPlumSplitEmoji(action.brainSplitEmoji.resolveWithContext(data))
            }
        }
        // The function type requires a non-null Any, so every branch ends by returning Unit.
        return Unit
    }
}
