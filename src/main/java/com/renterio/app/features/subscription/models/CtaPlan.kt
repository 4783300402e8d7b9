/*
 * Holds the color string, display text and action string that an AvailablePlan keeps in its cta
 * field.
 */
package com.renterio.app.features.subscription.models

data class CtaPlan(val color: String, val text: String, val action: String)
