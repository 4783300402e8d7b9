/*
 * Provides two icon rows and the content they wrap, as Function2 singletons each stored in a
 * static J0.a_2 field. SpacerLambda and InfoBlockLambda have identical bodies, both drawing a
 * BackgroundBox from A1_2.a and the composer. BankRowLambda and GlobeRowLambda each load a
 * drawable, build a size value from 40 and a brush through the composer. They pass all of it to
 * RemoteImageKt.ImageContent together with one of the stored wrappers. Because the bank row uses
 * infoBlockLambda and the globe row uses spacerLambda, the two rows differ in what they draw only
 * by their drawable.
 */
package app.fund.details;

import T0.B_2;

import remote.image.BackgroundBoxKt;
import remote.image.RemoteImageKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

import q0.A1_2;

import app.resources.DrawableRes;

public final class FundInfoRows {

    @NotNull
    public static final FundInfoRows instance = new FundInfoRows();

    /**
     * BankRowLambda reads this field at invoke time and passes it as the content of its image.
     */
    @NotNull
    public static final J0.a_2 infoBlockLambda =
            new J0.a_2(1278805408, false, InfoBlockLambda.instance);

    /**
     * GlobeRowLambda reads this field at invoke time as its image content.
     */
    @NotNull
    public static final J0.a_2 spacerLambda =
            new J0.a_2(1437451543, false, SpacerLambda.instance);

    /**
     * This is the stored wrapper for the bank row, one J0.a_2 shared by all readers.
     */
    @NotNull
    public static final J0.a_2 bankRowLambda =
            new J0.a_2(-1354929112, false, BankRowLambda.instance);

    /**
     * This is the stored wrapper for the globe row, built like the bank row wrapper.
     */
    @NotNull
    public static final J0.a_2 globeRowLambda =
            new J0.a_2(154315167, false, GlobeRowLambda.instance);

    /**
     * Its body matches InfoBlockLambda line for line, so either wrapper yields the same drawing.
     */
    public static final class SpacerLambda implements Function2 {

        public static final SpacerLambda instance = new SpacerLambda();

        @Override
        public Object invoke(Object o, Object o2) {
            B0.j_2 composer = (B0.j_2) o;
            int intValue = ((Number) o2).intValue();
            // nothing changed since the last composition: skip this group
            if ((intValue & 11) == 2 && composer.i()) {
                composer.D();
            } else {
                BackgroundBoxKt.BackgroundBox(null, 0.0f, com.ixsafen.android.sdk.capture.ui.camera.util.c_2.b(A1_2.a, composer, composer), composer, 0, 5);
            }
            return Unit.INSTANCE;
        }
    }

    public static final class InfoBlockLambda implements Function2 {

        public static final InfoBlockLambda instance = new InfoBlockLambda();

        @Override
        public Object invoke(Object o, Object o2) {
            B0.j_2 composer = (B0.j_2) o;
            int intValue = ((Number) o2).intValue();
            // This is the same masked-bits and composer.i() skip test as SpacerLambda.
            if ((intValue & 11) == 2 && composer.i()) {
                composer.D();
            } else {
                BackgroundBoxKt.BackgroundBox(null, 0.0f, com.ixsafen.android.sdk.capture.ui.camera.util.c_2.b(A1_2.a, composer, composer), composer, 0, 5);
            }
            return Unit.INSTANCE;
        }
    }

    public static final class BankRowLambda implements Function2 {

        public static final BankRowLambda instance = new BankRowLambda();

        @Override
        public Object invoke(Object o, Object o2) {
            B0.j_2 composer = (B0.j_2) o;
            int intValue = ((Number) o2).intValue();
            if ((intValue & 11) == 2 && composer.i()) {
                composer.D();
            } else {
                // The drawable is resolved through the composer on each drawing call, and it is
                // the only input that differs from GlobeRowLambda.
                W0.c_2 painterResource = n1.d_2.a(composer, DrawableRes.ic_bank);
                N0.g_2.a_2 modifierCompanion = N0.g_2.a_6;
                I1.g_2.a_2 alignmentCompanion = I1.g_2.b;
                // Passes the modifier companion with 40, and the result becomes ImageContent's
                // second argument.
                N0.g_2 sizeModifier = androidx.compose.foundation.layout.t_2.n(modifierCompanion, 40);

                B_2.a_2 alignmentCompanion2 = B_2.b;
                // The brush is built from A1_2.a, the composer and B_2.b, and it is passed as
                // ImageContent's fourth argument.
                T0.q_2 themeBrush = com.ixsafen.android.sdk.capture.ui.camera.util.c_2.d(A1_2.a, composer, composer, alignmentCompanion2);
                J0.a_2 composableLambda = FundInfoRows.infoBlockLambda;
                // The null third argument and the trailing 24632 and 4 are passed unchanged. The
                // wrapper fills the fifth slot.
                RemoteImageKt.ImageContent(painterResource, sizeModifier, null, themeBrush, composableLambda, composer, 24632, 4);
            }
            return Unit.INSTANCE;
        }
    }

    public static final class GlobeRowLambda implements Function2 {

        public static final GlobeRowLambda instance = new GlobeRowLambda();

        @Override
        public Object invoke(Object o, Object o2) {
            B0.j_2 composer = (B0.j_2) o;
            int intValue = ((Number) o2).intValue();
            if ((intValue & 11) == 2 && composer.i()) {
                composer.D();
            } else {
                // This row matches BankRowLambda except that it loads ic_globe here.
                W0.c_2 painterResource = n1.d_2.a(composer, DrawableRes.ic_globe);
                N0.g_2.a_2 modifierCompanion = N0.g_2.a_6;
                I1.g_2.a_2 alignmentCompanion = I1.g_2.b;
                N0.g_2 sizeModifier = androidx.compose.foundation.layout.t_2.n(modifierCompanion, 40);

                B_2.a_2 alignmentCompanion2 = B_2.b;
                T0.q_2 themeBrush = com.ixsafen.android.sdk.capture.ui.camera.util.c_2.d(A1_2.a, composer, composer, alignmentCompanion2);
                // This row uses spacerLambda where the bank row uses infoBlockLambda, yet both
                // draw the same box.
                J0.a_2 composableLambda = FundInfoRows.spacerLambda;
                RemoteImageKt.ImageContent(painterResource, sizeModifier, null, themeBrush, composableLambda, composer, 24632, 4);
            }
            return Unit.INSTANCE;
        }
    }
}
