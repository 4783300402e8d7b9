package com.renterio.onboarding.ui.signup.emailentry

import androidx.lifecycle.viewModelScope
import com.renterio.onboarding.domain.model.IssueTokenRequestData
import com.renterio.onboarding.domain.usecase.token.PutEmailAndIssueTokenUseCaseResult
import com.renterio.onboarding.ui.signup.emailentry.analytics.EmailEntryAnalytics
import com.renterio.onboarding.domain.usecase.token.PutEmailAndIssueTokenUseCaseResult.ErrorCode
import dialog.Session
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import resources.R

internal suspend fun EmailEntryViewModel.putEmailAndGetTokens() {
    // Set before the request and cleared only after every branch is handled, including setupUser
    // on success.
    state.update { it.copy(isSubmitting = true) }

    // The token request takes its code, verifier, number, OTP and session from navArgs.
    val issueTokenRequestData = IssueTokenRequestData(
        code = navArgs.code,
        codeVerifier = navArgs.codeVerifier,
        mobileNumber = navArgs.mobileNumber,
        otpCode = navArgs.otpCode,
        sessionId = navArgs.sessionId
    )

    when (val response = putEmailAndIssueTokenUseCase(state.value.email, issueTokenRequestData)) {
        is PutEmailAndIssueTokenUseCaseResult.PutEmailFailure -> {
            when (response.errorCode) {
                // Generic failures show a snackbar and are not tracked.
                ErrorCode.GENERIC_ERROR -> showErrorSnackBar()
                ErrorCode.INVALID_EMAIL -> {
                    trackError(EmailEntryAnalytics.Error.INVALID_EMAIL)
                    setMessageRes(R.string.signup_emailEntryErrorInvalidEmail)
                }
                // Inactive and active owners share one user message but are tracked as separate
                // analytics errors.
                ErrorCode.EMAIL_BELONGS_TO_INACTIVE_USER ->{
                    trackError(EmailEntryAnalytics.Error.LINKED_TO_CLOSE_ACCOUNT)
                    setMessageRes(R.string.signup_emailEntryErrorInUse)
                }
                ErrorCode.EMAIL_BELONGS_TO_ACTIVE_USER ->{
                    trackError(EmailEntryAnalytics.Error.ALREADY_REGISTERED)
                    setMessageRes(R.string.signup_emailEntryErrorInUse)
                }
                // Expiry shows a dialog instead of a snackbar. The button lambda is not
                // suspending, so sending IntroStep is launched in viewModelScope.
                ErrorCode.SESSION_EXPIRED -> {
                    trackError(EmailEntryAnalytics.Error.SESSION_EXPIRED)
                    state.update {
                        it.copy(
                            dialog = Session(
                                titleResId = R.string.sessionExpired_title,
                                contentResId = R.string.sessionExpired_content,
                                primaryButtonTextResId = R.string.sessionExpired_button,
                                primaryButtonAction = { viewModelScope.launch { sendIntroStep() } },
                            )
                        )
                    }
                }
            }
        }

        is PutEmailAndIssueTokenUseCaseResult.PutEmailSuccess -> {
            setupUser()
        }

    }
    // Runs after both result types, once any dialog or message has been set.
    state.update { it.copy(isSubmitting = false) }
}

private suspend fun EmailEntryViewModel.sendIntroStep() {
    actionSender.send(IntroStep)
}
