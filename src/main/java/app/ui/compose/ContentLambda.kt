/*
 * Function object that the composer invokes with change flags. It either skips its body or builds
 * a single node: it sets the node's measure policy, local map and key hash, then runs the stored
 * content inside it. The calls on the composer follow a fixed order, and the stored content always
 * runs last.
 */
package app.ui.compose

import B0.P0_2
import B0.e_2
import B0.j_2
import B0.s1_2
import N0.g_2
import X9.g1_2
import g1.A_2
import p0.v_2

class ContentLambda(
    content: (j_2, Int) -> Unit,
) : (j_2, Int) -> Unit {
    private val content: (j_2, Int) -> Unit = content

    override fun invoke(composer: j_2, changed: Int) {
        // The body is skipped via D() only when the change flags masked with 0xb equal 2 and
        // composer.i() also returns true.
        if ((changed and 0xb) == 2 && composer.i()) {
            composer.D()
        } else {
            val scaffoldModifier = androidx.compose.animation.c_2.a(g_2.a_6, null, 3)
            composer.v(733328855)
            val measurePolicy = f0.g_2.c(N0.b_2.a_2.b, false, composer)
            composer.v(-1323940314)
            val compositeKeyHash = composer.F()
            val localMap = composer.n()
            val nodeFactory = androidx.compose.ui.node.c_2.a_2.b_5
            val materializedContent = A_2.b(scaffoldModifier)
            // If composer.j() is not an e_2, execution stops with a NullPointerException before
            // any node is created.
            if (composer.j() !is e_2) {
                B0.c_2.v()
                throw NullPointerException()
            }
            composer.B()
            if (composer.f()) {
                composer.C(nodeFactory)
            } else {
                composer.o()
            }
            s1_2.a(composer, measurePolicy, androidx.compose.ui.node.c_2.a_2.e)
            s1_2.a(composer, localMap, androidx.compose.ui.node.c_2.a_2.d_4)
            val hashSetter = androidx.compose.ui.node.c_2.a_2.f
            // The hash setter runs when f() is true or when the stored value w() differs from the
            // current key hash, so an unchanged hash is not written again.
            if (composer.f() || composer.w() != compositeKeyHash) {
                g1_2.u(compositeKeyHash, composer, compositeKeyHash, hashSetter)
            }
            g1_2.v(0, materializedContent, P0_2.a(composer), composer, 2058660585)
            v_2.t(content, composer, 0)
        }
    }
}
