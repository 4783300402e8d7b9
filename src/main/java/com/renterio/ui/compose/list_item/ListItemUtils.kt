package com.renterio.ui.compose.list_item

import B0.c_2
import B0.j_2
import B0.m1_2
import I1.g_2
import b0.t0_2
import com.renterio.featureSplash.ui.ElevationLambda
import g0.G_2
import g0.x_2
import q0.u_2
import yu.z_2

// ── Утилиты для измерения и layout ───────────────────────────────────────────

/** Значение [t0_2.a_6] в dp, ограниченное сверху [u_2.b]. */
fun t0_2.clampedWidthFromScope(): Float =
    minOf(
        g_2.a(a_6.intValue.toFloat()),
        g_2.a(u_2.b),
    ).a

/** Пока [G_2.h] равно нулю — значение [G_2.i] в dp, ограниченное сверху [u_2.b]; иначе [u_2.b]. */
fun G_2.clampedWidth(): Float {
    // Any nonzero h() skips the measured value and returns the cap u_2.b as is.
    return if (h() == 0) {
        minOf(
            g_2.a(i().toFloat()),
            g_2.a(u_2.b),
        ).a
    } else u_2.b
}

/** Элемент с [key] стоит на нулевом смещении, а следующий за ним начинается раньше его конца. */
fun x_2.isFollowedByGap(key: Any): Boolean {
    // Only the first item with a matching key is checked. No match returns false.
    val idx = d().indexOfFirst { it.key == key }
    if (idx < 0) return false
    val placeable = d()[idx]
    var result = false
    if (placeable.a() == 0) {
        // A null next item leaves the result false.
        val next = z_2.T(idx + 1, d())
        // This item starts at offset zero, so its size is its end. For example, size 40 with the
        // next item at 30 gives true.
        if (next != null && next.a() < placeable.size) {
            result = true
        }
    }
    return result
}

/** Запоминает в текущей композиции производное состояние от [t0_2]. */
fun t0_2.rememberWidthState(composer: j_2): m1_2 {
    // The two v() starts are closed by the two I() calls below, so keep them paired.
    composer.v(-1794075185)
    composer.v(-1220281844)
    var remembered = composer.w()
    // j_2.a_2.b marks an empty slot. The state is built and stored once, and later calls reuse the
    // stored value.
    if (remembered === j_2.a_2.b) {
        remembered = c_2.s(c_2.H(), ElevationLambda(this, 1))
        composer.p(remembered)
    }
    val widthState = remembered as m1_2
    composer.I()
    composer.I()
    return widthState
}
