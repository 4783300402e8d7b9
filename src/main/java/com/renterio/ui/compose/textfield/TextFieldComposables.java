/*
 * Holds composable content functions as static J0.a_2 wrappers, each built once in the static
 * block with a fixed key and a singleton Function2. The contents nest through these fields:
 * TextFieldTextContent passes textContent, which holds TextFieldSearchContent. That content calls
 * PlumSearchView with searchContent, which holds TextFieldSwitchContent, and that content passes
 * eyeIconContent, which holds TextFieldEyeIcon. Trace the pairs through the static block, since
 * the field names and the class names differ. Every content first applies the same mask-11 test on
 * its int argument and calls composer2.D() when it holds.
 */
package com.renterio.ui.compose.textfield;

import T0.B_2;
import T0.q_2;

import androidx.compose.foundation.layout.SizeKt;

import b0.M_2;

import com.renterio.spend.ui.models.spendTracker.SpendTrackerDefaultsSupplier;

import remote.image.RemoteImageKt;
import remote.image.ThemeColorsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

import q0.A1_2;
import q0.L3_2;
import q0.s1_2;

import app.resources.DrawableRes;

public final class TextFieldComposables {

    @NotNull
    public static final TextFieldComposables INSTANCE = new TextFieldComposables();

    @NotNull
    public static final J0.a_2 clearIconContent;

    @NotNull
    public static final J0.a_2 eyeIconContent;

    @NotNull
    public static final J0.a_2 searchContent;

    @NotNull
    public static final J0.a_2 textContent;

    static {
        new J0.a_2(-1861410072, false, TextFieldEmptyContent.INSTANCE);
        // Each wrapper is created once, with a constant key and a singleton, so a field refers to
        // the same object for the life of the class.
        clearIconContent = new J0.a_2(1891247576, false, TextFieldClearIcon.INSTANCE);
        eyeIconContent = new J0.a_2(276833029, false, TextFieldEyeIcon.INSTANCE);
        searchContent = new J0.a_2(1795791649, false, TextFieldSwitchContent.INSTANCE);
        textContent = new J0.a_2(-1401555084, false, TextFieldSearchContent.INSTANCE);
        new J0.a_2(148091448, false, TextFieldTextContent.INSTANCE);
    }

    /**
     * Reads a background colour from ThemeColorsKt.surfaceContainerHighestColor and passes it,
     * with textContent, to L3_2.a. Through that field the chain leads to the search view that
     * TextFieldSearchContent builds.
     */
    public static final class TextFieldTextContent implements Function2 {
        public static final TextFieldTextContent INSTANCE = new TextFieldTextContent();

        @Override
        public final Object invoke(Object composer, Object num) {
            B0.j_2 composer2 = (B0.j_2) composer;
            if ((((Number) num).intValue() & 11) == 2 && composer2.i()) {
                composer2.D();
            } else {
                A1_2.a.getClass();
                long backgroundColor = ThemeColorsKt.surfaceContainerHighestColor(A1_2.a(composer2), composer2);
                TextFieldComposables.INSTANCE.getClass();
                J0.a_2 composableLambda = TextFieldComposables.textContent;
                B0.j_2 composer3 = composer2;
                L3_2.a(null, null, backgroundColor, 0L, null, 0.0f, composableLambda, composer3, 1572864, 59);
            }
            return Unit.INSTANCE;
        }
    }

    /**
     * Loads the ic_cross drawable through n1.d_2.a and hands it to M_2.a. It passes a tint
     * computed from A1_2.a and the composer, and the value 24 applied to the bare modifier through
     * SizeKt.n.
     */
    public static final class TextFieldClearIcon implements Function2 {
        public static final TextFieldClearIcon INSTANCE = new TextFieldClearIcon();

        @Override
        public final Object invoke(Object composer, Object num) {
            B0.j_2 composer2 = (B0.j_2) composer;
            if ((((Number) num).intValue() & 11) == 2 && composer2.i()) {
                composer2.D();
            } else {
                W0.c_2 iconResource = n1.d_2.a(composer2, DrawableRes.ic_cross);
                B_2.a_2 colorFilterCompanion = B_2.b;
                q_2 tint = com.ixsafen.android.sdk.capture.ui.camera.util.c_2.d(A1_2.a, composer2, composer2, colorFilterCompanion);
                N0.g_2.a_2 modifierCompanion = N0.g_2.a_6;
                I1.g_2.a_2 dpCompanion = I1.g_2.b;
                float f = 24;
                M_2.a(iconResource, "", SizeKt.n(modifierCompanion, f), null, null, 0.0f, tint, composer2, 440, 56);
            }
            return Unit.INSTANCE;
        }
    }

