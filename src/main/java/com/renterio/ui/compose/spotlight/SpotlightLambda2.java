/*
 * Hands spotlight content to androidx.compose.animation.a_2.f, together with the current value of
 * a shared visibility state and enter and exit specs built from durationMillis. On invoke it
 * either calls composer2.D() or builds those specs and wraps a SpotlightAnimatedContent in
 * J0.b_2.b under key -390575006. The visibility and size state holders are passed to that content
 * as well, so the wrapper and its content hold the same state objects.
 */
package com.renterio.ui.compose.spotlight;

import B0.l0_2;

import Z.O_2;
import Z.o0_2;
import Z.q0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SpotlightLambda2 implements Function2 {
    public final int $durationMillis;
    public final SpotlightPositionDirection $direction;
    public final String $description;
    public final l0_2<I1.o_2> $sizeState;
    public final N0.g_2 $modifier;
    public final Function0<Unit> $onDismiss;
    public final Function0<Unit> $onNext;
    public final float $radius;
    public final DeclarationState $step;
    public final String $title;
    public final float $toolTipAlpha;
    public final float $toolTipYOffset;
    public final l0_2<Boolean> $visible;
    public final float $xOffset;
    public final float $yOffset;

    public SpotlightLambda2(N0.g_2 modifier, int durationMillis, l0_2<Boolean> visible, DeclarationState step, float radius, Function0<Unit> onDismiss, Function0<Unit> onNext, SpotlightPositionDirection direction, float xOffset, float yOffset, String title, String description, float toolTipAlpha, float toolTipYOffset, l0_2<I1.o_2> sizeState) {
        this.$modifier = modifier;
        this.$durationMillis = durationMillis;
        this.$visible = visible;
        this.$step = step;
        this.$radius = radius;
        this.$onDismiss = onDismiss;
        this.$onNext = onNext;
        this.$direction = direction;
        this.$xOffset = xOffset;
        this.$yOffset = yOffset;
        this.$title = title;
        this.$description = description;
        this.$toolTipAlpha = toolTipAlpha;
        this.$toolTipYOffset = toolTipYOffset;
        this.$sizeState = sizeState;
    }

    @Override
    public final Object invoke(Object composer, Object num) {
        B0.j_2 composer2 = (B0.j_2) composer;
        // The D() branch runs only when num masked by 11 equals exactly 2 and composer2.i()
        // returns true. For example, num 2 or 6 with i() true takes it, while num 3 (3 & 11 = 3)
        // or 10 (10 & 11 = 10) always builds the content.
        if ((((Number) num).intValue() & 11) == 2 && composer2.i()) {
            composer2.D();
        } else {
            // The visibility is read on each invoke, so each call passes the value held at that
            // moment, not a value fixed at construction.
            boolean booleanValue = this.$visible.getValue().booleanValue();
            int duration = this.$durationMillis;
            o0_2 enter = O_2.d(a0.n_2.d(duration, 0, null, 6), 0.0f, 2);
            // Enter and exit each get their own spec from a0.n_2.d, both built from the same
            // durationMillis. Changing that one field therefore changes both.
            q0_2 exit = O_2.e(a0.n_2.d(duration, 0, null, 6), 2);
            l0_2<Boolean> mutableState = this.$visible;
            l0_2<I1.o_2> mutableState2 = this.$sizeState;
            androidx.compose.animation.a_2.f(booleanValue, this.$modifier, enter, exit, null, J0.b_2.b(composer2, -390575006, new SpotlightAnimatedContent(this.$step, this.$radius, this.$onDismiss, this.$onNext, this.$direction, this.$xOffset, this.$yOffset, this.$title, this.$description, this.$toolTipAlpha, this.$toolTipYOffset, mutableState, mutableState2)), composer2, 196608, 16);
        }
        return Unit.INSTANCE;
    }
}
