/*
 * Composable body that calls Scaffold2.Scaffold with fundDetailsContent as its content lambda and
 * null or zero for the leading parameters.
 */
package app.preview;

import app.compose.ComposableLambda;
import app.compose.Composer;
import app.material.Scaffold2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TopBarContent implements Function2 {
    public static final TopBarContent INSTANCE = new TopBarContent();

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        int dirty = ((Number) changed).intValue();
        if ((dirty & 11) == 2 && composer.isSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // Reading the static field means every call passes the same lambda instance rather than a
        // new one.
        ComposableLambda content = ComposableSingletons.fundDetailsContent;
        Scaffold2.Scaffold(null, null, 0L, 0L, null, 0.0f, content, composer, 1572864, 63);
        return Unit.INSTANCE;
    }
}
