/*
 * Holds a title with an optional description that defaults to null.
 */
package com.renterio.app.features.home.model.kyc

data class KYCInfo(val title : String, val description : String? = null)
