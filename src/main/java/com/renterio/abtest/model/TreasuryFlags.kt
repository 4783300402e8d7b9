/*
 * Declares no flag entries; any added entry's definition() returns its constructor key string.
 */
package com.renterio.abtest.model

enum class TreasuryFlags(private val property: String) : AbTestFlag {
    ;

    override fun definition(): String {
        return property
    }
}
