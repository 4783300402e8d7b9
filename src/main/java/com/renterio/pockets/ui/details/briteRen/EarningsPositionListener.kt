/*
 * Passes a new earnings text position on only while the captured position is still exactly 0f;
 * with any other stored value the new position is dropped.
 */
package com.renterio.pockets.ui.details.briteRen

class EarningsPositionListener(
    val earningsTextPosition: Float,
    val onEarningsTextPositionChanged: (Float) -> Unit
) : Function1<Float, Unit> {
    override fun invoke(position: Float) {
        if (earningsTextPosition == 0f) {
            onEarningsTextPositionChanged(position)
        }
    }
}
