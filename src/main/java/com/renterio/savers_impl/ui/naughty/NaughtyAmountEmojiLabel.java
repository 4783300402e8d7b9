/*
 * Draws the emoji of one mood option's amount by passing it through n1.e_2.e into EmojiText, with
 * NaughtyRuleAmountPreviews.backIconLambda as a further argument.
 */
package com.renterio.savers_impl.ui.naughty;

import B0.j_2;

import app.emoji.preview.EmojiTextKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class NaughtyAmountEmojiLabel implements Function2 {
    public final MoodOption item;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        j_2 composer = (j_2) obj;
        // The mask 11 is 1011 in binary, so flags of 6 give 6 & 11 == 2 and only then is
        // composer.i() asked; flags of 3 give 3 and go straight to EmojiText.
        if ((((Number) obj2).intValue() & 11) == 2 && composer.i()) {
            composer.D();
        } else {
            EmojiTextKt.EmojiText(n1.e_2.e(composer, this.item.amount.getEmoji()), null, 0L, NaughtyRuleAmountPreviews.backIconLambda, composer, 3072, 6);
        }
        return Unit.INSTANCE;
    }

    public NaughtyAmountEmojiLabel(MoodOption moodOption) {
        this.item = moodOption;
    }
}
