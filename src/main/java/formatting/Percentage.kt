package formatting

/** A fraction as a percentage, e.g. 0.25 gives 25 (a holding's share of its fund's donut). */
fun Double.toPercentage(): Float = (this * 100).toFloat()
