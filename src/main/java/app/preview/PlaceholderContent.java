/*
 * Renders the same BackgroundBox call as EmptyContent but is wrapped separately as
 * placeholderContent, the slot GlobeIconContent passes to ImageContent, so changing this body
 * leaves the bank icon untouched.
 */
package app.preview;

import app.compose.Composer;
import app.material.MaterialTheme;
import remote.image.BackgroundBoxKt;

import com.ixsafen.android.sdk.capture.ui.camera.util.c_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PlaceholderContent implements Function2 {
    public static final PlaceholderContent INSTANCE = new PlaceholderContent();

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        int dirty = ((Number) changed).intValue();
        // A skipped call returns Unit without drawing.
        if ((dirty & 11) == 2 && composer.isSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        BackgroundBoxKt.BackgroundBox(null, 0.0f, c_2.b(MaterialTheme.INSTANCE, composer, composer), composer, 0, 5);
        return Unit.INSTANCE;
    }
}
