/*
 * Each of the three methods gets a ComposerImpl from composer.h with its own fixed key. It draws
 * only when its flags test passes and otherwise calls c.D(). Then, if a0() returns a scope, it
 * stores a lambda built from the method's own arguments in that scope's d field.
 * PlaceholderContent stacks four c_2.i shapes in inversePrimaryColor with spacers between them,
 * SectionHeader draws one such shape, and LoadingOverlay hands off to ProgressListItems.
 */
package app.ui.intro;

import runtime.Composer;
import runtime.ComposerImpl;
import runtime.RecomposeScopeImpl;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;

import layout.ContentScope;
import layout.SpacerKt;

import ui.Modifier;

import unit.Dp;

import material.MaterialTheme;

import remote.image.ThemeColorsKt;

import com.ixsafen.android.sdk.capture.ui.camera.util.c_2;
import com.renterio.investments.onBoarding.ui.intro.PlaceholderContentLambda;
import com.renterio.ui.compose.progress.ProgressListItemsKt;
import com.renterio.vrp_impl.ui.manage.edit.PreviewDispatcher;

public final class OnboardingSections {

    public static final void PlaceholderContent(ContentScope scope, Composer composer, int changedFlags) {
        ComposerImpl c = composer.h(1875805321);
        // Unlike the other two methods, this one tests only bit 1 of changedFlags. Any odd value
        // therefore forces drawing even when c.i() is true.
        if ((changedFlags & 1) != 0 || !c.i()) {
            Modifier.Companion companion = Modifier.Companion;
            Dp.Companion dpCompanion = Dp.Companion;
            Modifier titleWidth = SizeKt.r(companion, 120);
            float largeHeight = 24;
            Modifier titleBox = SizeKt.e(titleWidth, largeHeight);

            MaterialTheme.INSTANCE.getClass();

            // Only the first shape uses this local. The later three call inversePrimaryColor again
            // with the same arguments.
            long color = ThemeColorsKt.inversePrimaryColor(MaterialTheme.a(c), c);
            float radius = 8;
            // Placeholder boxes separated by fixed-height spacers
            c_2.i(radius, titleBox, color, c);
            SpacerKt.a(c, SizeKt.e(companion, 23));
            // The second and third shapes are built from identical values, 122 and 12, with a
            // spacer of 10 between them.
            float lineWidth = 122;
            Modifier lineBox = SizeKt.r(companion, lineWidth);
            float lineHeight = 12;
            c_2.i(radius, SizeKt.e(lineBox, lineHeight), ThemeColorsKt.inversePrimaryColor(MaterialTheme.a(c), c), c);
            SpacerKt.a(c, SizeKt.e(companion, 10));
            c_2.i(radius, SizeKt.e(SizeKt.r(companion, lineWidth), lineHeight),
                    ThemeColorsKt.inversePrimaryColor(MaterialTheme.a(c), c), c);
            SpacerKt.a(c, SizeKt.e(companion, 35));
            c_2.i(radius, SizeKt.e(SizeKt.d(PaddingKt.k(companion, 0f, lineHeight, 1), 1.0f), largeHeight),
                    ThemeColorsKt.inversePrimaryColor(MaterialTheme.a(c), c), c);
        } else {
            c.D();
        }
        RecomposeScopeImpl restartScope = c.a0();
        if (restartScope != null) {
            restartScope.d = new PlaceholderContentLambda(scope, changedFlags, 6);
        }
    }

    public static final void SectionHeader(Composer composer, int changedFlags) {
        ComposerImpl c = composer.h(1242065424);
        // Any non-zero changedFlags forces drawing; with 0, the outcome depends on c.i().
        if (changedFlags != 0 || !c.i()) {
            Modifier.Companion companion = Modifier.Companion;
            Dp.Companion dpCompanion = Dp.Companion;
            Modifier sized = SizeKt.e(SizeKt.d(companion, 1.0f), 48);

            int i2 = 16;
            float f4 = 0;
            Modifier padded = PaddingKt.m(sized, 0f, i2, f4, f4, 13);

            MaterialTheme.INSTANCE.getClass();

            c_2.i(8, padded, ThemeColorsKt.inversePrimaryColor(MaterialTheme.a(c), c), c);
        } else {
            c.D();
        }
        RecomposeScopeImpl restartScope = c.a0();
        if (restartScope != null) {
            restartScope.d = new PreviewDispatcher(changedFlags, 21);
        }
    }

    public static final void LoadingOverlay(final Composer composer, int changedFlags) {
        ComposerImpl c = composer.h(-1846574393);
        if (changedFlags != 0 || !c.i()) {
            PriceAlertComposables.instance.getClass();
            // ProgressListItems receives null, 0f and 0 as its first three arguments, with the
            // static PriceAlertComposables.contentLambda as its content.
            ProgressListItemsKt.ProgressListItems(null, 0f, 0, PriceAlertComposables.contentLambda, c, 3072, 7);
        } else {
            c.D();
        }
        RecomposeScopeImpl restartScope = c.a0();
        if (restartScope != null) {
            // SectionHeader and LoadingOverlay both register a PreviewDispatcher holding their
            // flags. The two differ only in the second argument, 21 or 20.
            restartScope.d = new PreviewDispatcher(changedFlags, 20);
        }
    }
}