    /**
     * Loads ic_eyeglass and passes it to RemoteImageKt.ImageContent with a colour filter that
     * B_2.a_2.a builds from the theme's surfaceTintColor. The other object slots are passed as
     * null.
     */
    public static final class TextFieldEyeIcon implements Function2 {
        public static final TextFieldEyeIcon INSTANCE = new TextFieldEyeIcon();

        @Override
        public final Object invoke(Object composer, Object num) {
            B0.j_2 composer2 = (B0.j_2) composer;
            if ((((Number) num).intValue() & 11) == 2 && composer2.i()) {
                composer2.D();
            } else {
                W0.c_2 painterResource = n1.d_2.a(composer2, DrawableRes.ic_eyeglass);
                B_2.a_2 colorFilterCompanion = B_2.b;
                A1_2.a.getClass();
                RemoteImageKt.ImageContent(painterResource, null, null, B_2.a_2.a(colorFilterCompanion, ThemeColorsKt.surfaceTintColor(A1_2.a(composer2), composer2)), null, composer2, 8, 22);
            }
            return Unit.INSTANCE;
        }
    }

    /**
     * Creates a new SpendTrackerDefaultsSupplier(26) on every invoke and passes it to s1_2.a, with
     * eyeIconContent as the content argument.
     */
    public static final class TextFieldSwitchContent implements Function2 {
        public static final TextFieldSwitchContent INSTANCE = new TextFieldSwitchContent();

        @Override
        public final Object invoke(Object composer, Object num) {
            B0.j_2 composer2 = (B0.j_2) composer;
            if ((((Number) num).intValue() & 11) == 2 && composer2.i()) {
                composer2.D();
            } else {
                SpendTrackerDefaultsSupplier spendTrackerDefaultsSupplier = new SpendTrackerDefaultsSupplier(26);
                TextFieldComposables.INSTANCE.getClass();
                J0.a_2 composableLambda = TextFieldComposables.eyeIconContent;
                B0.j_2 composer3 = composer2;
                s1_2.a(spendTrackerDefaultsSupplier, null, false, null, composableLambda, composer3, 24582, 14);
            }
            return Unit.INSTANCE;
        }
    }

    /**
     * Builds a modifier with SizeKt.d(…, 1.0f) followed by SizeKt.u and calls PlumSearchView with
     * it. searchContent goes in the sixth slot, which PlumSearchViewLambda fills with
     * trailingIcon. The other values are false, null or 0, and the mask 478 is passed last.
     */
    public static final class TextFieldSearchContent implements Function2 {
        public static final TextFieldSearchContent INSTANCE = new TextFieldSearchContent();

        @Override
        public final Object invoke(Object composer, Object num) {
            B0.j_2 composer2 = (B0.j_2) composer;
            if ((((Number) num).intValue() & 11) == 2 && composer2.i()) {
                composer2.D();
            } else {
                N0.g_2 searchModifier = SizeKt.u(SizeKt.d(N0.g_2.a_6, 1.0f), null, 3);
                TextFieldComposables.INSTANCE.getClass();
                PlumSearchViewKt.PlumSearchView(searchModifier, false, null, 0.0f, false, TextFieldComposables.searchContent, null, null, null, composer2, 196614, 478);
            }
            return Unit.INSTANCE;
        }
    }

    /**
     * Apart from composer2.D() on the masked branch, this content makes no calls.
     */
    public static final class TextFieldEmptyContent implements Function2 {
        public static final TextFieldEmptyContent INSTANCE = new TextFieldEmptyContent();

        @Override
        public final Object invoke(Object composer, Object num) {
            B0.j_2 composer2 = (B0.j_2) composer;
            if ((((Number) num).intValue() & 11) == 2 && composer2.i()) {
                composer2.D();
            }
            return Unit.INSTANCE;
        }
    }
}
