/*
 * Holds three shared J0.a_2 values, each built from an int key, false and one of three Function2
 * singletons. SectionContent draws ListItemSlot with progressLambda as its content.
 * ProgressContent draws LogoHeader. PlaceholderContent draws nothing. All three invoke methods
 * cast their arguments the same way and use the same early exit on the flag word. Each returns
 * Unit.INSTANCE.
 */
package com.renterio.pockets.ui.details;

import banner.LogoHeaderKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import remote.image.ListItemKt;
import org.jetbrains.annotations.NotNull;

public final class PocketDetailsComposables {
    @NotNull
    public static final PocketDetailsComposables INSTANCE = new PocketDetailsComposables();
    @NotNull
    public static final J0.a_2 placeholderLambda = new J0.a_2(495421818, false, PlaceholderContent.INSTANCE);
    @NotNull
    public static final J0.a_2 progressLambda = new J0.a_2(-695420579, false, ProgressContent.INSTANCE);
    /**
     * sectionLambda reads progressLambda only when invoked. Static fields are assigned in
     * declaration order, so progressLambda is already set by then.
     */
    @NotNull
    public static final J0.a_2 sectionLambda = new J0.a_2(-958859917, false, SectionContent.INSTANCE);

    public static final class PlaceholderContent implements Function2 {
        public static final PlaceholderContent INSTANCE = new PlaceholderContent();

        @Override
        public final Object invoke(Object p0, Object p1) {
            B0.j_2 $composer = (B0.j_2) p0;
            int $changed = ((Number) p1).intValue();
            // The exit is taken only when ($changed & 11) == 2 and $composer.i() returns true, in
            // which case D() is called. For example, $changed = 6 gives 0110 & 1011 = 0010 = 2.
            // $changed = 3 gives 3, so nothing is drawn here either way.
            if (($changed & 11) == 2 && $composer.i()) {
                $composer.D();
            }
            return Unit.INSTANCE;
        }
    }

    public static final class ProgressContent implements Function2 {
        public static final ProgressContent INSTANCE = new ProgressContent();

        @Override
        public final Object invoke(Object p0, Object p1) {
            B0.j_2 $composer = (B0.j_2) p0;
            int $changed = ((Number) p1).intValue();
            // Unlike the placeholder, a false test here leads to LogoHeader being drawn.
            if (($changed & 11) == 2 && $composer.i()) {
                $composer.D();
            } else {
                LogoHeaderKt.LogoHeader(0.0F, 0, 0, 31, 0L, 0L, $composer, null);
            }
            return Unit.INSTANCE;
        }
    }

    public static final class SectionContent implements Function2 {
        public static final SectionContent INSTANCE = new SectionContent();

        @Override
        public final Object invoke(Object p0, Object p1) {
            B0.j_2 $composer = (B0.j_2) p0;
            int $changed = ((Number) p1).intValue();
            if (($changed & 11) == 2 && $composer.i()) {
                $composer.D();
            } else {
                // Passing progressLambda as the slot means this section always shows the logo
                // header inside a list item slot. The flag value is 6.
                ListItemKt.ListItemSlot(PocketDetailsComposables.progressLambda, $composer, 6);
            }
            return Unit.INSTANCE;
        }
    }
}
