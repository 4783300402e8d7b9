/*
 * Preset kinds used by the model; a Splitter defaults to CUSTOM.
 */
package com.renterio.splitter.model

enum class Preset {
    PRIMARY, EVENLY, INTEREST, POCKETS, INVESTMENTS, CARD, CUSTOM,
}
