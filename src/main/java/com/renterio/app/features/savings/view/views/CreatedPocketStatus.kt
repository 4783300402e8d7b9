/*
 * Serializable pairing of an optional pocket, null by default, with its description state.
 */
package com.renterio.app.features.savings.view.views

import java.io.Serializable

data class CreatedPocketStatus(
	val pocket: Pocket? = null,
	val descriptionState: DescriptionState
) : Serializable
