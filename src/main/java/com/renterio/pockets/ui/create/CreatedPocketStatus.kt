package com.renterio.pockets.ui.create

import com.renterio.pockets.ui.list.Pocket
import java.io.Serializable

/**
 * The created pocket that the account-created screen shows, once loaded, and the description
 * below it.
 */
data class CreatedPocketStatus(
    val pocket: Pocket? = null,
    val descriptionState: DescriptionState
) : Serializable
