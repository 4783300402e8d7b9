/*
 * Holds every argument of one CurrencyTextField call and replays that call whenever invoke runs
 * with a composer, so the same field can be drawn again with identical inputs. The constructor
 * only stores its parameters. invoke reads them back unchanged, except that the two change words
 * first pass through B0.c_2.I, the first with its lowest bit set.
 */
package com.renterio.ui.compose.textfield.currency;

import B0.j_2;

import app.textfield.CurrencyConfig;

import com.renterio.ui.compose.textfield.AssistiveTextType;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import w1.I_2;

/**
 * Re-invokes the currency text field with its captured arguments when the scope recomposes.
 */
public final class CurrencyTextFieldContent implements Function2 {
    public final N0.g_2 modifier;
    public final N0.g_2 textModifier;
    public final Integer iconResId;
    public final String assistiveText;
    public final AssistiveTextType assistiveTextType;
    public final int maxLines;
    public final long backgroundColor;
    public final boolean enabled;
    public final I_2 textFieldValue;
    public final CurrencyConfig currencyConfig;
    public final boolean readOnly;
    public final Function1 onValueChange;
    /**
     * Change flags from the first call; invoke sets bit 0 of this word before forwarding it.
     */
    public final int changed;
    public final int changed1;
    /**
     * Forwarded untouched, unlike the two change words.
     */
    public final int defaults;

    public CurrencyTextFieldContent(N0.g_2 modifier, N0.g_2 textModifier, Integer iconResId, String assistiveText,
            AssistiveTextType assistiveTextType, int maxLines, long backgroundColor, boolean enabled,
            I_2 textFieldValue, CurrencyConfig currencyConfig, boolean readOnly, Function1 onValueChange, int changed,
            int changed1, int defaults) {
        this.modifier = modifier;
        this.textModifier = textModifier;
        this.iconResId = iconResId;
        this.assistiveText = assistiveText;
        this.assistiveTextType = assistiveTextType;
        this.maxLines = maxLines;
        this.backgroundColor = backgroundColor;
        this.enabled = enabled;
        this.textFieldValue = textFieldValue;
        this.currencyConfig = currencyConfig;
        this.readOnly = readOnly;
        this.onValueChange = onValueChange;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        j_2 composer = (j_2) composerArg;
        ((Integer) changedArg).intValue();
        // OR-ing 1 sets the lowest bit before conversion: a stored 0 becomes 1 and a stored 6
        // becomes 7. changed1 is converted without that bit.
        int updatedChanged = B0.c_2.I(changed | 1);
        int updatedChanged1 = B0.c_2.I(changed1);
        // Arguments go back in the order the constructor took them, with the live composer
        // inserted after onValueChange.
        CurrencyTextFieldKt.CurrencyTextField(modifier, textModifier, iconResId, assistiveText, assistiveTextType,
                maxLines, backgroundColor, enabled, textFieldValue, currencyConfig, readOnly, onValueChange, composer,
                updatedChanged, updatedChanged1, defaults);
        return Unit.INSTANCE;
    }
}
