package onboarding.session

/**
 * Injected into the PIN and biometrics screens of onboarding, which decide themselves (from the
 * SDK level) whether the notifications step follows; it carries no state.
 */
class NotificationsEligibilityUseCase
