/*
 * Composable body that renders one BackgroundBox, passing null, 0.0f and a value from c_2.b on
 * MaterialTheme; ComposableSingletons wraps it as emptyContent, which BankIconContent hands to
 * ImageContent.
 */
package app.preview;

import app.compose.Composer;
import app.material.MaterialTheme;
import remote.image.BackgroundBoxKt;

import com.ixsafen.android.sdk.capture.ui.camera.util.c_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class EmptyContent implements Function2 {
    public static final EmptyContent INSTANCE = new EmptyContent();

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        int dirty = ((Number) changed).intValue();
        // A skipped call returns Unit before touching the theme.
        if ((dirty & 11) == 2 && composer.isSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        BackgroundBoxKt.BackgroundBox(null, 0.0f, c_2.b(MaterialTheme.INSTANCE, composer, composer), composer, 0, 5);
        return Unit.INSTANCE;
    }
}
