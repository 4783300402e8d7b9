/*
 * Exposes the app's R.drawable ids for the snackbar's four background selectors as static int
 * fields, read through this one class.
 */
package toastres;

import com.renterio.app.R;

/** Backgrounds of the com.renterio.toast snackbar, one a state. */
public final class SnackBarBackgrounds {
    public static final int selector_snackbar_success_background = R.drawable.selector_snackbar_success_background;
    public static final int selector_snackbar_info_background = R.drawable.selector_snackbar_info_background;
    public static final int selector_snackbar_background = R.drawable.selector_snackbar_background;
    public static final int selector_snackbar_warning_background = R.drawable.selector_snackbar_warning_background;

    /**
     * Private, so the class only holds ids.
     */
    private SnackBarBackgrounds() {
    }
}
