/*
 * Copies two navigation ids from the app's generated R.id class into public static ints when the
 * class initializes.
 */
package app.splash.res;

public final class SplashResourceIds {
    private SplashResourceIds() {
    }

    /** @id nav_graph_feature_splash */
    public static int nav_graph_feature_splash = com.renterio.app.R.id.nav_graph_feature_splash;

    /** @id featureSplashFragment */
    public static int featureSplashFragment = com.renterio.app.R.id.featureSplashFragment;
}
