/*
 * Question kinds; the when in isValid is exhaustive, so any new constant needs its own branch
 * there.
 */
package com.renterio.app.features.switching.models.energy

enum class InfoQuestionType {
    PHONE,
    QUESTION,
    FREE_TEXT
}
