/*
 * Creates two static composable lambdas once, when the class initializes: startDateText over
 * StartDateTextLambda, and sectionContent over SectionContentLambda, which ButtonRowLambda draws
 * inside a scaffold.
 */
package app.recurring.compose;

import lambdas.ComposableLambdaImpl;

import org.jetbrains.annotations.NotNull;

public final class SolsaTiaComposables {
    @NotNull
    public static final SolsaTiaComposables INSTANCE = new SolsaTiaComposables();
    @NotNull
    public static final ComposableLambdaImpl startDateText = new ComposableLambdaImpl(421642157, false, StartDateTextLambda.INSTANCE);
    @NotNull
    public static final ComposableLambdaImpl sectionContent = new ComposableLambdaImpl(-1188699619, false, SectionContentLambda.INSTANCE);

    static {
        // Built but not kept in a field.
        new ComposableLambdaImpl(1507066841, false, ButtonRowLambda.INSTANCE);
    }
}
