package spendnav;

import com.renterio.app.R;

/**
 * Navigation ids of this feature, as the app's resources number them.
 */
public final class SpendNavIds {
    public static int nav_graph_spend = R.id.nav_graph_spend;

    private SpendNavIds() {
    }
}
