/*
 * Error categories for a consented institution; GENERIC is the only constant.
 */
package com.renterio.banks.domain.models

enum class ConsentedError {
    GENERIC
}
