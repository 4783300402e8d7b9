/*
 * Provides three disclaimer callbacks built the same way as in FundDetailsContent: Function2
 * singletons wrapped in J0.a_2, two of them stored in static fields. Each invoke applies the skip
 * test on its int argument and composer.i() before drawing anything. DisclaimerLambda draws a
 * BackgroundBox whose third argument comes from A1_2.a and the composer. DisclaimerTextLambda
 * shows InvestorInfoSection for one fixed fund name. DisclaimerButtonLambda places
 * disclaimerTextLambda inside L3_2.a, so that text section is drawn nested within it.
 */
package app.fund.details;

import remote.image.BackgroundBoxKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

import q0.A1_2;
import q0.L3_2;

public final class FundDisclaimerContent {

    @NotNull
    public static final FundDisclaimerContent instance = new FundDisclaimerContent();

    /**
     * This wrapper is shared across all accesses and holds the DisclaimerLambda instance.
     */
    @NotNull
    public static final J0.a_2 disclaimerLambda =
            new J0.a_2(1248051606, false, DisclaimerLambda.instance);

    /**
     * DisclaimerButtonLambda reads this field when it runs, so replacing the text content here
     * changes what it nests.
     */
    @NotNull
    public static final J0.a_2 disclaimerTextLambda =
            new J0.a_2(-79625373, false, DisclaimerTextLambda.instance);

    static {
        // created but not stored
        new J0.a_2(1567538719, false, DisclaimerButtonLambda.instance);
    }


    public static final class DisclaimerLambda implements Function2 {

        public static final DisclaimerLambda instance = new DisclaimerLambda();

        @Override
        public Object invoke(Object o, Object o2) {
            B0.j_2 composer = (B0.j_2) o;
            int intValue = ((Number) o2).intValue();
            // nothing changed since the last composition: skip this group
            if ((intValue & 11) == 2 && composer.i()) {
                composer.D();
            } else {
                // Only the third argument varies with the composer; the others are fixed, so every
                // drawing call is identical.
                BackgroundBoxKt.BackgroundBox(null, 0.0f, com.ixsafen.android.sdk.capture.ui.camera.util.c_2.b(A1_2.a, composer, composer), composer, 0, 5);
            }
            return Unit.INSTANCE;
        }
    }

    public static final class DisclaimerTextLambda implements Function2 {

        public static final DisclaimerTextLambda instance = new DisclaimerTextLambda();

        @Override
        public Object invoke(Object o, Object o2) {
            B0.j_2 composer = (B0.j_2) o;
            int intValue = ((Number) o2).intValue();
            if ((intValue & 11) == 2 && composer.i()) {
                composer.D();
            } else {
                // The fund name is a literal, and the two nulls with 6 and 6 are passed unchanged.
                InvestorInfoKt.InvestorInfoSection("BlackRock ICS Sterling Government Liquidity Fund", null, null, composer, 6, 6);
            }
            return Unit.INSTANCE;
        }
    }

    public static final class DisclaimerButtonLambda implements Function2 {

        public static final DisclaimerButtonLambda instance = new DisclaimerButtonLambda();

        @Override
        public Object invoke(Object o, Object o2) {
            B0.j_2 composer = (B0.j_2) o;
            int intValue = ((Number) o2).intValue();
            // This is the same masked-bits and composer.i() test as in the other lambdas here.
            if ((intValue & 11) == 2 && composer.i()) {
                composer.D();
            } else {
                // This mirrors FundButtonLambda, but the seventh argument is disclaimerTextLambda.
                L3_2.a(
                        null,
                        null,
                        0L,
                        0L,
                        null,
                        0.0f,
                        disclaimerTextLambda,
                        composer,
                        1572864,
                        63);
            }
            return Unit.INSTANCE;
        }
    }
}
