/*
 * Builder extensions that set the slide-up or horizontal slide animations and return the same
 * builder for chaining.
 */
package app.navigation.api

import androidx.navigation.NavOptions
import app.resources.AnimResources

fun NavOptions.Builder.applySlideUpTransitions(): NavOptions.Builder {
    setEnterAnim(AnimResources.slide_up)
    // Slide-up sets enter, pop-enter and pop-exit animations only; no exit animation is set here.
    setPopEnterAnim(AnimResources.fade_in)
    setPopExitAnim(AnimResources.slide_down)
    // The builder itself, so callers can chain further options (setPopUpTo, ...).
    return this
}

fun NavOptions.Builder.applySlideHorizontalTransitions(): NavOptions.Builder {
    setEnterAnim(AnimResources.from_right_in)
    setExitAnim(AnimResources.from_left_out)
    setPopEnterAnim(AnimResources.from_left_in)
    setPopExitAnim(AnimResources.from_right_out)
    return this
}
