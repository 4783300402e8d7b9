/*
 * Draws a page indicator as a box holding a row of pageCount dots, plus one more element of
 * backgroundColor that sits over the row and is shifted by an offset lambda. PagerContent packs
 * ten parameter slots into dirty and skips when all of them read unchanged. Otherwise it reads two
 * Int values, widthPx and spacingPx, through h0 on the local density object. The offset lambda, a
 * PagerOffsetFunction, is stored with p and reused until pagerState, pageCount, pageOffsetFn or
 * either Int value changes. A PagerContentRecomposer carrying the resolved offset function is
 * stored for restarts.
 */
package com.renterio.ui.compose.component

import B0.P0_2
import B0.j_2
import B0.s1_2
import I1.d_2
import I1.m_2
import T0.k0_2
import androidx.compose.foundation.layout.n_2
import androidx.compose.foundation.layout.r_2
import androidx.compose.foundation.layout.t_2
import com.renterio.crypto_impl.data.remote.IndexedLambda
import g1.A_2
import j0.J_2
import j1.T_2
import unnamed.ComposeNodeHelper

/**
 * Row of page indicator dots with a highlighted dot drawn on top that slides along as the
 * pager scrolls.
 */
object PagerComponent {

    /**
     * Slots in changed1 and dirty: pagerState bits 1-3, pageCount 4-6, modifier 7-9, pageOffsetFn
     * 10-12, backgroundColor 13-15, borderColor 16-18, borderWidth 19-21, cornerRadius 22-24,
     * elevation 25-27 and shape 28-30. changed2 carries the default flags, and only its value 8,
     * for pageOffsetFn, is read.
     */
    @JvmStatic
    fun PagerContent(
        pagerState: J_2,
        pageCount: Int,
        modifier: N0.g_2?,
        pageOffsetFn: ((Int) -> Int)?,
        backgroundColor: Long,
        borderColor: Long,
        borderWidth: Float,
        cornerRadius: Float,
        elevation: Float,
        shape: k0_2?,
        composer: j_2,
        changed1: Int,
        changed2: Int,
    ) {
        val composerImpl = composer.h(2130990278)
        var dirty = if ((changed1 and 0xe) == 0) (if (composerImpl.J(pagerState)) 4 else 2) or changed1 else changed1
        if ((changed1 and 0x70) == 0) {
            dirty = dirty or (if (composerImpl.c(pageCount)) 32 else 16)
        }
        if ((changed1 and 0x380) == 0) {
            dirty = dirty or (if (composerImpl.J(modifier)) 256 else 128)
        }
        val offsetFnDefault = changed2 and 8
        if (offsetFnDefault != 0) {
            dirty = dirty or 0xc00
        } else if ((changed1 and 0x1c00) == 0) {
            dirty = dirty or (if (composerImpl.y(pageOffsetFn)) 2048 else 1024)
        }
        if ((changed1 and 0xe000) == 0) {
            dirty = dirty or (if (composerImpl.d(backgroundColor)) 16384 else 8192)
        }
        if ((changed1 and 0x70000) == 0) {
            dirty = dirty or (if (composerImpl.d(borderColor)) 131072 else 65536)
        }
        if ((changed1 and 0x380000) == 0) {
            dirty = dirty or (if (composerImpl.b(borderWidth)) 1048576 else 524288)
        }
        if ((changed1 and 0x1c00000) == 0) {
            dirty = dirty or (if (composerImpl.b(cornerRadius)) 8388608 else 4194304)
        }
        if ((changed1 and 0xe000000) == 0) {
            dirty = dirty or (if (composerImpl.b(elevation)) 67108864 else 33554432)
        }
        if ((changed1 and 0x70000000) == 0) {
            dirty = dirty or (if (composerImpl.J(shape)) 536870912 else 268435456)
        }
        val offsetFunction: ((Int) -> Int)?
        // Skip when no parameter changed and the composer allows skipping.
        if ((dirty and 0x5b6db6db) == 306783378 && composerImpl.i()) {
            // 306783378 (0x12492492) sets the low bit of all ten slots. The mask 0x5b6db6db also
            // keeps each slot's high bit and bit 0, so any slot reading 4 prevents the skip.
            composerImpl.D()
            offsetFunction = pageOffsetFn
        } else {
            composerImpl.u0()
            // When bit 0 of changed1 is set and g0() is false, the passed pageOffsetFn is kept and
            // the default is not applied. IndexedLambda(12) is used only when the default flag is
            // set.
            if ((changed1 and 1) != 0 && !composerImpl.g0()) {
                composerImpl.D()
                offsetFunction = pageOffsetFn
            } else {
                offsetFunction = if (offsetFnDefault != 0) IndexedLambda(12) else pageOffsetFn
            }
            composerImpl.X()
            val localDensity = T_2.e_5
            // elevation also feeds c_2.g for the row's arrangement, and borderWidth is the first
            // value given to t_2.o for every dot. The offset step is therefore built from the same
            // two values that lay out the dots.
            val widthPx = (composerImpl.m(localDensity) as d_2).h0(borderWidth)
            val spacingPx = (composerImpl.m(localDensity) as d_2).h0(elevation)
            val centerStart = N0.b_2.a_2.e
            composerImpl.v(733328855)
            val boxMeasurePolicy = f0.g_2.c(centerStart, false, composerImpl)
            composerImpl.v(-1323940314)
            val boxKeyHash = composerImpl.Q
            val boxLocals = composerImpl.R()
            val createNode = androidx.compose.ui.node.c_2.a_2.b_5
            val boxContent = A_2.b(modifier)
            val applier = composerImpl.b
            if (applier !is B0.e_2) {
                B0.c_2.v()
                throw NullPointerException()
            }
            composerImpl.B()
            if (composerImpl.P) {
                composerImpl.C(createNode)
            } else {
                composerImpl.o()
            }
            val setMeasurePolicy = androidx.compose.ui.node.c_2.a_2.e
            s1_2.a(composerImpl, boxMeasurePolicy, setMeasurePolicy)
            val setLocals = androidx.compose.ui.node.c_2.a_2.d_4
            s1_2.a(composerImpl, boxLocals, setLocals)
            val setKeyHash = androidx.compose.ui.node.c_2.a_2.f
            if (composerImpl.P || composerImpl.w() != boxKeyHash) {
                ComposeNodeHelper.updateCompositeKeyHash(boxKeyHash, composerImpl, boxKeyHash, setKeyHash)
            }
            ComposeNodeHelper.startNodeContent(0, boxContent, P0_2.a(composerImpl), composerImpl, 2058660585)
            val spacedBy = androidx.compose.foundation.layout.c_2.g(elevation)
            val centerVertically = N0.b_2.a_2.l
            composerImpl.v(693286680)
            val emptyModifier = N0.g_2.a_6
            val rowMeasurePolicy = r_2.a(spacedBy, centerVertically, composerImpl)
            composerImpl.v(-1323940314)
            val rowKeyHash = composerImpl.Q
            val rowLocals = composerImpl.R()
            val rowContent = A_2.b(emptyModifier)
            if (applier !is B0.e_2) {
                B0.c_2.v()
                throw NullPointerException()
            }
            composerImpl.B()
            if (composerImpl.P) {
                composerImpl.C(createNode)
            } else {
                composerImpl.o()
            }
            s1_2.a(composerImpl, rowMeasurePolicy, setMeasurePolicy)
            s1_2.a(composerImpl, rowLocals, setLocals)
            if (composerImpl.P || composerImpl.w() != rowKeyHash) {
                ComposeNodeHelper.updateCompositeKeyHash(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
            }
            ComposeNodeHelper.startNodeContent(0, rowContent, P0_2.a(composerImpl), composerImpl, 2058660585)
            val dotModifier = androidx.compose.foundation.c_2.b(t_2.o(emptyModifier, borderWidth, cornerRadius), borderColor, shape)
            composerImpl.v(104665836)
            // A pageCount of zero or less emits no dots. The offset clamp inside
            // PagerOffsetFunction then pins the position to 0.
            for (index in 0 until pageCount) {
                f0.g_2.a(dotModifier, composerImpl, 0)
            }
            ComposeNodeHelper.endNodeGroups(composerImpl, false, false, true, false)
            composerImpl.W(false)
            val indicatorBase = N0.g_2.a_6
            composerImpl.v(-701090600)
            // A slot equal to the middle-bit value (4 for pagerState, 32 for pageCount, 2048 for
            // pageOffsetFn) means that parameter changed. Any of those, or a change reported by c
            // for either Int value, rebuilds the lambda.
            val invalid = ((dirty and 0x70) == 32) or (((dirty and 0x1c00) == 2048) or ((dirty and 0xe) == 4)) or
                composerImpl.c(spacingPx) or composerImpl.c(widthPx)
            var offsetLambda = composerImpl.w()
            // Recreate the offset function when its inputs changed or nothing is remembered yet.
            if (invalid || offsetLambda === B0.j_2.a_2.b) {
                // offsetFunction must be non-null here, because PagerOffsetFunction dereferences
                // it with !!. The position is the interpolated page value clamped to
                // 0..pageCount-1, multiplied by spacingPx + widthPx. Example: with spacingPx 8,
                // widthPx 16 and a position of 1.5, the x offset is 24 * 1.5 = 36.
                val created = PagerOffsetFunction(offsetFunction, pagerState, pageCount, spacingPx, widthPx)
                composerImpl.p(created)
                offsetLambda = created
            }
            @Suppress("UNCHECKED_CAST")
            val offsetModifierFn = offsetLambda as (d_2) -> m_2
            composerImpl.W(false)
            f0.g_2.a(
                androidx.compose.foundation.c_2.b(t_2.o(n_2.a(indicatorBase, offsetModifierFn), borderWidth, cornerRadius), backgroundColor, shape),
                composerImpl,
                0
            )
            composerImpl.W(false)
            composerImpl.W(true)
            composerImpl.W(false)
            composerImpl.W(false)
        }
        val scope = composerImpl.a0()
        if (scope != null) {
            scope.d = PagerContentRecomposer(
                pagerState,
                pageCount,
                modifier,
                offsetFunction,
                backgroundColor,
                borderColor,
                borderWidth,
                cornerRadius,
                elevation,
                shape,
                changed1,
                changed2
            )
        }
    }
}
