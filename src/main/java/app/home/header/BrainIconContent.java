/*
 * Callback that, unless its flag and composer checks both pass, renders a TitleRow from the
 * brainKey string id passed through n1.e_2.e, the ic_brain drawable and a t_2.d value built with
 * 1.0f.
 */
package app.home.header;

import B0.j_2;
import app.resources.DrawableRes;
import app.resources2.StringResourceIds2;
import androidx.compose.foundation.layout.t_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import ui.info.TitleRowKt;

public final class BrainIconContent implements Function2 {
    public static final BrainIconContent INSTANCE = new BrainIconContent();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        j_2 composer = (j_2) obj;
        // The mask keeps bits 0, 1 and 3, so a flag of 10 gives 2 and a flag of 11 gives 11.
        if ((((Number) obj2).intValue() & 11) == 2 && composer.i()) {
            composer.D();
        } else {
            TitleRowKt.TitleRow(n1.e_2.e(composer, StringResourceIds2.brainKey), DrawableRes.ic_brain, t_2.d(N0.g_2.a_6, 1.0f), composer, 384, 0);
        }
        return Unit.a;
    }
}
