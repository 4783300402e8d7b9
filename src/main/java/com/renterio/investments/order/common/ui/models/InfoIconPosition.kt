/*
 * Module-internal enum choosing between two positions, LABEL or VALUE, for an info icon.
 */
package com.renterio.investments.order.common.ui.models

internal enum class InfoIconPosition {
    LABEL, VALUE
}
