package app.ui.backicon;

import androidx.compose.foundation.ImageKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.PainterResources_androidKt;
import app.resources.DrawableRes;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Stateless, so the single shared instance serves every call.
 */
public final class BackIconContent implements Function2 {
    public static final BackIconContent instance = new BackIconContent();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The mask 11 keeps bits 0, 1 and 3. Flags 2 and 6 both give 2, while flags 3 give 3.
        // composer.D() replaces drawing only when the result is 2 and composer.getSkipping() is true.
        if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Draws the ic_back drawable. Every other argument is passed as a fixed value.
            ImageKt.Image(PainterResources_androidKt.painterResource(DrawableRes.ic_back, composer, 0), null, null, null, null, 0.0f, null, composer, 56, 124);
        }
        // Always returns Unit, whichever branch ran.
        return Unit.INSTANCE;
    }
}
