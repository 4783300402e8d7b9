/*
 * Stateless body shared through INSTANCE and wrapped by FrequencyComposables.trailingIcon. Unless
 * skipped, it loads DrawableRes.ic_replace through IconResources and hands the Painter to
 * RemoteImageKt.ImageContent. The painter is loaded again on every pass that is not skipped.
 */
package app.recurring.compose;

import app.resources.DrawableRes;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import remote.image.RemoteImageKt;

import res.IconResources;

import runtime.Composer;

// Shows the replace icon.
public final class ReplaceIconLambda implements Function2<Composer, Integer, Unit> {
    public static final ReplaceIconLambda INSTANCE = new ReplaceIconLambda();

    public ReplaceIconLambda() {
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        Composer composer2 = composer;
        if ((changed.intValue() & 0xb) == 2 && composer2.skipping()) {
            composer2.skipToGroupEnd();
        } else {
            RemoteImageKt.ImageContent(IconResources.loadPainter(composer2, DrawableRes.ic_replace), null, null, null, null, composer2, 8, 30);
        }
        return Unit.INSTANCE;
    }
}
