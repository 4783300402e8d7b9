/*
 * Maps each onboarding input error to the string resource for its hint and, for some errors, a
 * length. The hints form a sealed hierarchy of singleton objects, so callers branch on the
 * instance and read messageRes and maxLength from it.
 */
package app.ui.onboarding

import app.resources2.StringResourceIds2

/**
 * maxLength stays null when it isn't given, as for EmptyInput and DateOfBirthUnderage.
 */
sealed class InputErrorHint(val messageRes: Int, val maxLength: Int? = null) {
    object EmptyInput : InputErrorHint(StringResourceIds2.onboardingAboutYou_emptyInputErrorHint)

    object AddressInvalid : InputErrorHint(
        messageRes = StringResourceIds2.onboardingAboutYou_addressInvalidInputErrorHint,
        maxLength = 50
    )

    object NameInvalid : InputErrorHint(
        messageRes = StringResourceIds2.onboardingAboutYou_nameInvalidInputErrorHint,
        maxLength = 50
    )

    /**
     * Carries the same message and length as NameInvalid but is a distinct object, so equality
     * checks tell the two apart.
     */
    object NameInvalidAlt : InputErrorHint(
        messageRes = StringResourceIds2.onboardingAboutYou_nameInvalidInputErrorHint,
        maxLength = 50
    )

    object DateOfBirthUnderage :
        InputErrorHint(messageRes = StringResourceIds2.onboardingAboutYou_dateOfBirthUnderageInputErrorHint)

    /**
     * Reuses the NameInvalid message, and 100 is passed by position as maxLength.
     */
    object NameTooLong :
        InputErrorHint(messageRes = StringResourceIds2.onboardingAboutYou_nameInvalidInputErrorHint, 100)

    object NameTooShort :
        InputErrorHint(
            messageRes = StringResourceIds2.onboardingAboutYou_nameMinCharacterLimitErrorHint,
            maxLength = 2
        )
}
