/*
 * Parcelable first and last name, both defaulting to empty strings.
 */
package com.renterio.compliance.domain.models.overview

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class UserName(val firstName: String = "", val lastName: String = ""): Parcelable
