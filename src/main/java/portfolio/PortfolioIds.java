package portfolio;

import com.renterio.app.R;

/**
 * Navigation ids of this feature, as the app's resources number them.
 */
public final class PortfolioIds {
    public static int portfolioFragment = R.id.portfolioFragment;

    private PortfolioIds() {
    }
}
