/*
 * Describes one holding for display by its title, performance text and image.
 */
package com.renterio.app.features.investments.models

import com.renterio.utilities.empty

data class Holding(
    val title: String = String.empty(),
    val performance: String = String.empty(),
    val imageUrl: String = String.empty(),
)
