/*
 * Holds the amount screen's shared lambdas as static J0.a_2 wrappers around singleton Function2
 * bodies. backIconLambda wraps ThemedTextPreview and is what NaughtyAmountEmojiLabel passes to
 * EmojiText. amountListLambda wraps AmountListPreview and becomes the content of
 * AmountScaffoldPreview. AmountScaffoldPreview reads amountListLambda only when invoked, by which
 * time the static fields are set.
 */
package com.renterio.savers_impl.ui.naughty;

import B0.j_2;

import com.renterio.pockets.ui.details.statements.StatementsLazyProvider;
import com.renterio.referrals.repository.DataMapper;
import com.renterio.savers.domain.models.NaughtyAmount;

import remote.image.BackgroundBoxKt;
import remote.image.ThemeColorsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

import q0.A1_2;
import q0.L3_2;

public final class NaughtyRuleAmountPreviews {
    @NotNull
    public static final NaughtyRuleAmountPreviews INSTANCE = new NaughtyRuleAmountPreviews();
    @NotNull
    public static final J0.a_2 backIconLambda = new J0.a_2(-1708172036, false, ThemedTextPreview.INSTANCE);
    @NotNull
    public static final J0.a_2 amountListLambda = new J0.a_2(-604517674, false, AmountListPreview.INSTANCE);

    static {
        new J0.a_2(1359863962, false, AmountScaffoldPreview.INSTANCE);
    }

    /**
     * Feeds NaughtyRuleScreen fixed sample data. There are two options, A_BIT_BAD selected and
     * FAIRLY_FIENDISH not, the merchant "Test", and StatementsLazyProvider(27) and DataMapper(9)
     * in the two action slots.
     */
    public static final class AmountListPreview implements Function2 {
        public static final AmountListPreview INSTANCE = new AmountListPreview();

        @Override // kotlin.jvm.functions.Function2
        public final Object invoke(Object obj, Object obj2) {
            j_2 composer = (j_2) obj;
            // This test is the negation of the one in the other bodies: it draws unless flags & 11
            // equals 2 and composer.i() is true, in which case only composer.D() runs.
            if ((((Number) obj2).intValue() & 11) != 2 || !composer.i()) {
                NaughtyRuleKt.NaughtyRuleScreen(yu.p_2.l(new MoodOption[]{new MoodOption(NaughtyAmount.A_BIT_BAD, true), new MoodOption(NaughtyAmount.FAIRLY_FIENDISH, false)}), "Test", new StatementsLazyProvider(27), new DataMapper(9), null, composer, 3504);
            } else {
                composer.D();
            }
            return Unit.INSTANCE;
        }
    }

    /**
     * Fills a BackgroundBox with the color primaryFixedColor returns for A1_2.a(composer).
     */
    public static final class ThemedTextPreview implements Function2 {
        public static final ThemedTextPreview INSTANCE = new ThemedTextPreview();

        @Override // kotlin.jvm.functions.Function2
        public final Object invoke(Object obj, Object obj2) {
            j_2 composer = (j_2) obj;
            if ((((Number) obj2).intValue() & 11) != 2 || !composer.i()) {
                A1_2.a.getClass();
                BackgroundBoxKt.BackgroundBox(null, 0.0f, ThemeColorsKt.primaryFixedColor(A1_2.a(composer), composer), composer, 0, 5);
            } else {
                composer.D();
            }
            return Unit.INSTANCE;
        }
    }

    /**
     * Puts amountListLambda into the content slot of L3_2.a, with the same fixed arguments as
     * NaughtyRuleAmountScreen uses for its own content.
     */
    public static final class AmountScaffoldPreview implements Function2 {
        public static final AmountScaffoldPreview INSTANCE = new AmountScaffoldPreview();

        @Override // kotlin.jvm.functions.Function2
        public final Object invoke(Object obj, Object obj2) {
            j_2 composer = (j_2) obj;
            if ((((Number) obj2).intValue() & 11) == 2 && composer.i()) {
                composer.D();
            } else {
                L3_2.a(null, null, 0L, 0L, null, 0.0f, NaughtyRuleAmountPreviews.amountListLambda, composer, 1572864, 63);
            }
            return Unit.INSTANCE;
        }
    }
}
