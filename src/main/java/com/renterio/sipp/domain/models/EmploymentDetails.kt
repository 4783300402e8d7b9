/*
 * A serializable record holding one employment status value of type EmploymentOptionName.
 */
package com.renterio.sipp.domain.models

import java.io.Serializable

data class EmploymentDetails(
    val employmentStatus: EmploymentOptionName,
) : Serializable
