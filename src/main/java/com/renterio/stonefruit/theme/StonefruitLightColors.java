/*
 * Supplies the light theme's colour table as a ThemeColors singleton with the same slot names as
 * the dark table; each slot is a long fixed once in a static initializer and returned unchanged by
 * its getter. Most slots are literals. colour59 and colour60 apply ColorExtensions.withAlpha to
 * literals, with the bases swapped relative to the dark table: colour59 here is built on the value
 * the dark table uses for colour19, and colour60 on dark colour1. Gradients come from the same
 * GradientColors fields as in the dark table. Values repeat heavily, so a slot must be edited by
 * name, not by value.
 */
package com.renterio.stonefruit.theme;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Like the dark table, the class holds no instance state, so a getter's result doesn't depend on
 * which reference is used.
 */
public final class StonefruitLightColors implements ThemeColors {
    /**
     * Each blank static final must be assigned exactly once in the static block; leaving out the
     * assignment for a new slot is a compile error.
     */
    public static final long colour1;
    public static final long colour10;
    public static final long colour11;
    public static final long colour12;
    public static final long colour13;
    public static final long colour19;
    public static final long colour2;
    public static final long colour20;
    public static final long colour21;
    public static final long colour22;
    public static final long colour23;
    public static final long colour24;
    public static final long colour25;
    public static final long colour26;
    public static final long colour27;
    public static final long colour28;
    public static final long colour29;
    public static final long colour3;
    public static final long colour30;
    public static final long colour31;
    public static final long colour32;
    public static final long colour33;
    public static final long colour34;
    public static final long colour35;
    public static final long colour36;
    public static final long colour37;
    public static final long colour38;
    public static final long colour39;
    public static final long colour4;
    public static final long colour40;
    public static final long colour41;
    public static final long colour42;
    public static final long colour43;
    public static final long colour44;
    public static final long colour45;
    public static final long colour46;
    public static final long colour47;
    public static final long colour48;
    public static final long colour49;
    public static final long colour5;
    public static final long colour50;
    public static final long colour51;
    public static final long colour52;
    public static final long colour53;
    public static final long colour54;
    public static final long colour55;
    public static final long colour56;
    public static final long colour57;
    public static final long colour58;
    public static final long colour59;
    public static final long colour6;
    public static final long colour60;
    public static final long colour61;
    public static final long colour62;
    public static final long colour63;
    public static final long colour64;
    public static final long colour7;
    public static final long colour8;
    public static final long colour9;

    @NotNull
    public static final List<Long> dangerGradient;

    @NotNull
    public static final List<Long> primaryGradient;

    @NotNull
    public static final List<Long> secondaryGradient;

    @NotNull
    public static final List<Long> successGradient;

    @NotNull
    public static final List<Long> warningGradient;

    /**
     * INSTANCE is created ahead of the static block because statics initialize in textual order;
     * during construction every colour still reads 0 and every gradient null.
     */
    @NotNull
    public static final StonefruitLightColors INSTANCE = new StonefruitLightColors();

    static {
        // colour1 and colour57 share a literal. colour2's value also fills colour22, colour35 and
        // colour51 and is colour59's base, and colour3's value fills colour43, colour48, colour53,
        // colour54 and colour58.
        colour1 = 4294375158L;
        colour2 = 4294967295L;
        colour3 = 4293059298L;
        // colour4's literal fills eight slots: colour4, colour24, colour36, colour47, colour49,
        // colour52, colour55 and colour64.
        colour4 = 4285728994L;
        colour5 = 4293255166L;
        // colour6's literal recurs in colour25 and colour38, colour8's in colour27, colour39 and
        // colour56, and colour10's in colour29 and colour40.
        colour6 = 4278204415L;
        colour7 = 4293062399L;
        colour8 = 4278222954L;
        colour9 = 4292016883L;
        colour10 = 4291576383L;
        // colour12 and colour31 share a literal that the dark table never uses; colour11 and
        // colour13 equal the dark table's colour30 and colour32.
        colour11 = 4294960603L;
        colour12 = 4292518682L;
        colour13 = 4294964433L;
        // The same GradientColors fields the dark table reads are stored here by reference, not
        // copied.
        successGradient = GradientColors.successGradient;
        warningGradient = GradientColors.warningGradient;
        dangerGradient = GradientColors.dangerGradient;
        secondaryGradient = GradientColors.secondaryGradient;
        primaryGradient = GradientColors.primaryGradient;
        // colour19 and colour33 share dark colour2's literal, and colour20 and colour34 share dark
        // colour57's.
        colour19 = 4281413679L;
        colour20 = 4283650640L;
        colour21 = 4286019188L;
        colour22 = 4294967295L;
        // colour24 to colour30 and colour32 repeat, in order, the dark table's colour4, colour6 to
        // colour11 and colour13.
        colour23 = 4289506218L;
        colour24 = 4285728994L;
        colour25 = 4278204415L;
        colour26 = 4278200246L;
        colour27 = 4278222954L;
        colour28 = 4278276419L;
        colour29 = 4291576383L;
        colour30 = 4287905334L;
        colour31 = 4292518682L;
        colour32 = 4287457284L;
        colour33 = 4281413679L;
        colour34 = 4283650640L;
        colour35 = 4294967295L;
        // colour37 and colour50 share a literal, as do colour23 and colour46, and colour30 and
        // colour41.
        colour36 = 4285728994L;
        colour37 = 4283433890L;
        colour38 = 4278204415L;
        colour39 = 4278222954L;
        colour40 = 4291576383L;
        colour41 = 4287905334L;
        colour42 = 4292398846L;
        colour43 = 4293059298L;
        colour44 = 4284440156L;
        colour45 = 4282861381L;
        colour46 = 4289506218L;
        colour47 = 4285728994L;
        colour48 = 4293059298L;
        colour49 = 4285728994L;
        colour50 = 4283433890L;
        colour51 = 4294967295L;
        colour52 = 4285728994L;
        colour53 = 4293059298L;
        colour54 = 4293059298L;
        colour55 = 4285728994L;
        colour56 = 4278222954L;
        colour57 = 4294375158L;
        colour58 = 4293059298L;
        // Computed once at class load by applying withAlpha at 0.25F to the literal shared by
        // colour2, colour22, colour35 and colour51, so editing those slots leaves this value as it
        // was.
        colour59 = ColorExtensions.withAlpha(0.25F, 4294967295L);
        // Applies withAlpha at 0.1F to a literal that appears nowhere else in this table but is
        // the dark table's colour1.
        colour60 = ColorExtensions.withAlpha(0.1F, 4279045389L);
        // This is the same literal as the dark table's colour61, so the slot holds one value in
        // both themes.
        colour61 = 1712330791L;
        // colour21, colour42, colour62 and colour63 use literals found in no other assignment of
        // either table, so no other slot tracks them.
        colour62 = 4283227134L;
        colour63 = 4278228786L;
        colour64 = 4285728994L;
    }

