/*
 * Action objects passed to the screen's onAction callback, each a stateless singleton reached
 * through INSTANCE. Equality is by type: equals accepts the same object or any instance of the
 * same class, and hashCode returns one constant per class. As a result, actions match by identity
 * or type and work as map keys. The toString texts are labels and do not always follow the class
 * name; for example, OpenUploadSheetAction prints "OpenUploadDocumentBottomSheet".
 */
package com.renterio.compliance.ui.bankStatementRequest.request;

import org.jetbrains.annotations.NotNull;

public interface RequestAction {

    /**
     * Prints "Back", the same text as BackEffect, so logs built from toString cannot tell this
     * action from that effect.
     */
    public static final class BackAction implements RequestAction {

        @NotNull
        public static final com.renterio.compliance.ui.bankStatementRequest.request.RequestAction.BackAction INSTANCE = new BackAction();

        private BackAction() {
        }

        /**
         * The same reference returns true; otherwise instanceof decides, so null returns false.
         */
        public boolean equals(Object obj) {
            if (this != obj) {
                return obj instanceof com.renterio.compliance.ui.bankStatementRequest.request.RequestAction.BackAction;
            }
            return true;
        }

        public int hashCode() {
            return -323621696;
        }

        @NotNull
        public String toString() {
            return "Back";
        }
    }

    /**
     * Its label "DismissUploadDocumentBottomSheet" differs from the class name, so search code by
     * the class and not by the printed text.
     */
    public static final class DismissUploadSheetAction implements RequestAction {

        @NotNull
        public static final com.renterio.compliance.ui.bankStatementRequest.request.RequestAction.DismissUploadSheetAction INSTANCE = new DismissUploadSheetAction();

        private DismissUploadSheetAction() {
        }

        public boolean equals(Object obj) {
            if (this != obj) {
                return obj instanceof com.renterio.compliance.ui.bankStatementRequest.request.RequestAction.DismissUploadSheetAction;
            }
            return true;
        }

        public int hashCode() {
            return 1332921095;
        }

        @NotNull
        public String toString() {
            return "DismissUploadDocumentBottomSheet";
        }
    }

    /**
     * The private constructor leaves INSTANCE as the only object the shown code creates, so == and
     * equals give the same answer; it prints as "Help".
     */
    public static final class HelpAction implements RequestAction {

        @NotNull
        public static final com.renterio.compliance.ui.bankStatementRequest.request.RequestAction.HelpAction INSTANCE = new HelpAction();

        private HelpAction() {
        }

        public boolean equals(Object obj) {
            if (this != obj) {
                return obj instanceof com.renterio.compliance.ui.bankStatementRequest.request.RequestAction.HelpAction;
            }
            return true;
        }

        public int hashCode() {
            return -323438822;
        }

        @NotNull
        public String toString() {
            return "Help";
        }
    }

    /**
     * Prints "OpenUploadDocumentBottomSheet", the counterpart of DismissUploadSheetAction's label;
     * its hash is the fixed constant below, not identity-based.
     */
    public static final class OpenUploadSheetAction implements RequestAction {

        @NotNull
        public static final com.renterio.compliance.ui.bankStatementRequest.request.RequestAction.OpenUploadSheetAction INSTANCE = new OpenUploadSheetAction();

        private OpenUploadSheetAction() {
        }

        public boolean equals(Object obj) {
            if (this != obj) {
                return obj instanceof com.renterio.compliance.ui.bankStatementRequest.request.RequestAction.OpenUploadSheetAction;
            }
            return true;
        }

        public int hashCode() {
            return -2066129611;
        }

        @NotNull
        public String toString() {
            return "OpenUploadDocumentBottomSheet";
        }
    }

    /**
     * Singleton printed as "Retry", with a fixed hash and type-based equality like the other
     * actions.
     */
    public static final class RetryAction implements RequestAction {

        @NotNull
        public static final com.renterio.compliance.ui.bankStatementRequest.request.RequestAction.RetryAction INSTANCE = new RetryAction();

        private RetryAction() {
        }

        public boolean equals(Object obj) {
            if (this != obj) {
                return obj instanceof com.renterio.compliance.ui.bankStatementRequest.request.RequestAction.RetryAction;
            }
            return true;
        }

        public int hashCode() {
            return -1427425809;
        }

        @NotNull
        public String toString() {
            return "Retry";
        }
    }

    /**
     * Shares the "SelectFile" label with SelectFileEffect, so two different types print the same
     * text.
     */
    public static final class SelectFileAction implements RequestAction {

        @NotNull
        public static final com.renterio.compliance.ui.bankStatementRequest.request.RequestAction.SelectFileAction INSTANCE = new SelectFileAction();

        private SelectFileAction() {
        }

        public boolean equals(Object obj) {
            if (this != obj) {
                return obj instanceof com.renterio.compliance.ui.bankStatementRequest.request.RequestAction.SelectFileAction;
            }
            return true;
        }

        public int hashCode() {
            return 1596760497;
        }

        @NotNull
        public String toString() {
            return "SelectFile";
        }
    }

    /**
     * Singleton printed as "TakePicture"; any instance of this class equals INSTANCE.
     */
    public static final class TakePictureAction implements RequestAction {

        @NotNull
        public static final com.renterio.compliance.ui.bankStatementRequest.request.RequestAction.TakePictureAction INSTANCE = new TakePictureAction();

        private TakePictureAction() {
        }

        public boolean equals(Object obj) {
            if (this != obj) {
                return obj instanceof com.renterio.compliance.ui.bankStatementRequest.request.RequestAction.TakePictureAction;
            }
            return true;
        }

        public int hashCode() {
            return -1213977474;
        }

        @NotNull
        public String toString() {
            return "TakePicture";
        }
    }

    /**
     * Singleton printed as "Upload", with a fixed hash and type-based equality.
     */
    public static final class UploadAction implements RequestAction {

        @NotNull
        public static final com.renterio.compliance.ui.bankStatementRequest.request.RequestAction.UploadAction INSTANCE = new UploadAction();

        private UploadAction() {
        }

        public boolean equals(Object obj) {
            if (this != obj) {
                return obj instanceof com.renterio.compliance.ui.bankStatementRequest.request.RequestAction.UploadAction;
            }
            return true;
        }

        public int hashCode() {
            return -1204722790;
        }

        @NotNull
        public String toString() {
            return "Upload";
        }
    }
}
