/*
 * Holds the composable lambdas shared by the combine-past-pensions screen, all built once in the
 * static initializer. closeIconLambda draws a cross icon and is passed as the icon content of
 * BackButtonContent, while loadingLambda fills the area with the theme background colour. Four
 * further lambdas each render Screen with a fixed state and fixed callback objects. Every lambda
 * skips its body when the composer reports no change.
 */
package com.renterio.sipp.ui.onboarding.combinepastpensions;

import androidx.compose.foundation.ImageKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.graphics.painter.Painter;

import com.renterio.referrals.repository.DataMapper;

import com.renterio.savers_impl.ui.naughty.NaughtyDefaultsSupplier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

import q0.A1_2;

import app.resources.DrawableRes;

import remote.image.BackgroundBoxKt;
import remote.image.ThemeColorsKt;

public final class CombinePastPensionsComposables {

    @NotNull
    public static final CombinePastPensionsComposables INSTANCE = new CombinePastPensionsComposables();
    @NotNull
    public static final ComposableLambdaImpl closeIconLambda;
    @NotNull
    public static final ComposableLambdaImpl loadingLambda;

    static {
        // The integer is the lambda's group key; the keys differ across the lambdas in this class.
        closeIconLambda = new ComposableLambdaImpl(-1207203033, false, (Function2<Composer, Integer, Unit>) (composer, changed) -> {
            // Change flags masked with 11 equal to 2, with a skipping composer, mean no input
            // changed, so the group is skipped and its earlier output kept.
            if ((changed & 11) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                // Obtains a painter for the ic_cross drawable, the image this lambda shows.
                Painter painter = n1.d_2.a(composer, DrawableRes.ic_cross);
                T0.B_2.a_2 companion = T0.B_2.b;
                ImageKt.Image(painter, "", null, null, null, 0.0F,
                        com.ixsafen.android.sdk.capture.ui.camera.util.c_2.d(A1_2.a, composer, composer, companion), composer, 56, 60);
            }
            return Unit.INSTANCE;
        });
        loadingLambda = new ComposableLambdaImpl(1291883311, false, (Function2<Composer, Integer, Unit>) (composer, changed) -> {
            if ((changed & 11) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                // The loading content is only a background box coloured with the theme's
                // background colour; no progress indicator is drawn.
                BackgroundBoxKt.BackgroundBox(null, 0.0F, ThemeColorsKt.backgroundColor(A1_2.a(composer), composer), composer, 0, 5);
            }
            return Unit.INSTANCE;
        });
        // Preview contents; built but not stored.
        new ComposableLambdaImpl(-1601966489, false, (Function2<Composer, Integer, Unit>) (composer, changed) -> {
            if ((changed & 11) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                // Renders Screen in its Content state with the flag set to true, passing a
                // DataMapper and a NaughtyDefaultsSupplier where the screen takes its action and
                // navigation callbacks.
                CombinePastPensionsScreenKt.Screen(new CombinePastPensionsUiState.Content(true), new DataMapper(18),
                        new NaughtyDefaultsSupplier(7), composer, 432);
            }
            return Unit.INSTANCE;
        });
        new ComposableLambdaImpl(2039149915, false, (Function2<Composer, Integer, Unit>) (composer, changed) -> {
            if ((changed & 11) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                // Same form with the Loading singleton as the state.
                CombinePastPensionsScreenKt.Screen(CombinePastPensionsUiState.Loading.instance, new DataMapper(19),
                        new NaughtyDefaultsSupplier(8), composer, 438);
            }
            return Unit.INSTANCE;
        });
        new ComposableLambdaImpl(1287930595, false, (Function2<Composer, Integer, Unit>) (composer, changed) -> {
            if ((changed & 11) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                // Content state with the flag false.
                CombinePastPensionsScreenKt.Screen(new CombinePastPensionsUiState.Content(false, 1, null), new DataMapper(20),
                        new NaughtyDefaultsSupplier(9), composer, 432);
            }
            return Unit.INSTANCE;
        });
        new ComposableLambdaImpl(-1263898050, false, (Function2<Composer, Integer, Unit>) (composer, changed) -> {
            if ((changed & 11) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                // Identical state to the lambda above; only the numbers given to the callback
                // objects differ.
                CombinePastPensionsScreenKt.Screen(new CombinePastPensionsUiState.Content(false, 1, null), new DataMapper(21),
                        new NaughtyDefaultsSupplier(10), composer, 432);
            }
            return Unit.INSTANCE;
        });
    }

}
