/*
 * Keeps a modifier, a resId and both flag words for a later call. On invoke it sets bit 1 of the
 * stored $changed, passes it through RecomposeScopeImplKt.I, and calls the drawing method picked
 * by variant with these values and the supplied Composer.
 */
package app.ui.intro;

import runtime.Composer;
import runtime.RecomposeScopeImplKt;

import ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DelegatingComposable implements Function2 {
    public final int variant;

    public final int $changed;

    public final Modifier $modifier;

    public final int $resId;

    public final int $$default;

    /**
     * ResourceText constructs it with variant 0 and BodyText with variant 1. The Integer argument
     * of invoke is unboxed but its value is not used, and a non-Integer argument throws
     * ClassCastException.
     */
    public DelegatingComposable(int resId, Modifier modifier, int changed, int defaultFlags, int variant) {
        this.variant = variant;
        this.$resId = resId;
        this.$modifier = modifier;
        this.$changed = changed;
        this.$$default = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Variant 0 restarts ResourceText, any other BodyText
        switch (variant) {
            case 0:
                {
                    int updatedFlags = RecomposeScopeImplKt.I(this.$changed | 1);
                    int i = this.$resId;
                    ResourceText.DrawText(this.$modifier, i, composer, updatedFlags, this.$$default);
                    return Unit.INSTANCE;
                }
            default:
                {
                    int updatedFlags = RecomposeScopeImplKt.I(this.$changed | 1);
                    int i = this.$resId;
                    BodyText.DrawBodyText(this.$modifier, i, composer, updatedFlags, this.$$default);
                    return Unit.INSTANCE;
                }
        }
    }
}
