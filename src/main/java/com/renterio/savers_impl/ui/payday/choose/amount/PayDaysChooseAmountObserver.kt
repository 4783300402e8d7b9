/*
 * Reacts to three fragment streams chosen by kind: kind 0 binds amount items into three rows, kind
 * 1 redraws the pie chart and its two amount labels, and any other kind turns a
 * ChooseAmountNavigation into a navigation call. Payloads arrive untyped, and each kind casts to
 * the type it expects, so each instance must be attached to its matching stream.
 */
package com.renterio.savers_impl.ui.payday.choose.amount

import com.github.mikephil.charting.data.PieEntry
import kotlin.jvm.internal.Q_2
import parsing.AmountParser
import app.resources.ColorResources
import app.resources.LocaleUtils

internal class PayDaysChooseAmountObserver(
  private val fragment: PayDaysChooseAmountFragment,
  private val kind: Int
) : Function1<Any?, Unit>
{
  override fun invoke(p1: Any?)
  {
    when (kind) {
      0 -> {
        p1 as List<AmountItems>

        fragment.apply {
          bindRow(p1[0], binding.pmrFirstElement)
          bindRow(p1[1], binding.pmrSecondElement)
          bindRow(p1[2], binding.pmrThirdElement)
        }
      }
      1 -> {
        p1 as List<PaydayChartAmountData>

        fragment.apply {
          // Only the first two entries are used, reversed so the leftover share comes before the
          // selected one; with 0.10 selected, the entries become 0.90 then 0.10.
          val entries = p1.take(2).reversed().map { data ->
            PieEntry(data.payDayChartData)
          }

          AmountParser.empty(Q_2.a)

          val dataSet: W8.p_2

          val sliceColors =
            listOf(
              b2.a_2.b_2.a(requireContext(), ColorResources.smoke_mid),
              b2.a_2.b_2.a(requireContext(), ColorResources.brand_light)
            )

          dataSet = W8.p_2(entries, " ").apply {
            m = f9.i_2.c(0.0f)
            a = sliceColors
          }

          // Description and legend are turned off, the new data is set, and invalidate forces a
          // redraw with it.
          binding.pieChart.apply {
            description.isEnabled = false
            legend.isEnabled = false
            data = W8.o_2(dataSet)
            invalidate()
          }

          // Labels follow the list's original order: the first shows the selected amount, the
          // second the leftover, each formatted for its view's current locale.
          binding.firstAmountText.text = p1[0].payDayAmountData.formatCurrency(LocaleUtils.currentLocale(
            binding.firstAmountText.context))
          binding.secondAmountText.text = p1[1].payDayAmountData.formatCurrency(LocaleUtils.currentLocale(
            binding.secondAmountText.context))
        }
      }
      else -> {
        when (val navigation = p1 as ChooseAmountNavigation) {
          is ChooseAmountNavigation.Back -> androidx.navigation.fragment.a_2.a(fragment).u()
          is ChooseAmountNavigation.GoToCustomAmountScreen ->
            androidx.navigation.fragment.a_2.a(fragment).r(
              PayDaysChooseAmountFragmentDirections.actionToPayDayEnterOwnAmount(
                navigation.navigationDetails
              )
            )
          is ChooseAmountNavigation.GoToConfirmationScreen ->
            androidx.navigation.fragment.a_2.a(fragment).r(
              PayDaysChooseAmountFragmentDirections.actionToPayDayConfirmation(
                navigation.navigationDetails
              )
            )
        }
      }
    }
  }
}
