/*
 * Holds one drawable id. Each time its group is not skipped, it turns that id into a Painter with
 * IconResources.loadPainter and passes it to PainterImage.image.
 */
package app.recurring.compose;

import foundation.PainterImage;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import res.IconResources;

import runtime.Composer;

// Draws the given drawable resource as an image with an empty description.
public final class LogoImageLambda implements Function2<Composer, Integer, Unit> {
    /**
     * Fixed at construction; the same id is loaded again on every pass that is not skipped.
     */
    public final int iconResId;

    public LogoImageLambda(int i) {
        this.iconResId = i;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        Composer composer2 = composer;
        if ((changed.intValue() & 0xb) == 2 && composer2.skipping()) {
            composer2.skipToGroupEnd();
        } else {
            PainterImage.image(IconResources.loadPainter(composer2, this.iconResId), "", null, null, null, 0.0f, null, composer2, 56, 124);
        }
        return Unit.INSTANCE;
    }
}
