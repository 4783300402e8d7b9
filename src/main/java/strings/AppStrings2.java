package strings;

import com.renterio.app.R;

/**
 * String resource ids the transfer set-up screen names (its continue button and the prompts under
 * the amount).
 */
public final class AppStrings2 {

    private AppStrings2() {}

    public static final int transferSetup_continue = R.string.transferSetup_continue;
    public static final int transferSetup_verificationPromptAlert = R.string.transferSetup_verificationPromptAlert;
    public static final int transfers_directDebitUnavailableManualAvailable = R.string.transfers_directDebitUnavailableManualAvailable;
}
