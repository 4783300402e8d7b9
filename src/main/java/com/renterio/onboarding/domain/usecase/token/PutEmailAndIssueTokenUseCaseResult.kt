package com.renterio.onboarding.domain.usecase.token

/**
 * Outcomes of PutEmailAndIssueTokenUseCase are success once the tokens are stored, or failure
 * carrying one error code mapped from the failure.
 */
sealed interface PutEmailAndIssueTokenUseCaseResult {

    enum class ErrorCode {
        EMAIL_BELONGS_TO_ACTIVE_USER,
        EMAIL_BELONGS_TO_INACTIVE_USER,
        SESSION_EXPIRED,
        INVALID_EMAIL,
        GENERIC_ERROR
    }

    data class IssueTokenFailure(val errorCode: ErrorCode) : PutEmailAndIssueTokenUseCaseResult

    data object IssueTokenSuccess : PutEmailAndIssueTokenUseCaseResult

}
