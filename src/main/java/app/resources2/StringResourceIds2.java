package app.resources2;

import com.renterio.app.R;

/**
 * String ids as the app's resources number them.
 */
public final class StringResourceIds2 {
    public static int brain_naughtyRule_aBitBadLevel = R.string.brain_naughtyRule_aBitBadLevel;
    public static int brain_naughtyRule_fairlyFiendishLevel = R.string.brain_naughtyRule_fairlyFiendishLevel;
    public static int brain_naughtyRule_midlyMischievousLevel = R.string.brain_naughtyRule_midlyMischievousLevel;
    public static int brain_naughtyRule_veryVillainousLevel = R.string.brain_naughtyRule_veryVillainousLevel;
    public static int bottomMenu_home = R.string.bottomMenu_home;
    public static int bottomMenu_invest = R.string.bottomMenu_invest;
    public static int bottomMenu_save = R.string.bottomMenu_save;
    public static int bottomMenu_spend = R.string.bottomMenu_spend;
    public static int otp_resendButton = R.string.otp_resendButton;
    public static int onboardingAboutYou_emptyInputErrorHint = R.string.onboardingAboutYou_emptyInputErrorHint;
    public static int onboardingAboutYou_addressInvalidInputErrorHint = R.string.onboardingAboutYou_addressInvalidInputErrorHint;
    public static int onboardingAboutYou_nameInvalidInputErrorHint = R.string.onboardingAboutYou_nameInvalidInputErrorHint;
    public static int onboardingAboutYou_dateOfBirthUnderageInputErrorHint = R.string.onboardingAboutYou_dateOfBirthUnderageInputErrorHint;
    public static int onboardingAboutYou_nameMinCharacterLimitErrorHint = R.string.onboardingAboutYou_nameMinCharacterLimitErrorHint;
    public static int pinReset_forgottenPin = R.string.pinReset_forgottenPin;
    public static int pinReset_noMoreAttempts = R.string.pinReset_noMoreAttempts;
    public static int pin_missingPinError = R.string.pin_missingPinError;
    public static int pin_migrationInsecurePinError = R.string.pin_migrationInsecurePinError;
    public static int genericErrorScreen_title = R.string.genericErrorScreen_title;
    public static int pinReset_contactCustomerService = R.string.pinReset_contactCustomerService;
    public static int pinReset_contactCustomerService_placeholder = R.string.pinReset_contactCustomerService_placeholder;

    private StringResourceIds2() {
    }
}
