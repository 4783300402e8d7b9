package validation

/**
 * The validator that the investments onboarding's step screens are handed (AboutYouViewModel,
 * MoneyTalkViewModel2; app/modules/core/OnboardingDiDefinitions.kt builds it without arguments).
 * The screens check their answers themselves, so no member of it is called.
 */
class StepValidator
