package toastres;

import com.renterio.app.R;

/**
 * Layout ids of the snackbar that com.renterio.toast shows (its own layouts: com.renterio.ui.snackbar
 * holds another PlumSnackBarView under the layout names layout_plum_snackbar / view_plum_snackbar).
 */
public final class SnackBarLayouts {
    public static final int layout_plum_snackbar = R.layout.toast_layout_plum_snackbar;
    public static final int view_plum_snackbar = R.layout.toast_view_plum_snackbar;

    private SnackBarLayouts() {
    }
}
