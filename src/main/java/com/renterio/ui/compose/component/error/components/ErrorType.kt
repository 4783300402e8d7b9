/*
 * Defines two error kinds, CARD and SCREEN, carrying no other data.
 */
package com.renterio.ui.compose.component.error.components

enum class ErrorType {
    CARD,
    SCREEN
}
