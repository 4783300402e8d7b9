/*
 * Four periods of the day plus UNDEFINED; the declaration order sets the ordinals.
 */
package com.renterio.ui.utils

enum class TimeOfTheDay {MORNING, AFTERNOON, EVENING, NIGHT, UNDEFINED}
