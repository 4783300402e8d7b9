/*
 * Defines nine section markers, AboutYouSectionA through AboutYouSectionI, as nested classes
 * implementing AboutYouSection. None of them holds any state. Each class has a private constructor
 * and creates its only object in its INSTANCE constant. Because of this, any two references to one
 * section are the same object, and code can test sections with == or by type.
 */
package com.renterio.onboarding.ui.aboutyou;

import org.jetbrains.annotations.NotNull;

public interface AboutYouSection {
    public static final class AboutYouSectionA implements AboutYouSection {

        /**
         * Created once during class initialisation and shared by every caller.
         */
        @NotNull
        public static final AboutYouSectionA INSTANCE = new AboutYouSectionA();

        /**
         * A private constructor keeps INSTANCE as the only object of this class.
         */
        private AboutYouSectionA() {
        }

    }

    public static final class AboutYouSectionB implements AboutYouSection {

        @NotNull
        public static final AboutYouSectionB INSTANCE = new AboutYouSectionB();

        private AboutYouSectionB() {
        }

    }

    public static final class AboutYouSectionC implements AboutYouSection {

        @NotNull
        public static final AboutYouSectionC INSTANCE = new AboutYouSectionC();

        private AboutYouSectionC() {
        }

    }

    public static final class AboutYouSectionD implements AboutYouSection {

        @NotNull
        public static final AboutYouSectionD INSTANCE = new AboutYouSectionD();

        private AboutYouSectionD() {
        }

    }

    public static final class AboutYouSectionE implements AboutYouSection {

        @NotNull
        public static final AboutYouSectionE INSTANCE = new AboutYouSectionE();

        private AboutYouSectionE() {
        }

    }

    public static final class AboutYouSectionF implements AboutYouSection {

        @NotNull
        public static final AboutYouSectionF INSTANCE = new AboutYouSectionF();

        private AboutYouSectionF() {
        }

    }

    public static final class AboutYouSectionG implements AboutYouSection {

        @NotNull
        public static final AboutYouSectionG INSTANCE = new AboutYouSectionG();

        private AboutYouSectionG() {
        }

    }

    public static final class AboutYouSectionH implements AboutYouSection {

        @NotNull
        public static final AboutYouSectionH INSTANCE = new AboutYouSectionH();

        private AboutYouSectionH() {
        }

    }

    /**
     * This is the last of the nine sections. Adding a section means another nested class following
     * the same singleton pattern.
     */
    public static final class AboutYouSectionI implements AboutYouSection {

        @NotNull
        public static final AboutYouSectionI INSTANCE = new AboutYouSectionI();

        private AboutYouSectionI() {
        }

    }

}
