/*
 * Converts raw result text into one of two outcomes. Only SUCCESS reports isSuccess as true, and
 * matching ignores letter case.
 */
package com.renterio.banks_impl.ui.linkingcheck

enum class AuthenticationResultRaw(val value: String) {
    SUCCESS("success"),
    ERROR("error");

    val isSuccess: Boolean
        get() = this == SUCCESS

    companion object {
        // Unknown or missing values count as an error
        fun fromValue(value: String?): AuthenticationResultRaw =
            values().firstOrNull { it.value.equals(value, ignoreCase = true) } ?: ERROR
    }
}
