/*
 * Holds a reply: value serves text and phone questions, and selectedOption serves choice
 * questions.
 */
package com.renterio.app.features.switching.models.energy

import java.io.Serializable

data class InfoQuestionAnswer(
    val id: String,
    val type: InfoQuestionType,
    val value: String? = null,
    val selectedOption: InfoQuestionOption? = null,
) : Serializable
