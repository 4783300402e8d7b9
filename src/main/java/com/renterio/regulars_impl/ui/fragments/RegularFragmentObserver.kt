/*
 * Serves four streams of RegularFragment, and index decides when the observer is built which cast
 * and rendering path invoke takes. Three paths fill the fragment's binding from a
 * RegularExpenseView, a RegularStatsView or a LinkedAccount. The fourth turns RegularViewActions
 * into navigation or a help sheet. The binding is fetched from the fragment on each call, not
 * stored.
 */
package com.renterio.regulars_impl.ui.fragments

import androidx.navigation.fragment.findNavController
import app.resources.DimenResources
import app.resources.LocaleUtils
import app.ui.util.ImageLoaders.loadImage
import app.ui.util.ViewUtils
import com.renterio.banks.domain.models.LinkedAccount
import com.renterio.regulars.ui.models.RegularExpenseView
import com.renterio.regulars_impl.ui.models.RegularStatsView
import com.renterio.regulars_impl.ui.models.RegularViewActions
import com.renterio.support.view.HelpSheetLauncher

// index: 0 renders the expense, 1 the stats, 2 the linked account, anything else handles view actions
internal class RegularFragmentObserver(
    private val fragment: RegularFragment,
    private val index: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (index) {
            0 -> {
                val expense = value as RegularExpenseView
                val binding = fragment.binding
                binding.etvEmoji.text = expense.emoji
                binding.tvTitle.text = expense.title
                // The amount is formatted with the locale taken from the text view that shows it.
                binding.tvAmount.text =
                    expense.amount.formatCurrency(LocaleUtils.getLocale(binding.tvAmount))
                binding.tvFrequency.text =
                    expense.getTextForFrequency(binding.tvFrequency.context)
            }
            1 -> {
                val stats = value as RegularStatsView
                val binding = fragment.binding
                // The header group is also shown by the linked-account branch, so it becomes
                // visible when either stats or an account arrives.
                ViewUtils.show(binding.groupStats)
                ViewUtils.show(binding.groupStatsHeader)
                // A null total or highest amount passes null to setRightEditTitle through the safe
                // call.
                binding.pmrTotalSpend.setRightEditTitle(
                    stats.totalAmount?.formatCurrency(LocaleUtils.getLocale(binding.pmrTotalSpend))
                )
                binding.pmrMostPaid.setRightEditTitle(
                    stats.highestAmount?.formatCurrency(LocaleUtils.getLocale(binding.pmrMostPaid))
                )
                binding.pmrMostPaid.setMenuSubtitle(stats.highestDateFormatted)
            }
            2 -> {
                val account = value as LinkedAccount
                val binding = fragment.binding
                ViewUtils.show(binding.groupLink)
                ViewUtils.show(binding.groupStatsHeader)
                binding.pmrPaidFrom.setMenuTitle(account.accountName)
                // The logo is loaded at the pixel size of the dim_20 dimension resource.
                binding.ivLinkLogo.loadImage(
                    account.logo,
                    fragment.resources.getDimensionPixelSize(DimenResources.dim_20),
                    null,
                    null
                )
            }
            else -> {
                val viewActions = value as RegularViewActions
                when (viewActions) {
                    is RegularViewActions.GoBack -> {
                        // A result is posted under the GO_BACK_REQ key on the parent fragment
                        // manager before navigating up, so the listener registered for that key
                        // receives the arguments built by GoBackArgs.
                        val result = RegularsDestinationResolver.GoBackArgs.createArgs()

                        fragment.parentFragmentManager.setFragmentResult("GO_BACK_REQ", result)
                        fragment.findNavController().navigateUp()
                    }
                    is RegularViewActions.OpenHelp -> {
                        // A detached fragment has no context, and then no help sheet is shown.
                        fragment.context?.let {
                            HelpSheetLauncher.show(it)
                        }
                    }

                    is RegularViewActions.GoToEdit -> {
                        val regularId = viewActions.id
                        val action =
                            RegularFragmentDirections.actionRegularFragmentToEditRegularFragment(regularId)
                        // The edit action carries this regular's id, which the edit screen
                        // receives under the regularId key.
                        fragment.findNavController().navigate(action)
                    }
                }
            }
        }
    }
}
