/*
 * Forwards each semantics scope it receives, together with the stored measurer, to G_2.a.
 */
package com.renterio.ui.compose.appbar

import O1.D_2
import O1.G_2
import o1.B_2
import kotlin.jvm.internal.Lambda

class ConstraintSemanticsLambda(private val measurer: D_2) : Lambda<Unit>(1),
    (B_2) -> Unit {
    override fun invoke(semanticsScope: B_2) {
        G_2.a(semanticsScope, measurer)
    }
}
