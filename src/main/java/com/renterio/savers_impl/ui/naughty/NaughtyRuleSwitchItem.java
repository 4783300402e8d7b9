/*
 * Shows the rule's switch only when the state's shouldEnableView is true; otherwise the pass draws
 * nothing. The switch's checked value is isEnabled. Its change handler is a RuleToggleListener
 * built with 1 around onToggle, stored between passes through composer.p and composer.w.
 */
package com.renterio.savers_impl.ui.naughty;

import B0.j_2;

import com.renterio.ui.compose.list_item.ListItemKt;
import com.renterio.ui.compose.utils.ModifierExtKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class NaughtyRuleSwitchItem implements Function2 {
    public final NaughtyState rule;
    public final Function1<Boolean, Unit> onToggle;

    public NaughtyRuleSwitchItem(NaughtyState naughtyState, Function1<? super Boolean, Unit> function1) {
        this.rule = naughtyState;
        this.onToggle = (Function1<Boolean, Unit>) function1;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        j_2 composer = (j_2) obj;
        if ((((Number) obj2).intValue() & 11) == 2 && composer.i()) {
            composer.D();
        } else {
            NaughtyState naughtyState = this.rule;
            // When shouldEnableView is false, the composer.v/composer.I pair below is skipped too,
            // so no handler is fetched or stored on that pass.
            if (naughtyState.shouldEnableView) {
                // o_2.m gets 16.0f as its fourth value with the flag 11, and the result is tagged
                // "sc_rule".
                N0.g_2 modifier = ModifierExtKt.testTag(androidx.compose.foundation.layout.o_2.m(N0.g_2.a_6, 0.0f, 0.0f, 16.0f, 0.0f, 11), "sc_rule");
                composer.v(-186971915);
                Function1<Boolean, Unit> function1 = this.onToggle;
                // Reuse the remembered toggle callback unless the listener changed
                boolean changed = composer.J(function1);
                Object rememberedValue = composer.w();
                if (changed || rememberedValue == j_2.a_2.b) {
                    // Built with 1 around the listener here, whereas SaverNaughtyRuleContent
                    // builds a RuleToggleListener with 0 around the fragment.
                    rememberedValue = new RuleToggleListener(function1, 1);
                    composer.p(rememberedValue);
                }
                Function1 onCheckedChange = (Function1) rememberedValue;
                composer.I();
                ListItemKt.SwitchItem(naughtyState.isEnabled, onCheckedChange, modifier, composer, 0);
            }
        }
        return Unit.INSTANCE;
    }
}
