/*
 * Names nine card actions as a fixed set of enum constants.
 */
package com.renterio.card.ui.models

enum class CardAction {
    FREEZE,
    UNFREEZE,
    SHOW_PIN,
    UNBLOCK_PIN,
    CANCEL,
    REPORT_LOST,
    MANAGE_IN_GOOGLE_PAY,
    SPLITTER,
    REPLACE
}
