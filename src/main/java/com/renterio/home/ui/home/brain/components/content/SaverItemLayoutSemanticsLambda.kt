/*
 * Passes each semantics scope it receives, together with the stored measurer, to G_2.a.
 */
package com.renterio.home.ui.home.brain.components.content

import O1.D_2
import O1.G_2
import kotlin.jvm.internal.Lambda
import o1.B_2

class SaverItemLayoutSemanticsLambda(
    private val measurer: D_2
) : Lambda<Unit>(1), Function1<B_2, Unit> {
    override fun invoke(semanticsScope: B_2) {
        G_2.a(semanticsScope, this.measurer)
    }
}
