/*
 * Reasons a deposit can fail validation: too little money in the primary account or a broken
 * mandate.
 */
package com.renterio.app.features.depositwithdraw.view.models.deposit

enum class DepositValidationType {
    NOT_ENOUGH_FUNDS_IN_PRIMARY,
    BROKEN_MANDATE
}
