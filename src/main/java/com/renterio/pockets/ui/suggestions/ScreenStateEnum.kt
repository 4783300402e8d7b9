/*
 * Load phases that the view model reports to the suggestions screen.
 */
package com.renterio.pockets.ui.suggestions

enum class ScreenStateEnum {
    LOADING, ERROR, LOADED
}
