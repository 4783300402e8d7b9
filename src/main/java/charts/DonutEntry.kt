package charts

/**
 * One slice of a donut chart, as a fund's holdings build it (FundInstrumentViewModel): its share,
 * its label, the holding's own value, the slice's colour, whether the label shows and the label's
 * colour attribute.
 */
data class DonutEntry(
    val value: Float,
    val name: String,
    val actualValue: Float,
    val color: Int,
    val showLabel: Boolean,
    val textColor: Int,
)
