/*
 * Lists spend threshold states: above, below, cautious, or UNKNOWN.
 */
package com.renterio.app.features.budgetcontrol.model

enum class SpendThresholdType {
    ABOVE,
    BELOW,
    CAUTIOUS,
    UNKNOWN
}
