/*
 * Supplies one color, A_2.c, through the o_2 interface: b returns it unchanged, and a turns it
 * into a g_2 through o_2.a_2.a with true.
 */
package remote.image;

import T0.A_2;

import org.jetbrains.annotations.NotNull;

import y0.o_2;

public final class AccentColorProvider implements o_2 {

    @NotNull
    public static final AccentColorProvider INSTANCE = new AccentColorProvider();

    private AccentColorProvider() {
    }

    @Override
    @NotNull
    public final y0.g_2 a(B0.j_2 composer) {
        // Each method brackets its work between composer.v, called with a key of its own, and
        // composer.I.
        composer.v(368598638);
        long color = A_2.c;
        y0.g_2 rippleAlpha = o_2.a_2.a(color, true);
        composer.I();
        return rippleAlpha;
    }

    @Override
    public final long b(B0.j_2 composer) {
        composer.v(-2129924269);
        long accentColor = A_2.c;
        composer.I();
        return accentColor;
    }
}
