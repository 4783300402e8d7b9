/*
 * Subclass of AppStrings that adds no members; its private constructor prevents outside
 * instantiation.
 */
package app.resources2;

public final class StringResourceIds extends AppStrings {

    private StringResourceIds() {
    }

}
