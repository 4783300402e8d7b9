package app.ui.backicon;

import b0.M_2;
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
        B0.j_2 composer = (B0.j_2) obj;
        // The mask 11 keeps bits 0, 1 and 3. Flags 2 and 6 both give 2, while flags 3 give 3.
        // composer.D() replaces drawing only when the result is 2 and composer.i() is true.
        if ((((Number) obj2).intValue() & 11) == 2 && composer.i()) {
            composer.D();
        } else {
            // Draws the ic_back drawable. Every other argument is passed as a fixed value.
            M_2.a(n1.d_2.a(composer, DrawableRes.ic_back), null, null, null, null, 0.0f, null, composer, 56, 124);
        }
        // Always returns Unit, whichever branch ran.
        return Unit.a;
    }
}
