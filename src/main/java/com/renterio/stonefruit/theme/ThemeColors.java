package com.renterio.stonefruit.theme;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Every implementing class, including the light and dark singletons returned by of, must supply
 * each getter. Adding one here means adding it to both.
 */
public interface ThemeColors {
    final class Companion {
        public final static Companion INSTANCE = new Companion();

        /**
         * Picks the light or dark singleton. The same object comes back on every call with the
         * same flag.
         */
        @NotNull
        public static ThemeColors of(boolean isLight) {
            return isLight ? StonefruitLightColors.INSTANCE : StonefruitDarkColors.INSTANCE;
        }

        /**
         * Private, so INSTANCE is the only Companion. of is static and needs no instance.
         */
        private Companion() {}
    }

    @NotNull
    public static final ThemeColors.Companion Companion = ThemeColors.Companion.INSTANCE;
    public long getColor1();

    public long getColor2();

    public long getColor3();

    public long getColor4();

    public long getColor5();

    public long getColor6();

    public long getColor7();

    public long getColor8();

    public long getColor9();

    public long getColor10();

    public long getColor11();

    public long getColor12();

    public long getColor13();

    public long getColor14();

    public long getColor15();

    public long getColor16();

    public long getColor17();

    public long getColor18();

    public long getColor19();

    /**
     * Unlike the single colour getters, this returns a list and is never null.
     */
    @NotNull
    public List<Long> getColorList1();

    public long getColor20();

    public long getColor21();

    public long getColor22();

    public long getColor23();

    public long getColor24();

    public long getColor25();

    public long getColor26();

    public long getColor27();

    public long getColor28();

    public long getColor29();

    public long getColor30();

    public long getColor31();

    public long getColor32();

    public long getColor33();

    public long getColor34();

    public long getColor35();

    public long getColor36();

    public long getColor37();

    public long getColor38();

    public long getColor39();

    public long getColor40();

    public long getColor41();

    public long getColor42();

    public long getColor43();

    public long getColor44();

    public long getColor45();

    public long getColor46();

    public long getColor47();

    public long getColor48();

    public long getColor49();

    public long getColor50();

    public long getColor51();

    @NotNull
    public List<Long> getColorList2();

    public long getColor52();

    public long getColor53();

    public long getColor54();

    public long getColor55();

    public long getColor56();

    public long getColor57();

    public long getColor58();

    public long getColor59();

    @NotNull
    public List<Long> getColorList3();
}
