package com.renterio.app.features.savings.view.views

import com.renterio.pockets.ui.create.DescriptionState
import com.renterio.pockets.ui.list.Pocket
import java.io.Serializable

/**
 * pocket defaults to null, so a status can carry only its description state.
 */
data class CreatedPocketStatus(
	val pocket: Pocket? = null,
	val descriptionState: DescriptionState
) : Serializable
