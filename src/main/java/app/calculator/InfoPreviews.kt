/*
 * Defines stored composable lambdas, each wrapped in J0.a_2 with a fixed key. Five show
 * IconHeaderKt.showIconHeader with different drawables, and five show
 * ChevronRowButton.showChevronRow with the same modifier. One draws BackgroundBoxKt.BackgroundBox,
 * and columnContent builds a layout node holding IconHeaderKt.MoneyMarketFeatureList. Every lambda
 * opens with the same guard: when (changed and 0xb) is 2 and i() is true, only D() runs.
 */
package app.calculator

import remote.image.BackgroundBoxKt
import app.resources.DrawableRes
import B0.P0_2
import B0.s1_2
import g1.A_2
import outline.ColumnNodeHelpers
import p0.v_2
import q0.A1_2
import q0.L3_2

object InfoPreviews {
    /**
     * The five icon lambdas differ only in key and drawable, and each passes 0 as changed to
     * showIconHeader.
     */
    @JvmField
    val moneyIcon: J0.a_2 = J0.a_2(1461131695, false, { composer: B0.j_2, changed: Int ->
        if ((changed and 0xb) == 2 && composer.i()) {
            composer.D()
        } else {
            IconHeaderKt.showIconHeader(DrawableRes.ic_money, composer, 0)
        }
    })

    /**
     * All five rowPadded lambdas pass this same modifier, with 16f as the third float and 11 last,
     * and pass 6 as changed. In showChevronRow, (6 and 0xe) is nonzero, so J is not called and
     * dirty = 6. Because (6 and 0xb) = 2, the skip is left to i().
     */
    @JvmField
    val rowPadded1: J0.a_2 = J0.a_2(-1548773072, false, { composer: B0.j_2, changed: Int ->
        if ((changed and 0xb) == 2 && composer.i()) {
            composer.D()
        } else {
            ChevronRowButton.showChevronRow(
                androidx.compose.foundation.layout.o_2.m(N0.g_2.a_6, 0.0f, 0.0f, 16f, 0.0f, 11),
                composer,
                6
            )
        }
    })

    @JvmField
    val investIcon: J0.a_2 = J0.a_2(154209752, false, { composer: B0.j_2, changed: Int ->
        if ((changed and 0xb) == 2 && composer.i()) {
            composer.D()
        } else {
            IconHeaderKt.showIconHeader(DrawableRes.ic_invest, composer, 0)
        }
    })

    @JvmField
    val rowPadded2: J0.a_2 = J0.a_2(-1851281127, false, { composer: B0.j_2, changed: Int ->
        if ((changed and 0xb) == 2 && composer.i()) {
            composer.D()
        } else {
            ChevronRowButton.showChevronRow(
                androidx.compose.foundation.layout.o_2.m(N0.g_2.a_6, 0.0f, 0.0f, 16f, 0.0f, 11),
                composer,
                6
            )
        }
    })

    @JvmField
    val uploadIcon: J0.a_2 = J0.a_2(390379575, false, { composer: B0.j_2, changed: Int ->
        if ((changed and 0xb) == 2 && composer.i()) {
            composer.D()
        } else {
            IconHeaderKt.showIconHeader(DrawableRes.ic_upload, composer, 0)
        }
    })

    @JvmField
    val rowPadded3: J0.a_2 = J0.a_2(-1615111304, false, { composer: B0.j_2, changed: Int ->
        if ((changed and 0xb) == 2 && composer.i()) {
            composer.D()
        } else {
            ChevronRowButton.showChevronRow(
                androidx.compose.foundation.layout.o_2.m(N0.g_2.a_6, 0.0f, 0.0f, 16f, 0.0f, 11),
                composer,
                6
            )
        }
    })

    @JvmField
    val shieldIcon: J0.a_2 = J0.a_2(626549398, false, { composer: B0.j_2, changed: Int ->
        if ((changed and 0xb) == 2 && composer.i()) {
            composer.D()
        } else {
            IconHeaderKt.showIconHeader(DrawableRes.ic_shield_check, composer, 0)
        }
    })

    @JvmField
    val rowPadded4: J0.a_2 = J0.a_2(-1378941481, false, { composer: B0.j_2, changed: Int ->
        if ((changed and 0xb) == 2 && composer.i()) {
            composer.D()
        } else {
            ChevronRowButton.showChevronRow(
                androidx.compose.foundation.layout.o_2.m(N0.g_2.a_6, 0.0f, 0.0f, 16f, 0.0f, 11),
                composer,
                6
            )
        }
    })

