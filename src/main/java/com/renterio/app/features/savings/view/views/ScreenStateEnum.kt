/*
 * Three-phase screen status: loading, failed, or loaded with content.
 */
package com.renterio.app.features.savings.view.views

enum class ScreenStateEnum {
    LOADING, ERROR, LOADED
}