    /**
     * Each getter reads its static field when called, so a call made during class initialization,
     * before the static block assigns the field, would return 0.
     */
    @Override // com.renterio.stonefruit.theme.ThemeColors
    public final long getColour1() {
        return colour1;
    }

    @Override // com.renterio.stonefruit.theme.ThemeColors
    public final long getColour10() {
        return colour10;
    }

    @Override // com.renterio.stonefruit.theme.ThemeColors
    public final long getColour11() {
        return colour11;
    }

    @Override // com.renterio.stonefruit.theme.ThemeColors
    public final long getColour12() {
        return colour12;
    }

    @Override // com.renterio.stonefruit.theme.ThemeColors
    public final long getColour13() {
        return colour13;
    }

    @Override // com.renterio.stonefruit.theme.ThemeColors
    public final long getColour19() {
        return colour19;
    }

    @Override // com.renterio.stonefruit.theme.ThemeColors
    public final long getColour2() {
        return colour2;
    }

    @Override // com.renterio.stonefruit.theme.ThemeColors
    public final long getColour20() {
        return colour20;
    }

    @Override // com.renterio.stonefruit.theme.ThemeColors
    public final long getColour21() {
        return colour21;
    }

    @Override // com.renterio.stonefruit.theme.ThemeColors
    public final long getColour22() {
        return colour22;
    }

    @Override // com.renterio.stonefruit.theme.ThemeColors
    public final long getColour23() {
        return colour23;
    }

    @Override // com.renterio.stonefruit.theme.ThemeColors
    public final long getColour24() {
        return colour24;
    }

    @Override // com.renterio.stonefruit.theme.ThemeColors
    public final long getColour25() {
        return colour25;
    }

    @Override // com.renterio.stonefruit.theme.ThemeColors
    public final long getColour26() {
        return colour26;
    }

    @Override // com.renterio.stonefruit.theme.ThemeColors
    public final long getColour27() {
        return colour27;
    }

    @Override // com.renterio.stonefruit.theme.ThemeColors
    public final long getColour28() {
        return colour28;
    }

    @Override // com.renterio.stonefruit.theme.ThemeColors
    public final long getColour29() {
        return colour29;
    }

    @Override // com.renterio.stonefruit.theme.ThemeColors
    public final long getColour3() {
        return colour3;
    }

    @Override // com.renterio.stonefruit.theme.ThemeColors
    public final long getColour30() {
        return colour30;
    }

    @Override // com.renterio.stonefruit.theme.ThemeColors
    public final long getColour31() {
        return colour31;
    }

    @Override // com.renterio.stonefruit.theme.ThemeColors
    public final long getColour32() {
        return colour32;
    }

    @Override // com.renterio.stonefruit.theme.ThemeColors
    public final long getColour33() {
        return colour33;
    }

    @Override // com.renterio.stonefruit.theme.ThemeColors
    public final long getColour34() {
        return colour34;
    }

    @Override // com.renterio.stonefruit.theme.ThemeColors
    public final long getColour35() {
        return colour35;
    }

    @Override // com.renterio.stonefruit.theme.ThemeColors
    public final long getColour36() {
        return colour36;
    }

