/*
 * Dialog button handler that cancels the card shown on the management screen. It marks the state
 * as loading, then runs the cancel use case in the view model scope with a result callback.
 */
package com.renterio.card.ui.fragments

import android.content.DialogInterface
import com.renterio.card.domain.usecases.CancelCard
import com.renterio.card.ui.viewmodel.CardManagementCallback
import androidx.lifecycle.viewModelScope

class CardManagementClickListener(
    val fragment: CardManagementFragment
) : DialogInterface.OnClickListener {
    /**
     * The which index is ignored, so any button wired to this listener starts cancellation.
     */
    override fun onClick(dialog: DialogInterface, which: Int) {
        with(fragment.viewModel) {
            // If state has no value yet, copy is skipped and state stays null.
            state.value = state.value?.copy(isLoading = true)
            cancelCardUseCase(
                CancelCard.Params(cardId, status),
                viewModelScope,
                onResult = CardManagementCallback(this, 0)
            )
        }
    }
}
