/*
 * Supplies the dark theme's colour table as a ThemeColors singleton: every colour is a long fixed
 * once in a static initializer, and each getter returns its field unchanged. Most entries are
 * literals, while colour59 and colour60 are derived with ColorExtensions.withAlpha from base
 * literals that also appear in the table. The five gradients are taken from GradientColors. The
 * getters read static state, so any reference to this class returns the same values. Many slots
 * share a literal, so changing one slot leaves the others with that value untouched.
 */
package com.renterio.stonefruit.theme;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * The class holds no instance state; each interface method returns a static field, so every
 * reference to it yields identical values.
 */
public final class StonefruitDarkColors implements ThemeColors {
    /**
     * These are blank static finals: Java requires each to be assigned exactly once in the static
     * block below, so a new slot needs an assignment there or the class fails to compile.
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
     * INSTANCE is built before the static block runs, because Java runs static initializers in
     * textual order; while the constructor executes, every colour is still 0 and every gradient
     * null.
     */
    @NotNull
    public static final StonefruitDarkColors INSTANCE = new StonefruitDarkColors();

    static {
        // colour1's literal is reused as colour59's base; colour2 shares its literal with
        // colour51, and colour3 shares its literal with colour48 and colour58.
        colour1 = 4279045389L;
        colour2 = 4281413679L;
        colour3 = 4280032283L;
        // colour4 matches colour64 and colour5 matches colour42. colour4, colour6, colour8 and
        // colour10 hold the same literals as in the light table, as do colour22, colour35 and
        // colour64.
        colour4 = 4285728994L;
        colour5 = 4283433890L;
        colour6 = 4278204415L;
        colour7 = 4278200246L;
        colour8 = 4278222954L;
        colour9 = 4278276419L;
        colour10 = 4291576383L;
        colour11 = 4287905334L;
        colour12 = 4294360111L;
        colour13 = 4287457284L;
        // These lines store the list references GradientColors holds at this moment rather than
        // copies; the first read here also triggers GradientColors' own class initialization if it
        // has not run yet.
        successGradient = GradientColors.successGradient;
        warningGradient = GradientColors.warningGradient;
        dangerGradient = GradientColors.dangerGradient;
        secondaryGradient = GradientColors.secondaryGradient;
        primaryGradient = GradientColors.primaryGradient;
        // colour19, colour22, colour33 and colour35 share one literal, which is also colour60's
        // base. colour20 and colour34 share another, and colour23's literal recurs in colour43 and
        // colour53.
        colour19 = 4294967295L;
        colour20 = 4293059298L;
        colour21 = 4289506218L;
        colour22 = 4294967295L;
        colour23 = 4284440156L;
        colour24 = 4290027255L;
        colour25 = 4288592639L;
        colour26 = 4293062399L;
        colour27 = 4286175689L;
        colour28 = 4292016883L;
        colour29 = 4294946210L;
        // colour30 and colour41 share a literal. The light table reuses the values of colour30 and
        // colour32 in its colour11 and colour13, and colour37's value in its colour5.
        colour30 = 4294960603L;
        colour31 = 4294961831L;
        colour32 = 4294964433L;
        colour33 = 4294967295L;
        colour34 = 4293059298L;
        colour35 = 4294967295L;
        // colour36, colour47, colour52 and colour55 share one literal; colour39 matches colour56,
        // and colour46 matches colour54.
        colour36 = 4287916784L;
        colour37 = 4293255166L;
        colour38 = 4284384767L;
        colour39 = 4282563495L;
        colour40 = 4294215035L;
        colour41 = 4294960603L;
        colour42 = 4283433890L;
        colour43 = 4284440156L;
        colour44 = 4287729806L;
        colour45 = 4294375158L;
        colour46 = 4282861381L;
        colour47 = 4287916784L;
        colour48 = 4280032283L;
        colour49 = 4286726890L;
        colour50 = 4281598065L;
        colour51 = 4281413679L;
        colour52 = 4287916784L;
        colour53 = 4284440156L;
        colour54 = 4282861381L;
        colour55 = 4287916784L;
        colour56 = 4282563495L;
        colour57 = 4283650640L;
        colour58 = 4280032283L;
        // Computed once during class initialization by applying withAlpha at 0.25F to the same
        // literal as colour1, so editing colour1 alone leaves this value as it was.
        colour59 = ColorExtensions.withAlpha(0.25F, 4279045389L);
        // Applies withAlpha at 0.1F to the literal shared by colour19, colour22, colour33 and
        // colour35; like colour59, the result is cached and not tied to those fields.
        colour60 = ColorExtensions.withAlpha(0.1F, 4294967295L);
        // colour61's literal is identical in the light table, so this slot holds the same value in
        // both themes.
        colour61 = 1712330791L;
        // colour62 and colour63 differ from their light counterparts.
        colour62 = 4281911026L;
        colour63 = 4278236733L;
        colour64 = 4285728994L;
    }

    /**
     * Each getter reads its static field at call time, so a call that reaches it during class
     * initialization, before the static block assigns the field, would see 0.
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
        // Returns the cached withAlpha result; no blending runs per call.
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

    /**
     * Hands out the stored reference itself, so every caller receives the same list object.
     */
    @Override // com.renterio.stonefruit.theme.ThemeColors
    @NotNull
    public final List<Long> getDangerGradient() {
        return dangerGradient;
    }

    /**
     * As with getDangerGradient, the list is neither rebuilt nor wrapped on the way out.
     */
    @Override // com.renterio.stonefruit.theme.ThemeColors
    @NotNull
    public final List<Long> getSecondaryGradient() {
        return secondaryGradient;
    }

    @Override // com.renterio.stonefruit.theme.ThemeColors
    @NotNull
    public final List<Long> getWarningGradient() {
        return warningGradient;
    }

    /**
     * The constructor is private and empty, so INSTANCE is the one object created here; it must
     * not read any field, because it runs before any colour is assigned.
     */
    private StonefruitDarkColors() {
    }
}
