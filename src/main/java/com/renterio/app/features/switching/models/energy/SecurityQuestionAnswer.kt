/*
 * Serializable answer text, tied by id to the SecurityQuestion whose isValid checks it.
 */
package com.renterio.app.features.switching.models.energy

import java.io.Serializable

data class SecurityQuestionAnswer(
    val id: String,
    val answer: String
): Serializable
