/*
 * Effects the screen can emit, as stateless singletons. BackEffect, SelectFileEffect and
 * UploadSuccessEffect implement this interface from their own files. Each effect equals any
 * instance of its own class and hashes to a fixed constant. Each toString text is a label that can
 * differ from the class name.
 */
package com.renterio.compliance.ui.bankStatementRequest.request;

import org.jetbrains.annotations.NotNull;

public interface RequestEffect {

    /**
     * Prints "HandleAttemptToOpenCamera" rather than anything like its class name, so match it by
     * type and not by text.
     */
    public static final class OpenCameraEffect implements RequestEffect {

        @NotNull
        public static final com.renterio.compliance.ui.bankStatementRequest.request.RequestEffect.OpenCameraEffect INSTANCE = new OpenCameraEffect();

        private OpenCameraEffect() {
        }

        /**
         * The same reference returns true; otherwise instanceof decides, so null and other effects
         * return false.
         */
        public boolean equals(Object obj) {
            if (this != obj) {
                return obj instanceof com.renterio.compliance.ui.bankStatementRequest.request.RequestEffect.OpenCameraEffect;
            }
            return true;
        }

        public int hashCode() {
            return -977349475;
        }

        @NotNull
        public String toString() {
            return "HandleAttemptToOpenCamera";
        }
    }

    /**
     * Singleton printed as "ShowErrorToast", with type-based equality and a fixed hash.
     */
    public static final class ShowErrorToastEffect implements RequestEffect {

        @NotNull
        public static final com.renterio.compliance.ui.bankStatementRequest.request.RequestEffect.ShowErrorToastEffect INSTANCE = new ShowErrorToastEffect();

        private ShowErrorToastEffect() {
        }

        public boolean equals(Object obj) {
            if (this != obj) {
                return obj instanceof com.renterio.compliance.ui.bankStatementRequest.request.RequestEffect.ShowErrorToastEffect;
            }
            return true;
        }

        public int hashCode() {
            return -1324087538;
        }

        @NotNull
        public String toString() {
            return "ShowErrorToast";
        }
    }

    /**
     * Singleton printed as "ShowHelp"; it is a different type from RequestAction.HelpAction, so
     * the two never compare equal.
     */
    public static final class ShowHelpEffect implements RequestEffect {

        @NotNull
        public static final com.renterio.compliance.ui.bankStatementRequest.request.RequestEffect.ShowHelpEffect INSTANCE = new ShowHelpEffect();

        private ShowHelpEffect() {
        }

        public boolean equals(Object obj) {
            if (this != obj) {
                return obj instanceof com.renterio.compliance.ui.bankStatementRequest.request.RequestEffect.ShowHelpEffect;
            }
            return true;
        }

        public int hashCode() {
            return 1671394448;
        }

        @NotNull
        public String toString() {
            return "ShowHelp";
        }
    }
}
