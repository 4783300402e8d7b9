/*
 * Two no-argument callbacks, one for successful emoji initialization, one for failure.
 */
package com.renterio.ui.emojis

interface EmojInitListener {
    fun onEmojisInitialized()

    fun onEmojisInitializedError()
}
