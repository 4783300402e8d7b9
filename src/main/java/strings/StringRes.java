package strings;

import com.renterio.app.R;

/**
 * String resource ids the transfer set-up's origin and destination rows name.
 */
public final class StringRes {

    private StringRes() {}

    public static final int fromKey = R.string.fromKey;
    public static final int toKey = R.string.toKey;
    public static final int editKey = R.string.editKey;
    public static final int transfers_chooseAPocket = R.string.transfers_chooseAPocket;
}
