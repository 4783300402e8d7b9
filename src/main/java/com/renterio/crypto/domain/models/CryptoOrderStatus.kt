/*
 * Gives the outcome of a crypto order; with two values, an exhaustive `when` needs two branches.
 */
package com.renterio.crypto.domain.models

enum class CryptoOrderStatus {
    SUCCESSFUL,
    FAILED,
}
