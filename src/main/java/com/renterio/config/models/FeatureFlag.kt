/*
 * Common type for feature flags, which requires only a string name.
 */
package com.renterio.config.models

interface FeatureFlag {
    val name: String
}
