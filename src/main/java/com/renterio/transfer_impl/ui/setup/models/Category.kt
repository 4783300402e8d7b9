/*
 * Splits items into a recommended group and all others.
 */
package com.renterio.transfer_impl.ui.setup.models

enum class Category {
    RECOMMENDED,
    OTHER
}
