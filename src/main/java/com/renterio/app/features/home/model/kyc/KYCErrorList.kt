/*
 * Wraps a list of check errors in one serializable value.
 */
package com.renterio.app.features.home.model.kyc

import java.io.Serializable

data class KYCErrorList(val errorList : List<KYCError>): Serializable
