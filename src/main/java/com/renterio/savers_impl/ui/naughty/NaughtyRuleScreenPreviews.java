/*
 * Holds static J0.a_2 wrappers around three singleton Function2 bodies for the rule screen.
 * backIconComposable wraps BackButtonPaddedPreview, which NaughtyBackNavigationIcon uses as its
 * icon. bankRuleComposable wraps TintedIconPreview, and the static block builds a third wrapper
 * around BankRulePreview. BackButtonPaddedPreview repeats NaughtyBackIcon's drawing on the bare
 * N0.g_2.a_6 modifier, so the two icons stay alike only while both are edited together.
 */
package com.renterio.savers_impl.ui.naughty;

import B0.j_2;

import com.renterio.pockets.ui.details.statements.StatementsLazyProvider;
import com.renterio.referrals.repository.DataMapper;

import remote.image.BackgroundBoxKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

import q0.A1_2;

import app.resources.DimenResources;
import app.resources.DrawableRes;

public final class NaughtyRuleScreenPreviews {
    @NotNull
    public static final NaughtyRuleScreenPreviews INSTANCE = new NaughtyRuleScreenPreviews();
    @NotNull
    public static final J0.a_2 backIconComposable = new J0.a_2(350564818, false, BackButtonPaddedPreview.INSTANCE);
    @NotNull
    public static final J0.a_2 bankRuleComposable = new J0.a_2(-107117611, false, TintedIconPreview.INSTANCE);

    static {
        new J0.a_2(-1722685924, false, BankRulePreview.INSTANCE);
    }

    /**
     * Builds a NaughtyState from fixed sample values, among them "Test", true, false and an
     * ic_bank Category2.Icon, and renders naughtyRuleScreen with four sample callbacks.
     */
    public static final class BankRulePreview implements Function2 {
        public static final BankRulePreview INSTANCE = new BankRulePreview();

        @Override // kotlin.jvm.functions.Function2
        public final Object invoke(Object obj, Object obj2) {
            j_2 composer = (j_2) obj;
            if ((((Number) obj2).intValue() & 11) != 2 || !composer.i()) {
                Category2.Icon icon = new Category2.Icon(DrawableRes.ic_bank);
                // Callback order matches SaverNaughtyRuleContent. StatementsLazyProvider(28)
                // stands where primaryAction goes and DataMapper(10) where the RuleToggleListener
                // goes. StatementsLazyProvider(29) takes the tertiaryAction slot and
                // NaughtyDefaultsSupplier(0) the secondaryAction slot.
                NaughtyRuleScreenKt.naughtyRuleScreen(new NaughtyState(null, true, "Test", null, icon, null, null, true, false, 361, null), new StatementsLazyProvider(28), new DataMapper(10), new StatementsLazyProvider(29), new NaughtyDefaultsSupplier(0), null, composer, 28080);
            } else {
                composer.D();
            }
            return Unit.INSTANCE;
        }
    }

    /**
     * Draws ic_back at the dim_16 dimension on N0.g_2.a_6, with the brush c_2.d builds from A1_2.a
     * and T0.B_2.b.
     */
    public static final class BackButtonPaddedPreview implements Function2 {
        public static final BackButtonPaddedPreview INSTANCE = new BackButtonPaddedPreview();

        @Override // kotlin.jvm.functions.Function2
        public final Object invoke(Object obj, Object obj2) {
            j_2 composer = (j_2) obj;
            if ((((Number) obj2).intValue() & 11) != 2 || !composer.i()) {
                W0.c_2 painter = n1.d_2.a(composer, DrawableRes.ic_back);
                T0.B_2.a_2 vertical = T0.B_2.b;
                T0.q_2 brush = com.ixsafen.android.sdk.capture.ui.camera.util.c_2.d(A1_2.a, composer, composer, vertical);
                b0.M_2.a(painter, "", androidx.compose.foundation.layout.t_2.n(N0.g_2.a_6, n1.e_2.a(composer, DimenResources.dim_16)), null, null, 0.0f, brush, composer, 56, 56);
            } else {
                composer.D();
            }
            return Unit.INSTANCE;
        }
    }

    /**
     * Fills a BackgroundBox with the value c_2.b returns for A1_2.a and the composer.
     */
    public static final class TintedIconPreview implements Function2 {
        public static final TintedIconPreview INSTANCE = new TintedIconPreview();

        @Override // kotlin.jvm.functions.Function2
        public final Object invoke(Object obj, Object obj2) {
            j_2 composer = (j_2) obj;
            if ((((Number) obj2).intValue() & 11) != 2 || !composer.i()) {
                BackgroundBoxKt.BackgroundBox(null, 0.0f, com.ixsafen.android.sdk.capture.ui.camera.util.c_2.b(A1_2.a, composer, composer), composer, 0, 5);
            } else {
                composer.D();
            }
            return Unit.INSTANCE;
        }
    }
}
