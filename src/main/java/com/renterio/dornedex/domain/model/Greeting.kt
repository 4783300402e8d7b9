/*
 * Icon, title and subtitle strings of a greeting, each empty by default.
 */
package com.renterio.dornedex.domain.model

data class Greeting(
    val icon: String = "",
    val title: String = "",
    val subtitle: String = "",
)
