/*
 * Holds a first and last name plus a title that may be null.
 */
package com.renterio.sipp.domain.models

import java.io.Serializable

data class TitleDetails(
    val title: TitleOption?,
    val firstName: String,
    val lastName: String
) : Serializable
