package com.renterio.ui.compose.component

import I1.a_2
import I1.d_2
import I1.m_2
import j0.J_2
import kotlin.math.abs
import kotlin.math.sign

/**
 * Offset of the highlighted indicator, interpolated between the current page and the page
 * the pager is scrolling towards and clamped to the indicator row.
 */
class PagerOffsetFunction(
    @JvmField val pageOffsetFn: ((Int) -> Int)?,
    @JvmField val pagerState: J_2,
    @JvmField val pageCount: Int,
    @JvmField val pageSize: Int,
    @JvmField val pageOverlap: Int,
) : (d_2) -> m_2 {
    override fun invoke(density: d_2): m_2 {
        val currentPage = pagerState.j()
        // pageOffsetFn must be non-null here; the !! throws otherwise.
        val offset = pageOffsetFn!!.invoke(currentPage)

        val fraction = pagerState.k()

        // sign(fraction) picks the neighbouring page being scrolled to. At fraction 0 it is the
        // current page itself, so dis is 0.
        val dis = (pageOffsetFn!!.invoke(pagerState.j() + sign(fraction).toInt()) - offset).toFloat()
        val realOffset = abs(fraction) * dis + offset
        val lastIndex = pageCount - 1
        // If pageCount is 0 the upper bound becomes 0, so coerceIn never gets a max below its min.
        val clamped = realOffset.coerceIn(0f, (if (lastIndex < 0) 0 else lastIndex).toFloat())

        // E.g. offsets 2 and 3, fraction 0.25, step 10+4: 2.25 * 14 = 31.5, truncated to 31.
        return m_2.a(a_2.c(((pageSize + pageOverlap) * clamped).toInt(), 0))
    }
}
