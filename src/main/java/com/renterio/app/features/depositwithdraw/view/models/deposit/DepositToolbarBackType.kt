/*
 * Which back icon the deposit toolbar shows: a cancel icon or a back arrow.
 */
package com.renterio.app.features.depositwithdraw.view.models.deposit

enum class DepositToolbarBackType {
    ICON_CANCEL,
    ICON_BACK
}
