package donutmodel

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes

/**
 * One entry of a donut chart's view (PlumDonutChartView and its list rows): its title and subtitle,
 * the share it takes, its colour, its icon or emoji, its title's colour when given, and whether the
 * donut draws it as a section.
 */
data class DonutEntry(
    val title: String,
    val subtitle: String,
    val value: Float,
    @ColorRes val colorRes: Int,
    @DrawableRes val iconRes: Int,
    val emoji: String? = null,
    @ColorRes val textColor: Int? = null,
    val isHighlighted: Boolean = true,
)
