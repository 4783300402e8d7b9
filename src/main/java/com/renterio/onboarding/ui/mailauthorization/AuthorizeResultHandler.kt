/*
 * Maps an Either<Failure, AuthorizeEmailDetails> authorize result onto the view model's states
 * stream. A single class plays three roles, chosen by index: with 0 it takes the Either and passes
 * new handlers with index 1 and 2 to onRight and onLeft; with 1 it writes the signup flag and
 * posts a user state; any other index treats the input as a Failure and posts an error state.
 */
package com.renterio.onboarding.ui.mailauthorization

import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.core.onLeft
import com.renterio.core.onRight
import com.renterio.onboarding.domain.model.mailauthorization.AuthorizeEmailDetails

// index 0 handles the authorize result, 1 its success and any other value its failure
class AuthorizeResultHandler(
    private val viewModel: MailAuthorizationViewModel,
    private val index: Int
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when(index) {
            0 -> {
                val response = p1 as Either<Failure, AuthorizeEmailDetails>
                response.onRight(AuthorizeResultHandler(viewModel, 1))
                response.onLeft(AuthorizeResultHandler(viewModel, 2))
            }
            1 -> {
                val responseDetails = p1 as AuthorizeEmailDetails
                // The branch depends only on viewModel.isSignup, so the stored "is_signup" value
                // always equals it: true posts NewUserState and false posts ExistingUserState.
                if (viewModel.isSignup) {
                    viewModel.sharedPrefsRepository.setBoolean("is_signup", true)
                    viewModel.states.value = MailAuthorizationState.NewUserState
                } else {
                    viewModel.sharedPrefsRepository.setBoolean("is_signup", false)
                    viewModel.states.value = MailAuthorizationState.ExistingUserState
                }
            }
            else -> {
                // Only ServerError and NetworkConnection get their own states; every other Failure
                // subtype posts GenericErrorState.
                when(p1 as Failure) {
                    is Failure.ServerError -> {
                        viewModel.states.value = MailAuthorizationState.ServerErrorState
                    }
                    is Failure.NetworkConnection -> {
                        viewModel.states.value = MailAuthorizationState.NetworkErrorState
                    }
                    else -> {
                        viewModel.states.value = MailAuthorizationState.GenericErrorState
                    }
                }
            }
        }
    }
}
