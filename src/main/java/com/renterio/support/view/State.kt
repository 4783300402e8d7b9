/*
 * Holds an optional title and description, both null by default.
 */
package com.renterio.support.view

data class State(
    val title: String? = null,
    val description: String? = null
)
