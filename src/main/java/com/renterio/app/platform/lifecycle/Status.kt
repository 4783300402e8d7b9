/*
 * Three operation states, each carrying an optional message that defaults to String.empty().
 */
package com.renterio.app.platform.lifecycle

import com.renterio.app.utils.empty

sealed class Status {
    data class SUCCESS(val message: String? = String.empty()) : Status()
    data class LOADING(val message: String? = String.empty()) : Status()
    data class FAILURE(val message: String? = String.empty()) : Status()
}
