package app.ui.composeadapters

import B0.P0_2
import B0.j_2
import B0.s1_2
import N0.g_2
import X9.g1_2
import androidx.compose.foundation.layout.o_2
import g1.A_2
import p0.v_2
import q0.A1_2
import q0.L3_2

// Lays out a box padded at the top and end of [modifier] and places a themed, clickable
// element running [content] inside it.
class BoxedContentLambda(
    val modifier: g_2?,
    val content: Function0<Unit>?
) : Function2<j_2, Int, Unit> {
    override fun invoke(composer: j_2, changed: Int) {
        // Only the 0xb bits of changed are tested; when they equal 2 and composer.i() is true,
        // composer.D() runs and the whole layout is skipped.
        if ((changed and 0xb) == 2 && composer.i()) {
            composer.D()
        } else {
            val padding = 12f
            val paddedModifier = o_2.m(modifier, 0.0f, padding, padding, 0.0f, 9)
            val alignment = N0.b_2.a_2.g
            composer.v(733328855)
            val measurePolicy = f0.g_2.c(alignment, false, composer)
            composer.v(-1323940314)
            val compositeKeyHash = composer.F()
            val localMap = composer.n()
            val nodeFactory = androidx.compose.ui.node.c_2.a_2.b_5
            val skippableContent = A_2.b(paddedModifier)
            // Any composer.j() result that is not a B0.e_2 ends in a NullPointerException after
            // B0.c_2.v().
            if (composer.j() !is B0.e_2) {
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
            val setCompositeKeyHash = androidx.compose.ui.node.c_2.a_2.f
            // The hash is written when composer.f() is true or when composer.w() differs from
            // compositeKeyHash, and not otherwise.
            if (composer.f() || composer.w() != compositeKeyHash) {
                g1_2.u(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
            }
            g1_2.v(0, skippableContent, P0_2.a(composer), composer, 2058660585)
            val shape = A1_2.b(composer).a
            val color = T0.A_2.c(0.9f, A1_2.a(composer).a())
            val buttonContent = ComposableSingletons.buttonContent
            // content may be null and is passed to L3_2.b as it is.
            L3_2.b(content, null, false, shape, color, 0L, null, 1, null, buttonContent, composer, 817889280, 358)
            v_2.w(composer)
        }
    }
}
