/*
 * Wraps the step list, which defaults to empty so that Content needs no steps.
 */
package com.renterio.getstarted.ui.getstartedlist

data class Steps(
    val items: List<StepView> = emptyList()
)
