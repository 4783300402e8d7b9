/*
 * Emits one layout node for the given modifier, measured with the policy from
 * f0.g_2.c(N0.b_2.a_2.b, false, ...), and passes the ic_chevron_right drawable, loaded through
 * n1.d_2.a, to t1_2.a inside it. The steps run in a fixed order: compute dirty, then either call
 * D() or build the node and its content, and in both cases end by giving the scope from a0() a
 * ModifierRestartLambda. InfoPreviews calls it from all five rowPadded lambdas.
 */
package app.calculator

import app.compose.runtime.ModifierRestartLambda
import app.resources.DrawableRes
import B0.P0_2
import B0.s1_2
import g1.A_2
import p0.v_2
import q0.A1_2
import q0.t1_2
import unnamed.LayoutHelpers

object ChevronRowButton {
    @JvmStatic
    fun showChevronRow(modifier: N0.g_2, composer: B0.j_2, changed: Int) {
        val restartComposer = composer.h(54206668)
        // Only the 0xe bits describe modifier. With changed = 0, J returning true gives dirty = 4
        // and the body runs. J returning false gives 2, and because (2 and 0xb) = 2 the choice is
        // left to i().
        val dirty = if ((changed and 0xe) == 0) (if (restartComposer.J(modifier)) 4 else 2) or changed else changed
        if ((dirty and 0xb) == 2 && restartComposer.i()) {
            restartComposer.D()
        } else {
            restartComposer.v(733328855)
            val measurePolicy = f0.g_2.c(N0.b_2.a_2.b, false, restartComposer)
            restartComposer.v(-1323940314)
            val compositeKeyHash = restartComposer.Q
            val localMap = restartComposer.R()
            val factory = androidx.compose.ui.node.c_2.a_2.b_5
            val content = A_2.b(modifier)
            // Nothing below runs unless restartComposer.b is a B0.e_2.
            if (restartComposer.b !is B0.e_2) {
                B0.c_2.v()
                throw NullPointerException()
            }
            restartComposer.B()
            if (restartComposer.P) {
                restartComposer.C(factory)
            } else {
                restartComposer.o()
            }
            s1_2.a(restartComposer, measurePolicy, androidx.compose.ui.node.c_2.a_2.e)
            s1_2.a(restartComposer, localMap, androidx.compose.ui.node.c_2.a_2.d_4)
            val setCompositeKeyHash = androidx.compose.ui.node.c_2.a_2.f
            // The hash is written when P is true or when the value from w() differs from
            // compositeKeyHash.
            if (restartComposer.P || restartComposer.w() != compositeKeyHash) {
                LayoutHelpers.updateCompositeKeyHash(compositeKeyHash, restartComposer, compositeKeyHash, setCompositeKeyHash)
            }
            LayoutHelpers.materializeContent(0, content, P0_2.a(restartComposer), restartComposer, 2058660585)
            t1_2.a(
                n1.d_2.a(restartComposer, DrawableRes.ic_chevron_right),
                "",
                null,
                v_2.v(A1_2.a, restartComposer),
                restartComposer,
                56,
                4
            )
            LayoutHelpers.endLayout(restartComposer, false, true, false, false)
        }
        val scope = restartComposer.a0()
        if (scope != null) {
            scope.d = ModifierRestartLambda(modifier, changed, 4)
        }
    }
}
