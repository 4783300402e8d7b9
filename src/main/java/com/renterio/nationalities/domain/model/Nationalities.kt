/*
 * Serializable wrapper around the list of Nationality values offered as options.
 */
package com.renterio.nationalities.domain.model

import java.io.Serializable

data class Nationalities(
    val availableOptions: List<Nationality>,
) : Serializable
