package app.splash.res;

/**
 * Constants holder; the private constructor stops instances being created.
 */
public final class SplashResourceIds {
    private SplashResourceIds() {
    }

    /** @id nav_graph_feature_splash */
    public static int nav_graph_feature_splash = 2131363524;

    /** @id featureSplashFragment */
    public static int featureSplashFragment = 2131362798;
}
