package com.renterio.onboarding.domain.usecase.token

/**
 * Outcomes of IssueTokenSmsOtpUseCase are a failure with one error code, an empty token, or
 * success once the tokens are stored.
 */
sealed interface IssueTokenSmsOtpUseCaseResult {

    enum class ErrorCode {
        INVALID_OTP,
        INACTIVE_PHONE_EXISTS,
        SESSION_EXPIRED,
        TOO_MANY_REQUESTS,
        GENERIC_ERROR
    }

    data class IssueTokenFailure(val errorCode: ErrorCode) : IssueTokenSmsOtpUseCaseResult

    data object IssueTokenEmpty : IssueTokenSmsOtpUseCaseResult

    data object IssueTokenSuccess : IssueTokenSmsOtpUseCaseResult
}