    @Override // com.renterio.stonefruit.theme.ThemeColors
    public final long getColour37() {
        return colour37;
    }

    @Override // com.renterio.stonefruit.theme.ThemeColors
    public final long getColour38() {
        return colour38;
    }

    @Override // com.renterio.stonefruit.theme.ThemeColors
    public final long getColour39() {
        return colour39;
    }

    @Override // com.renterio.stonefruit.theme.ThemeColors
    public final long getColour4() {
        return colour4;
    }

    @Override // com.renterio.stonefruit.theme.ThemeColors
    public final long getColour40() {
        return colour40;
    }

    @Override // com.renterio.stonefruit.theme.ThemeColors
    public final long getColour41() {
        return colour41;
    }

    @Override // com.renterio.stonefruit.theme.ThemeColors
    public final long getColour42() {
        return colour42;
    }

    @Override // com.renterio.stonefruit.theme.ThemeColors
    public final long getColour43() {
        return colour43;
    }

    @Override // com.renterio.stonefruit.theme.ThemeColors
    public final long getColour44() {
        return colour44;
    }

    @Override // com.renterio.stonefruit.theme.ThemeColors
    public final long getColour45() {
        return colour45;
    }

    @Override // com.renterio.stonefruit.theme.ThemeColors
    public final long getColour46() {
        return colour46;
    }

    @Override // com.renterio.stonefruit.theme.ThemeColors
    public final long getColour47() {
        return colour47;
    }

    @Override // com.renterio.stonefruit.theme.ThemeColors
    public final long getColour48() {
        return colour48;
    }

    @Override // com.renterio.stonefruit.theme.ThemeColors
    public final long getColour49() {
        return colour49;
    }

    @Override // com.renterio.stonefruit.theme.ThemeColors
    public final long getColour5() {
        return colour5;
    }

    @Override // com.renterio.stonefruit.theme.ThemeColors
    public final long getColour50() {
        return colour50;
    }

    @Override // com.renterio.stonefruit.theme.ThemeColors
    public final long getColour51() {
        return colour51;
    }

    @Override // com.renterio.stonefruit.theme.ThemeColors
    public final long getColour52() {
        return colour52;
    }

    @Override // com.renterio.stonefruit.theme.ThemeColors
    public final long getColour53() {
        return colour53;
    }

    @Override // com.renterio.stonefruit.theme.ThemeColors
    public final long getColour54() {
        return colour54;
    }

    @Override // com.renterio.stonefruit.theme.ThemeColors
    public final long getColour55() {
        return colour55;
    }

    @Override // com.renterio.stonefruit.theme.ThemeColors
    public final long getColour56() {
        return colour56;
    }

    @Override // com.renterio.stonefruit.theme.ThemeColors
    public final long getColour57() {
        return colour57;
    }

    @Override // com.renterio.stonefruit.theme.ThemeColors
    public final long getColour58() {
        return colour58;
    }

    @Override // com.renterio.stonefruit.theme.ThemeColors
    public final long getColour59() {
        // Returns the cached withAlpha result computed in the static block; no blending runs per
        // call.
        return colour59;
    }

    @Override // com.renterio.stonefruit.theme.ThemeColors
    public final long getColour6() {
        return colour6;
    }

    @Override // com.renterio.stonefruit.theme.ThemeColors
    public final long getColour60() {
        // Uses the same cached pattern as getColour59, for the 0.1F result.
        return colour60;
    }

    @Override // com.renterio.stonefruit.theme.ThemeColors
    public final long getColour61() {
        return colour61;
    }

    @Override // com.renterio.stonefruit.theme.ThemeColors
    public final long getColour62() {
        return colour62;
    }

    @Override // com.renterio.stonefruit.theme.ThemeColors
    public final long getColour63() {
        return colour63;
    }

    @Override // com.renterio.stonefruit.theme.ThemeColors
    public final long getColour64() {
        return colour64;
    }

    @Override // com.renterio.stonefruit.theme.ThemeColors
    public final long getColour7() {
        return colour7;
    }

    @Override // com.renterio.stonefruit.theme.ThemeColors
    public final long getColour8() {
        return colour8;
    }

    @Override // com.renterio.stonefruit.theme.ThemeColors
    public final long getColour9() {
        return colour9;
    }

    @Override // com.renterio.stonefruit.theme.ThemeColors
    @NotNull
    public final List<Long> getDangerGradient() {
        // Returns the stored reference itself, so every caller and both themes' danger getters
        // hand out the list read from GradientColors.
        return dangerGradient;
    }

    @Override // com.renterio.stonefruit.theme.ThemeColors
    @NotNull
    public final List<Long> getSecondaryGradient() {
        // As with getDangerGradient, nothing is rebuilt or wrapped per call.
        return secondaryGradient;
    }

    @Override // com.renterio.stonefruit.theme.ThemeColors
    @NotNull
    public final List<Long> getWarningGradient() {
        return warningGradient;
    }

    /**
     * The constructor is private and empty, so INSTANCE is the one object created here; it must
     * stay free of field reads because it runs before the static block assigns any colour.
     */
    private StonefruitLightColors() {
    }
}
