package rating

import app.eligibility.EligibilityChecker

/**
 * Whether the home screen should ask for an app review (HomeViewModel.checkToShowReview reads
 * repository.shouldShowRatingDialog()).
 */
class ShouldShowRatingDialogUseCase(
    val repository: EligibilityChecker,
)
