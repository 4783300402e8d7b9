/*
 * Enumerates whether content is shown normally, is loading, or has failed.
 */
package com.renterio.vrp_impl.ui.manage

enum class ContentState {
    NORMAL, LOADING, ERROR
}
