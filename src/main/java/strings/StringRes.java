/*
 * Re-exposes some of the app's R.string ids as int constants under the same names, so code in this
 * package can name them from here.
 */
package strings;

import com.renterio.app.R;

/**
 * String resource ids the transfer set-up's origin and destination rows name.
 */
public final class StringRes {

    /**
     * Private, so the class is never instantiated and only holds constants.
     */
    private StringRes() {}

    public static final int fromKey = R.string.fromKey;
    public static final int toKey = R.string.toKey;
    public static final int editKey = R.string.editKey;
    public static final int transfers_chooseAPocket = R.string.transfers_chooseAPocket;
    public static final int bankTransferDetails_detailsHeader = R.string.bankTransferDetails_detailsHeader;
    public static final int bankTransferDetails_copyAll = R.string.bankTransferDetails_copyAll;
    public static final int bankTransferMoreDetails_title = R.string.bankTransferMoreDetails_title;
}
