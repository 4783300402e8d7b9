package com.renterio.home.ui.models

/**
 * Direction of value change
 */
enum class UiValueTrend {
    /**
     * UiPlumValue.trend takes one of these values and has no default.
     */
    UP,
    DOWN,
    NEUTRAL
}
