/*
 * Exposes the app's R.id values for the snackbar's two action buttons, text view and text
 * container as static ints; the private constructor blocks instances.
 */
package toastres;

import com.renterio.app.R;

/** View ids inside the com.renterio.toast snackbar layout. */
public final class SnackBarIds {
    public static final int pmb_right_action = R.id.pmb_right_action;
    public static final int pmb_left_action = R.id.pmb_left_action;
    public static final int etv_snackbar_text = R.id.etv_snackbar_text;
    public static final int cnt_snackbar_text_container = R.id.cnt_snackbar_text_container;

    private SnackBarIds() {
    }
}
