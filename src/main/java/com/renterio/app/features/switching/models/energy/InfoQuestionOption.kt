/*
 * Options are equal only when id and value both match, which is what InfoQuestion's contains()
 * check relies on.
 */
package com.renterio.app.features.switching.models.energy

import java.io.Serializable

data class InfoQuestionOption(val id: Int, val value: String) : Serializable
