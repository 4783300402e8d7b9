/*
 * Builds, once when the class loads, a single s4_2 typography: a font family made from four font
 * resources plus thirteen I_2 text styles. Every style shares the color AppColors.textColor and
 * the same trailing constructor arguments, so the styles differ only in size, the C_2 value and
 * line height. Sizes and line heights start as plain numbers that I1.a_2.g wraps into longs. The
 * styles are handed to s4_2 by position, so their order there decides which slot each one fills.
 */
package remote.image;

import app.resources.FontRes;

import q0.s4_2;

import q1.I_2;

import v1.C_2;
import v1.M_2;
import v1.m_2;
import v1.s_2;
import v1.t_2;

import org.jetbrains.annotations.NotNull;

public final class AppTextStyles {

    /**
     * Assigned once in the static block below, so reading it runs the whole build.
     */
    @NotNull
    public static final s4_2 typography;

    static {
        // The first font passes null and 14 where the other three each pass a C_2 value and 12.
        M_2 regularFont = s_2.a(FontRes.plum_regular, null, 14);
        int boldFontId = FontRes.plum_bold;
        m_2[] fonts = {regularFont, s_2.a(boldFontId, C_2.l, 12), s_2.a(FontRes.plum_semibold, C_2.k, 12),
                s_2.a(FontRes.calibre_black, C_2.n, 12)};
        // The four fonts go through yu.m_2.d into t_2, which then becomes the first argument of
        // s4_2.
        t_2 longId = new t_2(yu.m_2.d(fonts));
        // One color serves every style, so changing AppColors.textColor recolors all of them.
        long textColor = AppColors.textColor;
        // Size 96 with line height 88, so the line height is below the size; the 60/56 pair that
        // follows does the same.
        long FontSize = I1.a_2.g(96);
        long LineHeight = I1.a_2.g(88);
        // The first six styles all use C_2.f and vary only in size and line height.
        I_2 displayLargeAmbient =
                new I_2(
                        textColor,
                        FontSize,
                        C_2.f,
                        null, null, null, null,
                        0L, null, null, null,
                        0L, null, null, null,
                        0, 0, LineHeight, null, null, null,
                        0, 0, null, 16646136, null);
        long FontSize2 = I1.a_2.g(60);
        long LineHeight2 = I1.a_2.g(56);
        I_2 displayLargeRegular =
                new I_2(
                        textColor,
                        FontSize2,
                        C_2.f,
                        null, null, null, null,
                        0L, null, null, null,
                        0L, null, null, null,
                        0, 0, LineHeight2, null, null, null,
                        0, 0, null, 16646136, null);
        // Size 48 with line height 48, equal values, as the 24/24 pair below also has.
        long FontSize3 = I1.a_2.g(48);
        long LineHeight3 = I1.a_2.g(48);
        I_2 headerLarge =
                new I_2(
                        textColor,
                        FontSize3,
                        C_2.f,
                        null, null, null, null,
                        0L, null, null, null,
                        0L, null, null, null,
                        0, 0, LineHeight3, null, null, null,
                        0, 0, null, 16646136, null);
        // At 34/40 the line height first exceeds the size.
        long FontSize4 = I1.a_2.g(34);
        long LineHeight4 = I1.a_2.g(40);
        I_2 headerMedium =
                new I_2(
                        textColor,
                        FontSize4,
                        C_2.f,
                        null, null, null, null,
                        0L, null, null, null,
                        0L, null, null, null,
                        0, 0, LineHeight4, null, null, null,
                        0, 0, null, 16646136, null);
        // The 24/24 and 20/24 styles close the C_2.f group.
        long FontSize5 = I1.a_2.g(24);
        long LineHeight5 = I1.a_2.g(24);
        I_2 headerSmall =
                new I_2(
                        textColor,
                        FontSize5,
                        C_2.f,
                        null, null, null, null,
                        0L, null, null, null,
                        0L, null, null, null,
                        0, 0, LineHeight5, null, null, null,
                        0, 0, null, 16646136, null);
        long FontSize6 = I1.a_2.g(20);
        long LineHeight6 = I1.a_2.g(24);
        I_2 titleSmall =
                new I_2(
                        textColor,
                        FontSize6,
                        C_2.f,
                        null, null, null, null,
                        0L, null, null, null,
                        0L, null, null, null,
                        0, 0, LineHeight6, null, null, null,
                        0, 0, null, 16646136, null);
        // From here on, the styles named medium use C_2.e and those named bold use C_2.c.
        long FontSize7 = I1.a_2.g(16);
        long LineHeight7 = I1.a_2.g(22);
        I_2 Alias_bodyLargeMedium =
                new I_2(
                        textColor,
                        FontSize7,
                        C_2.e,
                        null, null, null, null,
                        0L, null, null, null,
                        0L, null, null, null,
                        0, 0, LineHeight7, null, null, null,
                        0, 0, null, 16646136, null);
        // Size 14 with line height 20, the smaller counterpart of the 16/22 style above.
        long FontSize8 = I1.a_2.g(14);
        long LineHeight8 = I1.a_2.g(20);
        I_2 Alias_bodySmallMedium =
                new I_2(
                        textColor,
                        FontSize8,
                        C_2.e,
                        null, null, null, null,
                        0L, null, null, null,
                        0L, null, null, null,
                        0, 0, LineHeight8, null, null, null,
                        0, 0, null, 16646136, null);
        // Same 16/22 as Alias_bodyLargeMedium; only the C_2 value differs, c instead of e.
        long FontSize9 = I1.a_2.g(16);
        long LineHeight9 = I1.a_2.g(22);
        I_2 Alias_bodyLargeBold =
                new I_2(
                        textColor,
                        FontSize9,
                        C_2.c,
                        null, null, null, null,
                        0L, null, null, null,
                        0L, null, null, null,
                        0, 0, LineHeight9, null, null, null,
                        0, 0, null, 16646136, null);
        // Same 14/20 as Alias_bodySmallMedium, differing only in C_2.c.
        long FontSize10 = I1.a_2.g(14);
        long LineHeight10 = I1.a_2.g(20);
        I_2 Alias_bodySmallBold =
                new I_2(
                        textColor,
                        FontSize10,
                        C_2.c,
                        null, null, null, null,
                        0L, null, null, null,
                        0L, null, null, null,
                        0, 0, LineHeight10, null, null, null,
                        0, 0, null, 16646136, null);
        // Identical to Alias_bodyLargeMedium except for a line height of 24 instead of 22.
        long FontSize11 = I1.a_2.g(16);
        long LineHeight11 = I1.a_2.g(24);
        I_2 Alias_calibreBodyLargeMedium =
                new I_2(
                        textColor,
                        FontSize11,
                        C_2.e,
                        null, null, null, null,
                        0L, null, null, null,
                        0L, null, null, null,
                        0, 0, LineHeight11, null, null, null,
                        0, 0, null, 16646136, null);
        // The two smallest styles, sizes 12 and 10, share a line height of 16.
        long FontSize12 = I1.a_2.g(12);
        long LineHeight12 = I1.a_2.g(16);
        I_2 Alias_labelLageBold =
                new I_2(
                        textColor,
                        FontSize12,
                        C_2.c,
                        null, null, null, null,
                        0L, null, null, null,
                        0L, null, null, null,
                        0, 0, LineHeight12, null, null, null,
                        0, 0, null, 16646136, null);
        // Size 10 gives the smallest style; its line height of 16 is 1.6 times that size.
        long FontSize13 = I1.a_2.g(10);
        long LineHeight13 = I1.a_2.g(16);
        I_2 Alias_labelSmallBold =
                new I_2(
                        textColor,
                        FontSize13,
                        C_2.c,
                        null, null, null, null,
                        0L, null, null, null,
                        0L, null, null, null,
                        0, 0, LineHeight13, null, null, null,
                        0, 0, null, 16646136, null);
        // Argument order fixes each style's slot: the family comes first, then the thirteen styles
        // from the largest display to the smallest label.
        typography =
                new s4_2(
                        longId,
                        displayLargeAmbient,
                        displayLargeRegular,
                        headerLarge,
                        headerMedium,
                        headerSmall,
                        titleSmall,
                        Alias_bodyLargeMedium,
                        Alias_bodySmallMedium,
                        Alias_bodyLargeBold,
                        Alias_bodySmallBold,
                        Alias_calibreBodyLargeMedium,
                        Alias_labelLageBold,
                        Alias_labelSmallBold);
        long FontSize14 = I1.a_2.g(14);
        long LineHeight14 = I1.a_2.g(24);
        new I_2(
                textColor,
                FontSize14,
                C_2.c,
                null, null, null, null,
                0L, null, null, null,
                0L, null, null, null,
                0, 0, LineHeight14, null, null, null,
                0, 0, null, 16646136, null);
    }
}
