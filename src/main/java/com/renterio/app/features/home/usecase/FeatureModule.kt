/*
 * Groups a limit, an offset and an optional id into one value type.
 */
package com.renterio.app.features.home.usecase

import org.koin.core.component.KoinComponent

class FeatureModule : KoinComponent {
    data class Params(
        val limit: Int,
        val offset: Int,
        val id: String? = null
    )
}
