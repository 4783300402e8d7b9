/*
 * Applies view model values to a DeleteAccountFragment, with kind choosing the value type. Kind 0
 * fills the pocket card from a Pocket; any other kind reacts to a DeleteAccountEvent by navigating
 * to the confirmation screen or showing an error snackbar.
 */
package com.renterio.pockets.ui.delete

import androidx.navigation.fragment.findNavController
import com.renterio.pockets.ui.list.Pocket
import com.renterio.toast.SnackBarUtils
import app.resources.LocaleUtils
import app.resources2.AppStrings as StringResourceIds2
import app.ui.util.ContextThemeUtils

class DeleteAccountObserver(private val fragment: DeleteAccountFragment, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val pocket = value as Pocket
                // The card is filled only while the fragment has a context; a detached fragment
                // skips the update silently.
                fragment.context?.let { ctx ->
                    val cardView = fragment.binding.ppcvPocketCard
                    val pocketAmount = pocket.pocketAmount
                    // The amount is formatted with the locale taken from the card view.
                    cardView.setPocketAmount(pocketAmount.formatCurrency(LocaleUtils.localeOf(cardView)))
                    cardView.setPocketCardBackgroundColor(ContextThemeUtils.getColorFromAttr(ctx, pocket.colorAttr))
                    cardView.setEmojiTextView(pocket.emoji)
                    cardView.setPocketTitle(pocket.pocketName)
                    cardView.setPocketSubtitle(pocket.getSubtitle(cardView.resources))
                    // A pocket without a goal passes null as progress.
                    cardView.setPocketProgress(pocket.pocketGoal?.completionPercentage)
                }
            }
            else -> {
                // Idle and any subtype not listed here do nothing.
                when (val event = (value as DeleteAccountEvent)) {
                    is Idle -> {
                    }
                    is DeleteAccountCompleted -> {
                        val wasInterestAccount = event.wasInterestAccount
                        val navController = fragment.findNavController()
                        when {
                            else -> {
                                // The completed event's interest flag becomes the confirmation
                                // screen's wasPocketWithInterest argument.
                                navController.navigate(DeleteAccountFragmentDirections.ToDeleteAccountConfirmation(wasInterestAccount))
                            }
                        }
                    }
                    is DeleteFailedWithTransaction -> {
                        val message = fragment.getString(StringResourceIds2.deletePocketFailedTransactionKey)
                        // Both failures use the same offset of 6 and null as third argument; only
                        // the message differs.
                        SnackBarUtils.showErrorWithOffset(fragment, message, null, 6)
                    }
                    is DeleteFailedGeneric -> {
                        val message = fragment.getString(StringResourceIds2.deletePocketFailedGenericKey)
                        SnackBarUtils.showErrorWithOffset(fragment, message, null, 6)
                    }
                }
            }
        }
    }
}
