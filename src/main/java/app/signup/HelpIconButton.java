/*
 * Passes onClick, enabled and the shared HelpComposables.helpIcon content to s1_2.a on each call.
 * Both values are fixed at construction, so changing either one needs a new instance.
 */
package app.signup;

import B0.j_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import q0.s1_2;

public final class HelpIconButton implements Function2 {
    public final Function0<Unit> onClick;
    public final boolean enabled;

    public HelpIconButton(Function0<Unit> onClick, boolean enabled) {
        this.onClick = onClick;
        this.enabled = enabled;
    }

    @Override
    public Object invoke(Object o1, Object o2) {
        j_2 composer = (j_2) o1;
        int i = ((Number) o2).intValue();
        // Returns early, without calling s1_2.a, when changed masked by 11 is 2 and composer.i()
        // is true.
        if ((i & 11) == 2 && composer.i()) {
            composer.D();
            return Unit.INSTANCE;
        }
        HelpComposables.instance.getClass();
        J0.a_2 actionContent = HelpComposables.helpIcon;

        s1_2.a(onClick, null, enabled, null, actionContent, composer, 0x6000, 0xA);

        return Unit.INSTANCE;
    }
}
