/*
 * Reacts to values from the deposit screen, with kind choosing among three handlers. Kind 0 shows
 * and fills the primary pocket row, kind 1 fills the four quick-amount rows from an optional
 * amount, and any other kind treats the value as a CreatePocketEvent and navigates. Each instance
 * keeps its kind and fragment, and every branch writes straight into that fragment's binding or
 * navigation controller.
 */
package com.renterio.pockets.ui.create

import androidx.navigation.fragment.findNavController
import bindings.bindingContext
import com.renterio.transfer.domain.models.TransferDetails
import com.renterio.utilities.Amount
import kotlin.jvm.functions.Function1
import app.navigation.api.NavigationTarget2
import app.navigation.api.navigateToDeepLinkWithDefaults
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import app.resources.DrawableRes
import resources.getLocale
import resources.getViewLocale
import app.resources2.AppStrings
import views.resolveDataValue
import views.show

class CreatePocketObserver(
    val kind: Int,
    val fragment: CreatePocketDepositFragment,
) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        when (kind) {
            // A null value throws NullPointerException through !!, and a value of another type
            // throws ClassCastException. The divider and row are shown before being filled, and
            // nothing in this method hides them again.
            0 ->
                (value as PrimaryPocket?)!!.apply {
                    fragment.binding.viewDivider.show()
                    fragment.binding.primaryRow.let { row ->
                        row.show()
                        row.setMenuLeftEmojiText(emoji)
                        // The subtitle is the pocket's amount formatted in the row's own view
                        // locale.
                        row.setMenuSubtitle(pocketAmount.formatCurrency(row.getViewLocale()))
                        // The small circle background is tinted with the colour resolved from the
                        // pocket's colour attribute through the row's context.
                        row.setMenuLeftIconBackgroundReColor(
                            DrawableRes.circle_icon_background_primary_small,
                            row.context.resolveDataValue(colorAttr),
                        )
                    }
                }
            1 ->
                (value as Amount?).let { primaryRowAmount ->
                    fragment.binding.apply {
                        // With an amount, each row gets percentOf at fractions 0.01, 0.02, 0.05
                        // and 0.1 of it. That result is passed to setRowAmount and used as the
                        // title, and the row's subtitle is the string for its percentage, so 0.05
                        // pairs with the 5 key.
                        if (primaryRowAmount != null) {
                            fragment.percentOf(0.01, primaryRowAmount).let { amount ->
                                fragment.setRowAmount(amount, pmr1)
                                pmr1.setMenuTitle(amount.formatCurrency(fragment.binding.pmr1.getViewLocale()))
                                pmr1.setMenuSubtitle(fragment.getString(AppStrings.firstDeposit1PercentageSubtitleKey))
                            }

                            fragment.percentOf(0.02, primaryRowAmount).let { amount ->
                                fragment.setRowAmount(amount, pmr2)
                                pmr2.setMenuTitle(amount.formatCurrency(fragment.binding.pmr2.getViewLocale()))
                                pmr2.setMenuSubtitle(fragment.getString(AppStrings.firstDeposit2PercentageSubtitleKey))
                            }

                            fragment.percentOf(0.05, primaryRowAmount).let { amount ->
                                fragment.setRowAmount(amount, pmr5)
                                pmr5.setMenuTitle(amount.formatCurrency(fragment.binding.pmr5.getViewLocale()))
                                pmr5.setMenuSubtitle(fragment.getString(AppStrings.firstDeposit5PercentageSubtitleKey))
                            }

                            fragment.percentOf(0.1, primaryRowAmount).let { amount ->
                                fragment.setRowAmount(amount, pmr10)
                                pmr10.setMenuTitle(amount.formatCurrency(fragment.binding.pmr10.getViewLocale()))
                                pmr10.setMenuSubtitle(fragment.getString(AppStrings.firstDeposit10PercentageSubtitleKey))
                            }
                        } else {
                            // Without an amount, the rows fall back to the fixed 1, 2, 5 and 10
                            // amounts in the binding context's locale. Subtitles are set to empty
                            // so percentage text from an earlier amount does not linger.
                            // setRowAmount is not called on this path.
                            pmr1.setMenuTitle(QuickAmounts.oneAmount.formatCurrency(bindingContext().getLocale()))
                            pmr1.setMenuSubtitle("")
                            pmr2.setMenuTitle(QuickAmounts.twoAmount.formatCurrency(bindingContext().getLocale()))
                            pmr2.setMenuSubtitle("")
                            pmr5.setMenuTitle(QuickAmounts.fiveAmount.formatCurrency(bindingContext().getLocale()))
                            pmr5.setMenuSubtitle("")
                            pmr10.setMenuTitle(QuickAmounts.tenAmount.formatCurrency(bindingContext().getLocale()))
                            pmr10.setMenuSubtitle("")
                        }
                    }
                }
            else ->
                fragment.apply {
                    // Any kind other than 0 or 1 lands here, and the value must be a
                    // CreatePocketEvent or the cast throws. On Success, the pocket id, deposited
                    // amount and settlement estimate go straight into the confirmation action.
                    when (val event = value as CreatePocketEvent) {
                        is CreatePocketEvent.Dismiss -> findNavController().u()
                        is CreatePocketEvent.Success -> findNavController().navigate(CreatePocketDirections.FromFirstDepositToCreateAccountConfirmation(event.createdPocketId, event.depositedAmount, event.settlementEstimate))
                        is CreatePocketEvent.TransferSetup -> {
                            // Only the inner amount value is passed, or null when the event
                            // carries no amount.
                            val details = TransferDetails(event.mode, event.pocketId, event.amount?.amount)
                            // The Koin delegate is lazy, so the target is resolved with these
                            // details as its parameter only when the next line reads it.
                            val navigationTarget: NavigationTarget2 by inject { parametersOf(details) }
                            findNavController().navigateToDeepLinkWithDefaults(navigationTarget)
                        }
                    }
                }
        }
    }
}
