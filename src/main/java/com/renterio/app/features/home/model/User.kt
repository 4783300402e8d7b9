/*
 * Holds the user's preferred name, defaulting to String.empty(), and optional KYC data;
 * Serializable for Java serialization.
 */
package com.renterio.app.features.home.model

import com.renterio.compliance.domain.models.KYC
import com.renterio.utilities.empty
import java.io.Serializable

data class User(val preferredName: String = String.empty(), val kyc: KYC? = null) : Serializable
