package com.renterio.abtest.model

/**
 * Implemented by enums; definition() returns the property key the flag is looked up by.
 */
interface AbTestFlag {
    /**
     * The property key, associated with the A/B test flag.
     */
    fun definition(): String
}
