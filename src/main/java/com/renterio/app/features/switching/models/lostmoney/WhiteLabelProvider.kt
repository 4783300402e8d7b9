/*
 * Serializable data holder pairing a narratives list with a remote resource string; both
 * defaulted.
 */
package com.renterio.app.features.switching.models.lostmoney

import com.renterio.app.utils.empty

import java.io.Serializable

data class WhiteLabelProvider(
    val narratives: List<Narratives> = listOf(),
    val remoteResource: String = String.empty()
) : Serializable {

}
