/*
 * Holds every argument of one PagerContent call and, when invoked with a composer, calls
 * PagerContent again with those values.
 */
package com.renterio.ui.compose.component

import B0.j_2
import T0.k0_2
import j0.J_2

/**
 * Restarts [PagerComponent.PagerContent] when its recompose scope is invalidated.
 */
class PagerContentRecomposer(
    @JvmField val pagerState: J_2,
    @JvmField val pageCount: Int,
    @JvmField val modifier: N0.g_2?,
    @JvmField val pageOffsetFn: ((Int) -> Int)?,
    @JvmField val backgroundColor: Long,
    @JvmField val borderColor: Long,
    @JvmField val borderWidth: Float,
    @JvmField val cornerRadius: Float,
    @JvmField val elevation: Float,
    @JvmField val shape: k0_2?,
    @JvmField val changed: Int,
    @JvmField val changed1: Int,
) : (j_2, Int) -> Unit {
    override fun invoke(p1: j_2, p2: Int) {
        // The second invoke parameter is unused. Bit 0 is set on the stored changed before
        // B0.c_2.I, and the field changed1 goes out as changed2. In PagerContent, a set bit 0 with
        // g0() false keeps the stored, already resolved offset function.
        PagerComponent.PagerContent(
            pagerState = pagerState,
            pageCount = pageCount,
            modifier = modifier,
            pageOffsetFn = pageOffsetFn,
            backgroundColor = backgroundColor,
            borderColor = borderColor,
            borderWidth = borderWidth,
            cornerRadius = cornerRadius,
            elevation = elevation,
            shape = shape,
            composer = p1,
            changed1 = B0.c_2.I(changed or 1),
            changed2 = changed1,
        )
    }
}
