/*
 * Ranks account groups for display by their order value, with funding sources first.
 */
package com.renterio.transfer_impl.ui.setup.models

enum class DisplayOrder (val order: Int) {
    FUNDING_SOURCE(0),
    MMF(1),
    PRIMARY_POCKET(2),
    POCKET(3),
    CARD_POCKET(4)
 }
