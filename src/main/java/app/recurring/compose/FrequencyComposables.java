/*
 * Creates two static composable lambdas once, when the class initializes: trailingIcon over
 * ReplaceIconLambda and selectedOption over FrequencyOptionLambda. Each is tagged with its own
 * fixed int.
 */
package app.recurring.compose;

import lambdas.ComposableLambdaImpl;

import org.jetbrains.annotations.NotNull;

public final class FrequencyComposables {
    @NotNull
    public static final FrequencyComposables INSTANCE = new FrequencyComposables();
    @NotNull
    public static final ComposableLambdaImpl trailingIcon = new ComposableLambdaImpl(-511675659, false, ReplaceIconLambda.INSTANCE);
    @NotNull
    public static final ComposableLambdaImpl selectedOption = new ComposableLambdaImpl(-430788811, false, FrequencyOptionLambda.INSTANCE);

    static {
        // Built but not kept in a field.
        new ComposableLambdaImpl(1543150321, false, FrequencyButtonLambda.INSTANCE);
    }
}
