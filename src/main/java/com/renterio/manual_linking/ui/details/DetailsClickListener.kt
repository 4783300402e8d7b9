/*
 * Turns a view click into a details-screen action chosen by the integer given at construction.
 * Each click reads the fragment's viewModel afresh. It then either emits an event on the view
 * model's events stream, passing the view model's scope to emitInScope, or hands clipboard text to
 * one of the view model's paste methods.
 */
package com.renterio.manual_linking.ui.details

import android.view.View
import androidx.lifecycle.viewModelScope
import com.renterio.platform.extensions.getClipboardText
import com.renterio.platform.lifecycle.emitInScope

/** Click listener whose behaviour is selected by the [action] index. */
class DetailsClickListener(
    private val fragment: VelleRenSourceDetailsFragment,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // Codes 0 and 2 to 7 emit events, while 1, 8 and 9 paste clipboard text as the sort code,
        // IBAN and account number respectively. Any other value, such as -1 or 10, falls through
        // to dismiss.
        when (action) {
            0 -> {
                val viewModel = fragment.viewModel
                viewModel.events.emitInScope(viewModel.viewModelScope, VelleRenSourceDetailsEvent.SubmitRequested)
            }

            // The clipboard is read at click time, so the pasted value is whatever it holds when
            // the button is pressed, not when the listener was built.
            1 -> fragment.viewModel.pasteSortCode(
                fragment.context.getClipboardText()
            )

            2 -> {
                val viewModel = fragment.viewModel
                viewModel.events.emitInScope(
                    viewModel.viewModelScope,
                    VelleRenSourceDetailsEvent.SimpleEvent.BackRequested
                )
            }

            3 -> {
                val viewModel = fragment.viewModel
                viewModel.events.emitInScope(
                    viewModel.viewModelScope,
                    VelleRenSourceDetailsEvent.SimpleEvent.CloseRequested
                )
            }

            4 -> {
                val viewModel = fragment.viewModel
                viewModel.events.emitInScope(
                    viewModel.viewModelScope,
                    VelleRenSourceDetailsEvent.SimpleEvent.CancelRequested
                )
            }

            5 -> {
                val viewModel = fragment.viewModel
                viewModel.events.emitInScope(
                    viewModel.viewModelScope,
                    VelleRenSourceDetailsEvent.SimpleEvent.ClearRequested
                )
            }

            6 -> {
                val viewModel = fragment.viewModel
                viewModel.events.emitInScope(
                    viewModel.viewModelScope,
                    VelleRenSourceDetailsEvent.SimpleEvent.InfoLinkClicked
                )
            }

            7 -> {
                val viewModel = fragment.viewModel
                viewModel.events.emitInScope(
                    viewModel.viewModelScope,
                    VelleRenSourceDetailsEvent.SimpleEvent.CheckboxClicked
                )
            }

            8 -> fragment.viewModel.pasteIban(
                fragment.context.getClipboardText()
            )

            9 -> fragment.viewModel.pasteAccountNumber(
                fragment.context.getClipboardText()
            )

            else -> {
                // Because dismissal is the else branch, it is also what any unassigned or mistyped
                // code produces, so a new code needs its own branch above.
                val viewModel = fragment.viewModel
                viewModel.events.emitInScope(
                    viewModel.viewModelScope,
                    VelleRenSourceDetailsEvent.NavigationEvent.DismissEvent
                )
            }
        }
    }
}
