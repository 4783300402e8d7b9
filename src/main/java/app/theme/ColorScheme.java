/*
 * Defines a color palette contract with seven roles, from primary to outline, each returned as a
 * long. It has two singleton implementations, light and dark, that return fixed constants. Callers
 * pick one INSTANCE and read the roles through the interface, so code that takes a ColorScheme
 * works with either palette unchanged.
 */
package app.theme;

import org.jetbrains.annotations.NotNull;

public interface ColorScheme {

    public long getPrimary();

    public long getSecondary();

    public long getTertiary();

    public long getBackground();


    public long getSurface();

    public long getError();

    public long getOutline();


    // Light Color Scheme
    final class LightColorScheme implements ColorScheme {
        /**
         * The private constructor below makes this the only LightColorScheme; it is created when
         * the class is initialized.
         */
        @NotNull
        public static final LightColorScheme INSTANCE = new LightColorScheme();


        /**
         * These constants are public, so code can read them directly as well as through the
         * getters. Changing a value here changes both paths.
         */
        public static final long primaryLight = 0xFFCACACAL;
        public static final long secondaryLight = 0xFFFFFFFFL;
        public static final long tertiaryLight = 0xFF555555L;
        public static final long backgroundLight = 0xFFFFFFFFL;
        public static final long surfaceLight = 0xFFA8A8A8L;
        public static final long errorLight = 0xFF888888L;
        public static final long outlineLight = 0xFF424242L;

        private LightColorScheme() {}

        @Override
        public long getPrimary() {
            return primaryLight;
        }

        @Override
        public long getSecondary() {
            return secondaryLight;
        }

        @Override
        public long getTertiary() {
            return tertiaryLight;
        }

        @Override
        public long getBackground() {
            return backgroundLight;
        }

        @Override
        public long getSurface() {
            return surfaceLight;
        }

        @Override
        public long getError() {
            return errorLight;
        }

        @Override
        public long getOutline() {
            return outlineLight;
        }
    }

    // Dark Color Scheme
    final class DarkColorScheme implements ColorScheme {
        /**
         * The only DarkColorScheme, because the constructor is private.
         */
        @NotNull
        public static final DarkColorScheme INSTANCE = new DarkColorScheme();


        public static final long primaryDark = 0xFF787878L;
        /**
         * tertiaryDark and outlineDark hold the same value, so these two roles share one color in
         * the dark palette.
         */
        public static final long tertiaryDark = 0x47000000L;



        public static final long backgroundDark = 0xDE000000L;

        public static final long surfaceDark = 0xFF5A5A5AL;
        public static final long errorDark = 0xFF383838L;
        public static final long outlineDark = 0x47000000L;

        private DarkColorScheme() {}

        @Override
        public long getPrimary() {
            return primaryDark;
        }

        @Override
        public long getSecondary() {
            // Returns a literal zero; the dark palette defines no named secondary constant.
            return 0L;
        }

        @Override
        public long getTertiary() {
            return tertiaryDark;
        }

        @Override
        public long getBackground() {
            return backgroundDark;
        }

        @Override
        public long getSurface() {
            return surfaceDark;
        }

        @Override
        public long getError() {
            return errorDark;
        }

        @Override
        public long getOutline() {
            return outlineDark;
        }
    }
}
