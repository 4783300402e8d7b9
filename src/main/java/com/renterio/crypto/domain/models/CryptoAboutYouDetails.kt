/*
 * Serializable details for the about-you step, where phoneNumber may be null.
 */
package com.renterio.crypto.domain.models

import com.renterio.user.domain.model.PhoneNumber
import java.io.Serializable

data class CryptoAboutYouDetails(
    val phoneNumber: PhoneNumber?
) : Serializable
