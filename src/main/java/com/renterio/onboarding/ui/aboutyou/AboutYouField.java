/*
 * Defines nine field markers, AboutYouFieldA through AboutYouFieldI, as nested classes
 * implementing AboutYouField. None of them holds any state. Each class has a private constructor
 * and creates its only object in its INSTANCE constant. Because of this, two references to the
 * same marker are always the same object, and callers can compare markers with == or by checking
 * their type.
 */
package com.renterio.onboarding.ui.aboutyou;

import org.jetbrains.annotations.NotNull;

public interface AboutYouField {
    public static final class AboutYouFieldA implements AboutYouField {

        /**
         * Created once when the class is initialised. Every caller shares this object.
         */
        @NotNull
        public static final AboutYouFieldA INSTANCE = new AboutYouFieldA();

        /**
         * A private constructor stops other code from creating a second object.
         */
        private AboutYouFieldA() {
        }

    }

    public static final class AboutYouFieldB implements AboutYouField {

        @NotNull
        public static final AboutYouFieldB INSTANCE = new AboutYouFieldB();

        private AboutYouFieldB() {
        }

    }

    public static final class AboutYouFieldC implements AboutYouField {

        @NotNull
        public static final AboutYouFieldC INSTANCE = new AboutYouFieldC();

        private AboutYouFieldC() {
        }

    }

    public static final class AboutYouFieldD implements AboutYouField {

        @NotNull
        public static final AboutYouFieldD INSTANCE = new AboutYouFieldD();

        private AboutYouFieldD() {
        }

    }

    public static final class AboutYouFieldE implements AboutYouField {

        @NotNull
        public static final AboutYouFieldE INSTANCE = new AboutYouFieldE();

        private AboutYouFieldE() {
        }

    }

    public static final class AboutYouFieldF implements AboutYouField {

        @NotNull
        public static final AboutYouFieldF INSTANCE = new AboutYouFieldF();

        private AboutYouFieldF() {
        }

    }

    public static final class AboutYouFieldG implements AboutYouField {

        @NotNull
        public static final AboutYouFieldG INSTANCE = new AboutYouFieldG();

        private AboutYouFieldG() {
        }

    }

    public static final class AboutYouFieldH implements AboutYouField {

        @NotNull
        public static final AboutYouFieldH INSTANCE = new AboutYouFieldH();

        private AboutYouFieldH() {
        }

    }

    /**
     * This is the last of the nine markers. A new field needs another nested class with the same
     * private constructor and INSTANCE pattern.
     */
    public static final class AboutYouFieldI implements AboutYouField {

        @NotNull
        public static final AboutYouFieldI INSTANCE = new AboutYouFieldI();

        private AboutYouFieldI() {
        }

    }

}
