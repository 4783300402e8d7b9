/*
 * Composable lambda that wraps another composable content lambda and calls it whenever the
 * composer is not skipping this group.
 */
package app.brain.status;

import runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentWrapper implements Function2 {
    public final Function2<Composer, Integer, Unit> content;

    public ContentWrapper(Function2<? super Composer, ? super Integer, Unit> function2) {
        this.content = (Function2<Composer, Integer, Unit>) function2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer;
        Composer composer2 = (Composer) obj;
        if ((((Number) obj2).intValue() & 11) == 2 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
        } else {
            composer = composer2;
            // Flags of 0 give the inner content no change information, so it decides for itself
            // whether to skip.
            content.invoke(composer, Integer.valueOf(0));
        }
        return Unit.INSTANCE;
    }
}
