package spend;

import com.renterio.app.R;

/**
 * Navigation ids of this feature, as the app's resources number them.
 */
public final class SpendIds {
    public static int spendFragment = R.id.spendFragment;

    private SpendIds() {
    }
}
