/*
 * Describes a colour palette as numbered long colour getters plus three gradient lists, and maps
 * semantic role names onto them through default methods, so a palette only has to implement the
 * numbered getters and gradients. Callers pick a palette with a boolean: true yields the shared
 * light palette singleton and false the dark one, reached through Companion.of or any static alias
 * that forwards to it. Because several roles point at the same number, changing one numbered
 * colour in a palette shifts every role mapped to it.
 */
package com.renterio.stonefruit.theme;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface ThemeColors {
    /**
     * Holds the palette selector; its private constructor leaves INSTANCE as the only object.
     */
    final class Companion {
        public final static Companion INSTANCE = new Companion();

        @NotNull
        public static ThemeColors of(boolean isLight) {
            // No palette is created per call: each call returns one of two existing singletons,
            // for example of(false) returns StonefruitDarkColors.INSTANCE every time.
            return isLight ? StonefruitLightColors.INSTANCE : StonefruitDarkColors.INSTANCE;
        }

        private Companion() {}
    }

    /**
     * Interface fields are implicitly static and final, so this is one constant pointing at the
     * companion singleton.
     */
    @NotNull
    public static final ThemeColors.Companion Companion = ThemeColors.Companion.INSTANCE;

    /** Same pick as Companion.of; the callers name it of, forTheme, forMode or from. */
    @NotNull
    static ThemeColors of(boolean isLight) {
        return Companion.of(isLight);
    }

    @NotNull
    static ThemeColors forTheme(boolean isLight) {
        return Companion.of(isLight);
    }

    @NotNull
    static ThemeColors forMode(boolean isLight) {
        return Companion.of(isLight);
    }

    @NotNull
    static ThemeColors from(boolean isLight) {
        return Companion.of(isLight);
    }
    /**
     * Implementations supply every numbered getter below; the role getters further down are
     * defaults that only delegate to these.
     */
    public long getColour1();

    public long getColour2();

    public long getColour3();

    public long getColour4();

    public long getColour5();

    public long getColour6();

    public long getColour7();

    public long getColour8();

    public long getColour9();

    public long getColour10();

    public long getColour11();

    public long getColour12();

    public long getColour13();

    public long getColour19();

    public long getColour20();

    public long getColour21();

    public long getColour22();

    public long getColour23();

    public long getColour24();

    /**
     * getGradient defaults to this list, so a palette's secondary gradient is also its general
     * gradient.
     */
    @NotNull
    public List<Long> getSecondaryGradient();

    public long getColour25();

    public long getColour26();

    public long getColour27();

    public long getColour28();

    public long getColour29();

    public long getColour30();

    public long getColour31();

    public long getColour32();

    public long getColour33();

    public long getColour34();

    public long getColour35();

    public long getColour36();

    public long getColour37();

    public long getColour38();

    public long getColour39();

    public long getColour40();

    public long getColour41();

    public long getColour42();

    public long getColour43();

    public long getColour44();

    public long getColour45();

    public long getColour46();

    public long getColour47();

    public long getColour48();

    public long getColour49();

    public long getColour50();

    public long getColour51();

    public long getColour52();

    public long getColour53();

    public long getColour54();

    public long getColour55();

    public long getColour56();

    @NotNull
    public List<Long> getWarningGradient();

    public long getColour57();

    public long getColour58();

    public long getColour59();

    public long getColour60();

    public long getColour61();

    public long getColour62();

    public long getColour63();

    public long getColour64();

    @NotNull
    public List<Long> getDangerGradient();

    // Role names the callers read, each one of the palette colours above (same colour index in
    // both palettes; the palettes differ in the values).
    default long getBackground() { return getColour1(); }
    /**
     * Background, base colour and dim surface all read colour 1, so a palette that overrides
     * getColour1 changes all three at once.
     */
    default long getBaseColor() { return getColour1(); }
    default long getSurfaceDim() { return getColour1(); }
    default long getCardBackground() { return getColour2(); }
    default long getSurfaceBright() { return getColour2(); }
    default long getSurfaceContainer() { return getColour2(); }
    /**
     * The surface container ladder is not in numeric order: low is colour 57, the plain container
     * colour 2, high colour 3 and highest colour 48.
     */
    default long getSurfaceContainerLow() { return getColour57(); }
    default long getSurfaceContainerHigh() { return getColour3(); }
    default long getSurfaceContainerHighest() { return getColour48(); }
    default long getSurfaceVariant() { return getColour3(); }
    /**
     * Primary and accent share colour 4; overriding getAccent alone splits them without touching
     * primary.
     */
    default long getPrimary() { return getColour4(); }
    default long getAccent() { return getColour4(); }
    default long getPrimaryContainer() { return getColour5(); }
    default long getPrimaryFixed() { return getColour64(); }
    /**
     * Colour 50 backs both primaryDim and pressed, so the pressed state matches the dimmed primary
     * unless one of them is overridden.
     */
    default long getPrimaryDim() { return getColour50(); }
    default long getSecondary() { return getColour6(); }
    default long getInfo() { return getColour6(); }
    default long getSecondaryContainer() { return getColour7(); }
    default long getSecondaryFixed() { return getColour38(); }
    default long getOnSecondaryContainer() { return getColour26(); }
    default long getOnInfo() { return getColour25(); }
    default long getTertiary() { return getColour8(); }
    /**
     * Success reuses the tertiary colour 8, just as info reuses the secondary colour 6 above.
     */
    default long getSuccess() { return getColour8(); }
    default long getTertiaryContainer() { return getColour9(); }
    default long getOnTertiaryContainer() { return getColour28(); }
    default long getTertiaryFixed() { return getColour63(); }
    default long getTertiaryFixedVariant() { return getColour39(); }
    default long getOnTertiaryFixed() { return getColour27(); }
    default long getError() { return getColour10(); }
    default long getCrossIcon() { return getColour40(); }
    default long getErrorContainer() { return getColour11(); }
    default long getOnErrorContainer() { return getColour30(); }
    default long getHighlight() { return getColour12(); }
    /**
     * Text and onBackground both read colour 19; onSurfaceVariant and colorValue both read colour
     * 20.
     */
    default long getText() { return getColour19(); }
    default long getOnBackground() { return getColour19(); }
    default long getOnSurfaceStrong() { return getColour33(); }
    default long getOnSurfaceVariant() { return getColour20(); }
    default long getColorValue() { return getColour20(); }
    default long getOnTertiary() { return getColour21(); }
    default long getOnSecondary() { return getColour22(); }
    default long getDisabledTone() { return getColour23(); }
    default long getOnPrimaryDim() { return getColour37(); }
    default long getSelectedChipBackground() { return getColour42(); }
    default long getOutlineVariant() { return getColour43(); }
    default long getOutline() { return getColour44(); }
    default long getInverseSurface() { return getColour45(); }
    default long getInverseOnSurface() { return getColour51(); }
    default long getFocusRing() { return getColour47(); }
    default long getPressed() { return getColour50(); }
    default long getChecked() { return getColour52(); }
    /**
     * Selected and selectedTone are the same colour 55.
     */
    default long getSelected() { return getColour55(); }
    default long getSelectedTone() { return getColour55(); }
    default long getSurfaceTint() { return getColour60(); }
    default long getGraphLine() { return getColour62(); }

    @NotNull
    default List<Long> getGradient() { return getSecondaryGradient(); }
}
