package com.renterio.spend.ui.models.spendTracker

import T0.C_2
import Y4.b_2
import Y4.c_2
import android.graphics.Color
import com.renterio.spend.domain.models.spendTracker.SpendTrackerCategory
import com.renterio.ui.compose.progress.Segment

const val GENERIC_CATEGORY_COLOR = "#000022"

/**
 * The "others" section always comes first, even at zero, so section indexes stay stable across
 * updates. A category equal to a shown one is left out of the others total.
 */
fun List<SpendTrackerCategory>.createDonutSections(topItems: Int): List<c_2> {
    val visible = take(topItems)
    val totalOthers = filter { it !in visible }.sumOf { it.percentage }

    return listOf(
        c_2(
            totalOthers.toFloat(),
            C_2.b(Color.parseColor(GENERIC_CATEGORY_COLOR)),
            null
        )
    ) + visible.map { category ->
        c_2(
            category.percentage.toFloat(),
            C_2.b(Color.parseColor(category.color)),
            null
        )
    }
}

fun List<SpendTrackerCategory>.createSegments(topItems: Int): List<Segment> {
    val visible = take(topItems)
    val othersValue = drop(topItems).sumOf { it.percentage }

    // Unlike the donut, the others segment goes last and only appears when the remainder is
    // nonzero.
    val segments = if (othersValue == .0) {
        visible.map { category ->
            Segment(
                value = category.percentage,
                color = category.color
            )
        }
    } else {
        visible.map { category ->
            Segment(
                value = category.percentage,
                color = category.color
            )
        } + Segment(
            value = othersValue,
            color = "#000022"
        )
    }
    return segments
}

fun b_2.update(
    newSections: List<c_2>
): b_2 = b_2.a(
    this,
    0f,
    0f,
    0f,
    g.mapIndexed { index, oldSection ->
        // Find corresponding new section by index
        if (index >= newSections.size) {
            // Extra old sections shrink to zero but keep their colour. New sections past the old
            // count are dropped.
            c_2(0f, oldSection.b, null)
        } else {
            c_2(newSections[index].a, newSections[index].b, null)
        }
    },
    63
)
