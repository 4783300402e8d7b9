/*
 * Two-valued result of checking an entered PIN.
 */
package com.renterio.app.features.intro.models

enum class CorrectPinState {
    WRONG_PIN, CORRECT_PIN
}
