/*
 * Bundles the callbacks the PIN reset screen fires on user input; every one defaults to a no-op,
 * so callers set only those they handle.
 */
package com.renterio.pin_impl.ui.reset

import java.time.LocalDate

data class PinResetActions(
    val onBackPressed: () -> Unit = {},
    val onDateOfBirthSelected: (LocalDate) -> Unit = {},
    val onLast4DigitsChanged: (String) -> Unit = {},
    val onContactSupportPressed: () -> Unit = {},
    val onSubmitPressed: () -> Unit = {},
    val onErrorCtaPressed: () -> Unit = {},
    val onIbanHelpPressed: () -> Unit = {},
)
