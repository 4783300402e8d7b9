/*
 * Holds two static lookup tables keyed by the same three Play Core error codes: one gives a
 * guidance message and the other the code's constant name. Both are filled once in the static
 * initializer. Codes outside those three have no entry, so a lookup on them returns null.
 */
package app.review;

import com.google.android.play.core.review.model.ReviewErrorCode;

import java.util.HashMap;

final public class ReviewErrors {

    public static final HashMap messages = new HashMap();

    public static final HashMap codeNames = new HashMap();

    static {
        messages.put(ReviewErrorCode.PLAY_STORE_NOT_FOUND, "The Play Store app is either not installed or not the official version.");
        messages.put(ReviewErrorCode.INVALID_REQUEST, "Call first requestReviewFlow to get the ReviewInfo.");
        messages.put(ReviewErrorCode.INTERNAL_ERROR, "Retry with an exponential backoff. Consider filing a bug if fails consistently.");
        codeNames.put(ReviewErrorCode.PLAY_STORE_NOT_FOUND, "PLAY_STORE_NOT_FOUND");
        codeNames.put(ReviewErrorCode.INVALID_REQUEST, "INVALID_REQUEST");
        codeNames.put(ReviewErrorCode.INTERNAL_ERROR, "INTERNAL_ERROR");
    }
}
