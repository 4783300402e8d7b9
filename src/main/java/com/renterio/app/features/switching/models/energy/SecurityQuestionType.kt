/*
 * Lists the three kinds of security question that a SecurityQuestion can carry.
 */
package com.renterio.app.features.switching.models.energy

enum class SecurityQuestionType {
    TEXT,
    PASSWORD,
    DATE_OF_BIRTH
}
