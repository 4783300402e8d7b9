/*
 * Fixed build flag for the main view: isDebug always returns false.
 */
package com.renterio.app.features.intro.models

object MainViewBuildConfig {
    fun isDebug() = false
}
