/*
 * Pairs a fund name with its document string; both are required and the class implements
 * java.io.Serializable.
 */
package com.renterio.sipp.domain.models

import java.io.Serializable

data class SippSelectedFund(
    val name: String,
    val keyInvestorInformationDocument: String,
) : Serializable
