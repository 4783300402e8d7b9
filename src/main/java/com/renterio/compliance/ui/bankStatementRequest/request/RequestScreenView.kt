package com.renterio.compliance.ui.bankStatementRequest.request

object RequestScreenView {
    /**
     * CTA button state for the request screen.
     */
    enum class CtaState {
        /**
         * Shown with the upload-document label; sends SelectFile.
         */
        SELECT_FILE,
        /**
         * Sends Continue.
         */
        CONTINUE,
        /**
         * Sends Continue while showing loading.
         */
        LOADING
    }
}
