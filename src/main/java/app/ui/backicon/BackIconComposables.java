/*
 * Wraps BackIconContent.instance once, at class load, in a composable lambda stored in a static
 * field, so each use of backIconLambda shares that one wrapper.
 */
package app.ui.backicon;

import org.jetbrains.annotations.NotNull;

public final class BackIconComposables {
    @NotNull
    public static final BackIconComposables instance = new BackIconComposables();
    @NotNull
    public static final androidx.compose.runtime.internal.ComposableLambda backIconLambda;

    static {
        BackIconContent backIconContent = BackIconContent.instance;
        backIconLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-416219780, false, backIconContent);
    }
}
