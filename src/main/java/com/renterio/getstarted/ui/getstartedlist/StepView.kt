/*
 * One step as shown on screen, with its order already as text.
 */
package com.renterio.getstarted.ui.getstartedlist

data class StepView(
    val name: String,
    val order: String,
    val title: String,
    val subtitle: String,
    val completed: Boolean,
    val redirectUrl: String?
)