    @JvmField
    val infoIcon: J0.a_2 = J0.a_2(862719221, false, { composer: B0.j_2, changed: Int ->
        if ((changed and 0xb) == 2 && composer.i()) {
            composer.D()
        } else {
            IconHeaderKt.showIconHeader(DrawableRes.ic_info, composer, 0)
        }
    })

    @JvmField
    val rowPadded5: J0.a_2 = J0.a_2(-1142771658, false, { composer: B0.j_2, changed: Int ->
        if ((changed and 0xb) == 2 && composer.i()) {
            composer.D()
        } else {
            ChevronRowButton.showChevronRow(
                androidx.compose.foundation.layout.o_2.m(N0.g_2.a_6, 0.0f, 0.0f, 16f, 0.0f, 11),
                composer,
                6
            )
        }
    })

    /**
     * BackgroundBox gets null and 0f first. Only its third argument is computed, from c_2.b with
     * composer passed twice.
     */
    @JvmField
    val chartContent: J0.a_2 = J0.a_2(220459566, false, { composer: B0.j_2, changed: Int ->
        if ((changed and 0xb) == 2 && composer.i()) {
            composer.D()
        } else {
            BackgroundBoxKt.BackgroundBox(
                null,
                0.0f,
                com.ixsafen.android.sdk.capture.ui.camera.util.c_2.b(A1_2.a, composer, composer),
                composer,
                0,
                5
            )
        }
    })

    /**
     * Repeats the node-building order of ChevronRowButton.showChevronRow, but reads through
     * composer.F(), n(), j() and f(). Its measure policy comes from i_2.a with arrangement c_2.d
     * and N0.b_2.a_2.n.
     */
    @JvmField
    val columnContent: J0.a_2 = J0.a_2(-564763499, false, { composer: B0.j_2, changed: Int ->
        if ((changed and 0xb) == 2 && composer.i()) {
            composer.D()
        } else {
            composer.v(-483455358)
            val modifier = N0.g_2.a_6
            val arrangement = androidx.compose.foundation.layout.c_2.d
            val measurePolicy = androidx.compose.foundation.layout.i_2.a(arrangement, N0.b_2.a_2.n, composer)
            composer.v(-1323940314)
            val compositeKeyHash = composer.F()
            val localMap = composer.n()
            val factory = androidx.compose.ui.node.c_2.a_2.b_5
            val content = A_2.b(modifier)
            // Nothing below runs unless composer.j() is a B0.e_2.
            if (composer.j() !is B0.e_2) {
                B0.c_2.v()
                throw NullPointerException()
            }
            composer.B()
            if (composer.f()) {
                composer.C(factory)
            } else {
                composer.o()
            }
            s1_2.a(composer, measurePolicy, androidx.compose.ui.node.c_2.a_2.e)
            s1_2.a(composer, localMap, androidx.compose.ui.node.c_2.a_2.d_4)
            val setCompositeKeyHash = androidx.compose.ui.node.c_2.a_2.f
            // The hash is written when f() is true or when the value from w() differs from
            // compositeKeyHash.
            if (composer.f() || composer.w() != compositeKeyHash) {
                ColumnNodeHelpers.updateCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
            }
            ColumnNodeHelpers.materializeContent(0, content, P0_2.a(composer), composer, 2058660585)
            // Gets f0.o_2.a as its first argument, null for the five lambdas, 6 as changed, and 31
            // in the slot that ScreenContentLambda fills from defaultFlags.
            IconHeaderKt.MoneyMarketFeatureList(f0.o_2.a, null, null, null, null, null, composer, 6, 31)
            v_2.w(composer)
        }
    })

    /**
     * Builds one more J0.a_2 whose body hands columnContent to L3_2.a, with null, 0L and 0f in the
     * leading slots.
     */
    init {
        J0.a_2(207424857, false, { composer: B0.j_2, changed: Int ->
            if ((changed and 0xb) == 2 && composer.i()) {
                composer.D()
            } else {
                L3_2.a(null, null, 0L, 0L, null, 0.0f, columnContent, composer, 1572864, 63)
            }
        })
    }
}
