package com.renterio.app.features.switching.models

import java.io.Serializable

/**
 * One energy tariff offered for a region, as TariffRaw.toTariff maps it: its id and display name.
 */
data class Tariff(
    val name: String,
    val id: Int
) : Serializable
