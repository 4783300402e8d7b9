package app.crypto.icons;

import com.renterio.app.R;

/**
 * Drawable resource IDs for account type icons.
 */
public final class AccountDrawableIds {
    /**
     * Copied from R at class load; non-final, so not usable as case labels.
     */
    public static int ic_gia = R.drawable.ic_gia;
    public static int ic_isa = R.drawable.ic_isa;

    private AccountDrawableIds() {
    }
}
