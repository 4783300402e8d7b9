package app.review;

import java.util.HashMap;

final public class ReviewErrors {

    /**
     * Maps error code to message. Only codes -1, -2 and -100 are present; any other code gets null
     * from get.
     */
    public static final HashMap messages = new HashMap();

    /**
     * Maps the same three codes to their constant names.
     */
    public static final HashMap codeNames = new HashMap();

    static {
        messages.put(-1, "The Play Store app is either not installed or not the official version.");
        messages.put(-2, "Call first requestReviewFlow to get the ReviewInfo.");
        messages.put(-100, "Retry with an exponential backoff. Consider filing a bug if fails consistently.");
        codeNames.put(-1, "PLAY_STORE_NOT_FOUND");
        codeNames.put(-2, "INVALID_REQUEST");
        codeNames.put(-100, "INTERNAL_ERROR");
    }
}
