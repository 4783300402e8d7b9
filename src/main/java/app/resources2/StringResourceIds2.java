package app.resources2;

/**
 * String ids as the app's resources number them.
 */
public final class StringResourceIds2 extends AppStrings {

    private StringResourceIds2() {
    }
}
