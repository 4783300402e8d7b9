/*
 * Bank logo, name and consent duration handed to the success view model.
 */
package com.renterio.banks_impl.ui.linkingsuccess

data class InstitutionData(val logo: String, val bankName: String, val defaultConsentDuration: Int)
