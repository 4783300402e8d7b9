/*
 * Turns spend categories into chart data: donut sections and progress-bar segments that both show
 * the first topItems categories and fold the rest into one generic-colour total, plus a helper
 * that moves new donut amounts into an existing model.
 */
package com.renterio.spend.ui.models.spendTracker

import app.futured.donut.compose.data.DonutModel
import app.futured.donut.compose.data.DonutSection
import android.graphics.Color
import com.renterio.spend.domain.models.spendTracker.SpendTrackerCategory
import com.renterio.ui.compose.progress.Segment

const val GENERIC_CATEGORY_COLOR = "#000022"

/**
 * The others section always comes first, even when it is zero. For example, percentages 50, 30, 20
 * with topItems 2 give 20 (generic), 50, 30. Color.parseColor throws on a malformed colour string.
 */
fun List<SpendTrackerCategory>.createDonutSections(topItems: Int): List<DonutSection> {
    val visible = take(topItems)
    val totalOthers = filter { it !in visible }.sumOf { it.percentage }

    return listOf(
        DonutSection(
            totalOthers.toFloat(),
            androidx.compose.ui.graphics.Color(Color.parseColor(GENERIC_CATEGORY_COLOR))
        )
    ) + visible.map { category ->
        DonutSection(
            category.percentage.toFloat(),
            androidx.compose.ui.graphics.Color(Color.parseColor(category.color))
        )
    }
}

fun List<SpendTrackerCategory>.createSegments(topItems: Int): List<Segment> {
    val visible = take(topItems)
    val othersValue = drop(topItems).sumOf { it.percentage }

    // Unlike the donut, the others segment goes last and only when it is nonzero. With topItems 3
    // the same list gives just 50, 30, 20.
    val segments = if (othersValue == .0) {
        visible.map { category ->
            Segment(
                percentage = category.percentage,
                color = category.color
            )
        }
    } else {
        visible.map { category ->
            Segment(
                percentage = category.percentage,
                color = category.color
            )
        } + Segment(
            percentage = othersValue,
            color = "#000022"
        )
    }
    return segments
}

/**
 * Keeps the old section count so the donut can animate. Old slots with no new entry drop to zero
 * with their old colour, and new entries past the old size are ignored.
 */
fun DonutModel.update(
    newSections: List<DonutSection>
): DonutModel = copy(
    sections = sections.mapIndexed { index, oldSection ->
        // Find corresponding new section by index
        if (index >= newSections.size) {
            DonutSection(0f, oldSection.color)
        } else {
            DonutSection(newSections[index].amount, newSections[index].color)
        }
    },
)
