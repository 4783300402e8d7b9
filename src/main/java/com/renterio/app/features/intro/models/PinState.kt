/*
 * Kinds of change to PIN input: add, remove or reset.
 */
package com.renterio.app.features.intro.models

enum class PinState {
    ADD, REMOVE, RESET
}
