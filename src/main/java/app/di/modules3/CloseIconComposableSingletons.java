/*
 * Creates the ComposableLambdaImpl wrappers around CloseIconLambda and SpacerLambda once, at class
 * initialisation, so every reader of these fields shares the same instances; the static block also
 * builds a wrapper around CloseIconScaffoldLambda.
 */
package app.di.modules3;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import org.jetbrains.annotations.NotNull;

public final class CloseIconComposableSingletons {

    @NotNull
    public static final CloseIconComposableSingletons INSTANCE = new CloseIconComposableSingletons();

    @NotNull
    public static final ComposableLambdaImpl lambda$577033981 = new ComposableLambdaImpl(577033981, false, CloseIconLambda.INSTANCE);

    @NotNull
    public static final ComposableLambdaImpl lambda$1837608101 = new ComposableLambdaImpl(-1837608101, false, SpacerLambda.INSTANCE);

    static {
        // Created but not kept in a field.
        new ComposableLambdaImpl(964918551, false, CloseIconScaffoldLambda.INSTANCE);
    }
}
