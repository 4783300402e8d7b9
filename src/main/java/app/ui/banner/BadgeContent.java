/*
 * Holds the arguments of one LogoHeader call so that it can be made again later. invoke casts its
 * Integer argument but ignores the value. It sets bit 1 of the stored $changed, passes the result
 * through RecomposeScopeImplKt.I, and forwards it with every stored field and the supplied
 * Composer to LogoHeader.LogoHeader.
 */
package app.ui.banner;

import runtime.Composer;
import runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ui.Modifier;

public final class BadgeContent implements Function2 {
    public final long $backgroundColour;

    public final int $changed;

    public final long $contentColour;

    public final int $scale;

    public final float $size;

    public final int $version;

    public final Modifier $this_Badge;


    public BadgeContent(float f, Modifier modifier, long j, long j2, int i, int i2, int i3) {
        this.$this_Badge = modifier;
        this.$version = i;
        this.$contentColour = j;
        this.$backgroundColour = j2;
        this.$size = f;
        this.$changed = i2;
        this.$scale = i3;
    }

    @Override 
    public final Object invoke(Object obj, Object obj2) {
                Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
                // Only the stored $changed feeds these flags, so the Integer passed to invoke has
                // no effect on them.
                int updatedFlags = RecomposeScopeImplKt.I(this.$changed | 1);
                LogoHeader.LogoHeader(this.$size, this.$version, updatedFlags, this.$scale, this.$contentColour, this.$backgroundColour, composer, this.$this_Badge);
                return Unit.INSTANCE;
    }
}
