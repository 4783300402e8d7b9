/*
 * Outer layer of the amount screen. It gives L3_2.a a content slot from J0.b_2.b around a new
 * NaughtyRuleAmountContent that shares this fragment and MoodState holder. All state reads happen
 * inside the content, so this layer only forwards the two references.
 */
package com.renterio.savers_impl.ui.naughty;

import B0.j_2;
import B0.m1_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import q0.L3_2;

public final class NaughtyRuleAmountScreen implements Function2 {
    public final NaughtyRuleAmountFragment fragment;
    public final m1_2<MoodState> state;

    public NaughtyRuleAmountScreen(NaughtyRuleAmountFragment naughtyRuleAmountFragment, m1_2<MoodState> mutableState) {
        this.fragment = naughtyRuleAmountFragment;
        this.state = mutableState;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        j_2 composer = (j_2) obj;
        if ((((Number) obj2).intValue() & 11) == 2 && composer.i()) {
            composer.D();
        } else {
            L3_2.a(null, null, 0L, 0L, null, 0.0f, J0.b_2.b(composer, -708654062, new NaughtyRuleAmountContent(this.fragment, this.state)), composer, 1572864, 63);
        }
        return Unit.INSTANCE;
    }
}
