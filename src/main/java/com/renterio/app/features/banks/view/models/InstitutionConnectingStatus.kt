/*
 * Three possible outcomes of connecting to an institution; only Success carries data, the bank
 * name.
 */
package com.renterio.app.features.banks.view.models

sealed class InstitutionConnectingStatus {
    object Connecting : InstitutionConnectingStatus()
    data class Success(val bankName: String): InstitutionConnectingStatus()
    object Failed : InstitutionConnectingStatus()
}
