/*
 * Draws one amount preset as a selectable item tagged "rb_amount_preset_item", checked by the
 * option's isSelected flag. Its click handler is a CountryPickerCallback built with 6, the
 * onSelect listener and the option. The handler is stored and fetched through composer.p and
 * composer.w, so one pass can hand it to the next.
 */
package com.renterio.savers_impl.ui.naughty;

import B0.j_2;

import com.renterio.onboarding.ui.common.components.countrypicker.CountryPickerCallback;
import com.renterio.savers.domain.models.NaughtyAmount;
import com.renterio.ui.compose.utils.ModifierExtKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import q0.C2_2;

public final class NaughtyAmountPresetItem implements Function2 {
    public final MoodOption item;
    public final Function1<NaughtyAmount, Unit> onSelect;

    public NaughtyAmountPresetItem(MoodOption moodOption, Function1<? super NaughtyAmount, Unit> function1) {
        this.item = moodOption;
        this.onSelect = (Function1<NaughtyAmount, Unit>) function1;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        j_2 composer = (j_2) obj;
        if ((((Number) obj2).intValue() & 11) == 2 && composer.i()) {
            composer.D();
        } else {
            MoodOption moodOption = this.item;
            boolean isSelected = moodOption.isSelected;
            N0.g_2 modifier = ModifierExtKt.testTag(N0.g_2.a_6, "rb_amount_preset_item");
            // This composer.v call and the composer.I call below enclose the callback lookup, so
            // any edit inside must keep both calls.
            composer.v(-1264569846);
            Function1<NaughtyAmount, Unit> function1 = this.onSelect;
            // Reuse the remembered click callback unless its inputs changed
            boolean changed = composer.J(function1) | composer.J(moodOption);
            Object rememberedValue = composer.w();
            // The non-short-circuit | above calls composer.J for both onSelect and the option on
            // every pass. A new callback is built and passed to composer.p when either result is
            // true or when the stored value is j_2.a_2.b; otherwise the stored one is reused.
            if (changed || rememberedValue == j_2.a_2.b) {
                rememberedValue = new CountryPickerCallback(6, function1, moodOption);
                composer.p(rememberedValue);
            }
            Function0 onClick = (Function0) rememberedValue;
            composer.I();
            C2_2.a(isSelected, onClick, modifier, false, null, null, composer, 0, 56);
        }
        return Unit.INSTANCE;
    }
}
