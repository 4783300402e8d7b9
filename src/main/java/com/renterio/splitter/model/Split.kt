/*
 * Holds one share of a splitter, and every field has a default value.
 */
package com.renterio.splitter.model

data class Split(
    val destination: String = "",
    val percentage: Int = 0,
    val id: String = "",
    val targetType: String = "",
    val target: SplitterTarget? = null,
)
