/*
 * Carries a list of tariff feature strings as one Serializable value.
 */
package com.renterio.app.features.switching.view.models.energy

import java.io.Serializable

data class TariffFeaturesView(
    val tariffFeaturesList: List<String>
) : Serializable
