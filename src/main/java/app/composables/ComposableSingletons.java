/*
 * Builds two shared J0.a_2 wrappers once, during class initialization, each around a stateless
 * lambda singleton with its own fixed integer key. WithdrawalTimesAppBar reads crossIconLambda,
 * and SnackbarLambda reads contentLambda.
 */
package app.composables;

import org.jetbrains.annotations.NotNull;

public final class ComposableSingletons {
    @NotNull
    public static final ComposableSingletons INSTANCE = new ComposableSingletons();
    @NotNull
    public static final J0.a_2 crossIconLambda;
    @NotNull
    public static final J0.a_2 contentLambda;

    static {
        CrossIconLambda crossIcon = CrossIconLambda.instance;
        crossIconLambda = new J0.a_2(-192538045, false, crossIcon);
        ContentLambda content = ContentLambda.instance;
        contentLambda = new J0.a_2(220563261, false, content);
        SnackbarLambda snackbar = SnackbarLambda.instance;
        new J0.a_2(639039481, false, snackbar);
    }
}
