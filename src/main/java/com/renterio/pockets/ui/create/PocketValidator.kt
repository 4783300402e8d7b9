/*
 * Lists the outcomes a pocket validation can report.
 */
package com.renterio.pockets.ui.create

class PocketValidator {

    enum class ValidationStatus {
        VALID,
        NO_COLOR,
        ZERO_GOAL,
        MISSING_NAME
    }
}
