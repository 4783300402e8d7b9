package misc.placeholder

/**
 * The validator that the employment step's view model is handed (EmploymentDetailsViewModel;
 * app/modules/core/OnboardingDiDefinitions.kt builds it without arguments). The screen checks the
 * job title, employer and address itself, so no member of it is called.
 */
class EmploymentDetailsUseCase
