/*
 * Drives the reinstate direct debit screen through its view model. One listener starts the
 * reinstate request and the other posts a back-pressed action. Both read the view model at click
 * time and ignore the clicked view.
 */
package com.renterio.app.features.linkedaccount.ui.fragments

import android.view.View
import androidx.lifecycle.viewModelScope
import com.renterio.app.features.linkedaccount.ui.model.ReinstateDirectDebitViewActions
import com.renterio.app.features.linkedaccount.ui.viewmodel.ReinstateDirectDebitCallbacks
import com.renterio.rest.interactor.execute

/** Shows the loading state and runs the reinstate use case in the view model's scope. */
class ReinstateDirectDebitConfirmClickListener(private val fragment: ReinstateDirectDebitFragment) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        val viewModel = fragment.viewModel.value
        // Posting LOADING before execute puts the screen in its loading state before any result
        // reaches ReinstateDirectDebitCallbacks. Passing viewModelScope ties the request to the
        // view model's lifetime.
        viewModel.actions.value = ReinstateDirectDebitViewActions.LOADING()
        viewModel.reinstateDirectDebitUseCase.value.execute(
            viewModel.viewModelScope,
            onResult = ReinstateDirectDebitCallbacks(viewModel, 0)
        )
    }
}

class ReinstateDirectDebitClickListener(private val fragment: ReinstateDirectDebitFragment) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        val viewModel = fragment.viewModel.value
        viewModel.actions.value = ReinstateDirectDebitViewActions.BACKPRESSED()
    }
}
