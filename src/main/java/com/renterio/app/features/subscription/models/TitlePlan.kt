/*
 * Holds a plan title's text with start and end colours as strings.
 */
package com.renterio.app.features.subscription.models

data class TitlePlan(
    val text: String,
    val startColor:String,
    val endColor:String
)
