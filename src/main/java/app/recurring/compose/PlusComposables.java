/*
 * Creates two static composable lambdas once, at class initialization: plusIcon over
 * PlusIconLambda, and amountText over AmountTextLambda, which AmountButtonLambda reads as scaffold
 * content.
 */
package app.recurring.compose;

import lambdas.ComposableLambdaImpl;

import org.jetbrains.annotations.NotNull;

public final class PlusComposables {
    @NotNull
    public static final PlusComposables INSTANCE = new PlusComposables();
    @NotNull
    public static final ComposableLambdaImpl plusIcon = new ComposableLambdaImpl(-893104732, false, PlusIconLambda.INSTANCE);
    @NotNull
    public static final ComposableLambdaImpl amountText = new ComposableLambdaImpl(1414603065, false, AmountTextLambda.INSTANCE);

    static {
        // Built but not kept in a field.
        new ComposableLambdaImpl(1833079285, false, AmountButtonLambda.INSTANCE);
    }
}
