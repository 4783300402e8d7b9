/*
 * Dispatches re-authentication results to LinkedAccountReAuthenticationViewModel by selector: a
 * redirect URL, a redirect failure, a fetched account, or a fallback that sends the user back.
 */
package com.renterio.app.features.linkedaccount.ui.viewmodel

import com.renterio.app.features.linkedaccount.ui.model.LinkedAccountReAuthenticationActions
import com.renterio.banks.domain.models.LinkedAccount
import com.renterio.core.Failure

// One callback class for several view model callbacks, chosen by selector.
internal class ReAuthenticationCallbacks(
    private val viewModel: LinkedAccountReAuthenticationViewModel,
    private val selector: Int,
) : Function1<Any?, Any?> {

    override fun invoke(value: Any?): Any? {
        when (selector) {
            // Selectors 0 and 1 return the view model's own result; all other selectors return
            // Unit.
            0 -> return viewModel.onRedirectUrl(value as String)
            1 -> return viewModel.onRedirectFailure(value as Failure)
            2 -> {
                val account = value as LinkedAccount
                // Stored before handleNavigation runs, so that call works with the new account.
                viewModel.linkedAccount = account
                viewModel.handleNavigation()
            }
            else -> {
                viewModel.actions.value = LinkedAccountReAuthenticationActions.GoBack
            }
        }
        return Unit
    }
}
