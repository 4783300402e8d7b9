/*
 * Routes one observed value to either a screen update or a navigation step. The `kind` fixed at
 * construction decides how the value is cast and which fragment type the host must be. Kinds 0 and
 * 1 redraw the AlneNiaFragment monthly overview chart and bills list from state objects, skipping
 * a null state. Kind 2 and every other kind turn an AlneNiaView.Effect into deep link navigation
 * for AlneNiaFragment or SpendBillTrackerFragment. A mismatched fragment or value type fails its
 * cast with an exception when invoke runs.
 */
package com.renterio.spend.ui.fragments

import android.view.View
import androidx.navigation.fragment.findNavController
import com.renterio.platform.view.BaseFragment
import com.renterio.savers_impl.ui.naughty.NaughtyDefaultsSupplier
import com.renterio.spend.ui.models.alneNia.AlneNiaView
import app.resources.LocaleUtils
import navigation.DeepLink
import app.navigation.api.navigateToDeepLinkWithDefaults
import org.koin.android.ext.android.inject
import strings.Strings

/**
 * Observer shared by the bills tracker screens; [kind] selects the value it handles:
 * 0 monthly overview, 1 bills and subscriptions, 2 effects of [AlneNiaFragment],
 * anything else effects of [SpendBillTrackerFragment].
 */
class AlneNiaCallback(
    val fragment: BaseFragment,
    val kind: Int
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                // A null state falls through both checks and leaves the views as they were.
                val state = value as AlneNiaView.MonthlyOverviewState?
                val host = fragment as AlneNiaFragment
                if (state != null) {
                    when (state) {
                        is AlneNiaView.MonthlyOverviewState.NoRegulars -> {
                            // INVISIBLE keeps the overview group's layout space while the empty
                            // view shows; the Spending branch hides the empty view with GONE
                            // instead.
                            host.binding.groupMonthlyOverview.visibility = View.INVISIBLE
                            host.binding.noRegularsLayout.llRoot.visibility = View.VISIBLE
                        }
                        is AlneNiaView.MonthlyOverviewState.Spending -> {
                            host.binding.groupMonthlyOverview.visibility = View.VISIBLE
                            host.binding.noRegularsLayout.llRoot.visibility = View.GONE
                            val month = state.month
                            val monthName = host.monthsResolver.resolve(month)
                            // When the month resolves to no string resource, the heading keeps
                            // whatever text an earlier state gave it.
                            if (monthName != null) {
                                host.binding.tvMonthlyOverview.text = host.getString(
                                    Strings.alneNia_monthPaymentsOverview,
                                    host.getString(monthName)
                                )
                            }
                            val binding = host.binding
                            // The chart title is the total formatted for the locale of the
                            // binding's root view, while the chart itself gets the raw amount as a
                            // Float.
                            binding.donutChart.setTitle(state.total.formatCurrency(LocaleUtils.getLocale(binding.root)))
                            val total = state.total.amount.toFloat()
                            val entries = host.chartEntryResolver.resolve(state.breakDown)
                            binding.donutChart.setEntries(total, entries)
                        }
                    }
                }
            }
            1 -> {
                val state = value as AlneNiaView.BillsAndSubscriptionsState?
                val host = fragment as AlneNiaFragment
                if (state != null) {
                    val adapter = host.billsAdapter
                    val tiles = state.tiles
                    // The list is replaced wholesale and the whole adapter notified, so tiles are
                    // shown exactly as given, duplicates included, with no item-level change
                    // tracking.
                    adapter.items.clear()
                    adapter.items.addAll(tiles)
                    adapter.notifyDataSetChanged()
                }
            }
            2 -> {
                // This cast is non-null, so a null effect throws here instead of being skipped as
                // the states are.
                val effect = value as AlneNiaView.Effect
                val host = fragment as AlneNiaFragment
                when (effect) {
                    // The DeepLink is resolved from injection on each effect, with parameters that
                    // differ per host: the else branch passes other numbers for the same three
                    // effects, so each screen can map them to its own targets.
                    AlneNiaView.Effect.Navigate.RegularsList -> navigateToDeepLinkWithDefaults(host.findNavController(), host.inject<DeepLink>(parameters = NaughtyDefaultsSupplier(12)).value)
                    AlneNiaView.Effect.Navigate.AddRegular -> navigateToDeepLinkWithDefaults(host.findNavController(), host.inject<DeepLink>(parameters = NaughtyDefaultsSupplier(13)).value)
                    is AlneNiaView.Effect.Navigate.RegularDetails -> navigateToDeepLinkWithDefaults(host.findNavController(), host.inject<DeepLink>(parameters = RegularIdParameters(effect.regularId, 0)).value)
                }
            }
            else -> {
                val effect = value as AlneNiaView.Effect
                val host = fragment as SpendBillTrackerFragment
                when (effect) {
                    AlneNiaView.Effect.Navigate.RegularsList -> navigateToDeepLinkWithDefaults(host.findNavController(), host.inject<DeepLink>(parameters = NaughtyDefaultsSupplier(15)).value)
                    AlneNiaView.Effect.Navigate.AddRegular -> navigateToDeepLinkWithDefaults(host.findNavController(), host.inject<DeepLink>(parameters = NaughtyDefaultsSupplier(14)).value)
                    is AlneNiaView.Effect.Navigate.RegularDetails -> navigateToDeepLinkWithDefaults(host.findNavController(), host.inject<DeepLink>(parameters = RegularIdParameters(effect.regularId, 3)).value)
                }
            }
        }
    }

}
