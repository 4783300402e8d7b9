/*
 * Builds the dark and light BadgeColors sets from the current Material theme plus fixed Color
 * constants, each inside its own replaceable composer group. Both methods take the same long and
 * place it as the second TextColors argument, so the caller chooses that colour and the rest comes
 * from the theme. The two styles differ in which theme colours fill the icon, text and progress
 * slots.
 */
package app.brain.status;

import org.jetbrains.annotations.NotNull;

import graphics.Color;
import material.MaterialTheme;
import remote.image.ThemeColorsKt;
import runtime.Composer;

public final class BrainStyles {
    @NotNull
    public static final BrainStyles INSTANCE = new BrainStyles();

    private BrainStyles() {
    }

    @NotNull
    public static BadgeColors darkStyle(long validRenderType, Composer $composer) {
        // Every theme read below happens between this start and the matching endReplaceableGroup,
        // so the composer files them under this style's own key.
        $composer.startReplaceableGroup(558880641);
        IconColors iconColors = new IconColors(ThemeColorsKt.dividerColor(MaterialTheme.a($composer), $composer), ThemeColorsKt.onInfoColor(MaterialTheme.a($composer), $composer), null);
        Color.Companion.getClass();
        long defaultColor = Color.k;
        MaterialTheme.INSTANCE.getClass();
        BadgeColors result = new BadgeColors(defaultColor, iconColors, MaterialTheme.a($composer).g(), new TextColors(MaterialTheme.a($composer).c(), validRenderType, Color.l, Color.l, null), new ProgressColors(Color.l, Color.l, null), null);
        $composer.endReplaceableGroup();
        return result;
    }

    @NotNull
    public static BadgeColors lightStyle(long validRenderType, Composer $composer) {
        $composer.startReplaceableGroup(522690541);
        BadgeColors result = new BadgeColors(Color.k, new IconColors(ThemeColorsKt.onTertiaryColor(MaterialTheme.a($composer), $composer), ThemeColorsKt.outlineColor(MaterialTheme.a($composer), $composer), null), Color.l, new TextColors(MaterialTheme.a($composer).c(), validRenderType, MaterialTheme.a($composer).c(), ThemeColorsKt.dividerColor(MaterialTheme.a($composer), $composer), null), new ProgressColors(ThemeColorsKt.onTertiaryColor(MaterialTheme.a($composer), $composer), ThemeColorsKt.onInfoColor(MaterialTheme.a($composer), $composer), null), null);
        $composer.endReplaceableGroup();
        return result;
    }
}
