/*
 * Draws the trailing amount of a totals row. It opens a layout node with the measure policy from
 * f0.g_2.c and either creates or reuses the node depending on composer.f(). It then sets the
 * node's measure policy, locals and composite key hash, and passes the amount to r4_2.b inside
 * that node with the chosen colour and the theme style g. Groups are opened with composer.v and
 * fixed keys and closed with composer.I in nested order.
 */
package com.renterio.activity_feed_impl.ui.feed

import B0.P0_2
import B0.s1_2
import X9.g1_2
import q0.A1_2
import q0.r4_2

/** Amount of the totals list item, coloured by its amount colour. */
class TotalsRowContent(val totals: ActivityFeedView.TotalsView) : Function2<B0.j_2, Int, Unit> {
    override operator fun invoke(composer: B0.j_2, changed: Int) {
        if ((changed and 0xb) == 2 && composer.i()) {
            composer.D()
        } else {
            val companion = N0.g_2.a_6
            // The value 16 fills the fourth value slot of the outer o_2.m call and the third slot
            // of the inner one, with 7 and 11 as their trailing arguments.
            val padding = 16f
            val modifier = androidx.compose.foundation.layout.o_2.m(
                androidx.compose.foundation.layout.t_2.w(companion, null, 3),
                0.0f,
                0.0f,
                0.0f,
                padding,
                7,
            )
            // Inline box layout around the amount text
            composer.v(733328855)
            val measurePolicy = f0.g_2.c(N0.b_2.a_2.b, false, composer)
            composer.v(-1323940314)
            val compositeKeyHash = composer.F()
            val localMap = composer.n()
            val nodeFactory = androidx.compose.ui.node.c_2.a_2.b_5
            val skippableUpdate = g1.A_2.b(modifier)
            // If composer.j() is not a B0.e_2, B0.c_2.v() is called and a NullPointerException is
            // thrown, so the node steps below run only with that type.
            if (composer.j() !is B0.e_2) {
                B0.c_2.v()
                throw NullPointerException()
            }
            composer.B()
            // composer.f() chooses between C(nodeFactory), which builds with the factory, and o().
            // The same f() result later forces the key hash write.
            if (composer.f()) {
                composer.C(nodeFactory)
            } else {
                composer.o()
            }
            s1_2.a(composer, measurePolicy, androidx.compose.ui.node.c_2.a_2.e)
            s1_2.a(composer, localMap, androidx.compose.ui.node.c_2.a_2.d_4)
            val setCompositeKeyHash = androidx.compose.ui.node.c_2.a_2.f
            // The hash is written when f() is true or when composer.w() differs from the value F()
            // returned earlier; otherwise the write is skipped.
            if (composer.f() || composer.w() != compositeKeyHash) {
                g1_2.u(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
            }
            g1_2.v(0, skippableUpdate, P0_2.a(composer), composer, 2058660585)
            val boxScope = androidx.compose.foundation.layout.h_2.a
            val amount = totals.amount
            composer.v(2147203136)
            val subtitleColorKey: Long
            // Only GREEN takes j0. Every other amountColor value takes c0. Each branch runs inside
            // its own group with a distinct key.
            when (totals.amountColor) {
                ActivityFeedView.TotalsAmountColor.GREEN -> {
                    composer.v(-589737162)
                    subtitleColorKey = jr.a_2.j0(A1_2.a(composer), composer)
                    composer.I()
                }
                else -> {
                    composer.v(-589735466)
                    subtitleColorKey = jr.a_2.c0(A1_2.a(composer), composer)
                    composer.I()
                }
            }
            // Closes the group opened with key 2147203136 before the text style is read.
            composer.I()
            val subtitleStyle = A1_2.c(composer).g
            r4_2.b(
                amount,
                androidx.compose.foundation.layout.o_2.m(
                    boxScope.g(companion, N0.b_2.a_2.d),
                    0.0f,
                    0.0f,
                    padding,
                    0.0f,
                    11,
                ),
                subtitleColorKey,
                0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                subtitleStyle,
                composer,
                0,
                0,
                65528,
            )
            p0.v_2.w(composer)
        }
    }
}
