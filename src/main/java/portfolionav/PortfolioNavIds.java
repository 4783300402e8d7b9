package portfolionav;

import com.renterio.app.R;

/**
 * Navigation ids of this feature, as the app's resources number them.
 */
public final class PortfolioNavIds {
    public static int nav_graph_portfolio = R.id.nav_graph_portfolio;

    private PortfolioNavIds() {
    }
}
