/*
 * Draws one row as three constrained pieces: a leading slot, a title and subtitle, and a trailing
 * slot. The three references from scope.c() are each attached to a piece through O1.r_2.a with a
 * constrain lambda, and the text is placed against the leading and trailing references. Both slots
 * are emitted through the same fixed sequence of composer calls before their content lambda runs.
 * The packed dirty value supplies each child's flag bits.
 */
package com.renterio.home.ui.home.brain.components.content

import kotlin.jvm.internal.Lambda

class SaverItemLayoutContentLambda(
    private val scope: O1.r_2,
    private val outerChanged: Int,
    private val onHelpersChanged: Function0<*>,
    private val title: String,
    private val subtitle: String,
    private val dirty: Int,
    private val leading: Function2<B0.j_2, Int, Unit>,
    private val trailing: Function2<B0.j_2, Int, Unit>
) : Lambda<Unit>(2), Function2<B0.j_2, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: B0.j_2, changed: Int) {
        // xor 2 is zero only when the masked bits equal 2: changed 6 masks to 2 and may take the
        // composer.D() path, while 7 masks to 3 and draws.
        if (((changed and 0xb) xor 2) == 0 && composer.i()) {
            composer.D()
        } else {
            scope.d()
            composer.v(-1635539301)
            // Destructuring order fixes the roles: first reference for the leading slot, second
            // for the text, third for the trailing slot.
            val (leadingRef, textRef, trailingRef) = scope.c()
            val modifier = N0.g_2.a_6
            val horizontalPadding = 16f
            val leadingModifier = O1.r_2.a(
                androidx.compose.foundation.layout.o_2.m(modifier, horizontalPadding, 0f, 0f, 0f, 14),
                leadingRef,
                LeadingConstrainLambda
            )

            // Leading slot, laid out in a Box
            composer.v(733328855)
            val alignment = N0.b_2.a_2.b
            val leadingPolicy = f0.g_2.c(alignment, false, composer)
            composer.v(-1323940314)
            val leadingKeyHash = composer.F()
            val leadingLocals = composer.n()
            val nodeConstructor = androidx.compose.ui.node.c_2.a_2.b_5
            val leadingContent = g1.A_2.b(leadingModifier)
            if (composer.j() !is B0.e_2) {
                B0.c_2.v()
            }
            composer.B()
            if (composer.f()) {
                composer.C(nodeConstructor)
            } else {
                composer.o()
            }
            val setMeasurePolicy = androidx.compose.ui.node.c_2.a_2.e
            B0.s1_2.a(composer, leadingPolicy, setMeasurePolicy)
            val setLocals = androidx.compose.ui.node.c_2.a_2.d_4
            B0.s1_2.a(composer, leadingLocals, setLocals)
            val setKeyHash = androidx.compose.ui.node.c_2.a_2.f
            // The key hash is written on the f() path or when the w() value differs from the hash
            // read at the start of this slot.
            if (composer.f() || composer.w() != leadingKeyHash) {
                X9.g1_2.u(leadingKeyHash, composer, leadingKeyHash, setKeyHash)
            }
            X9.g1_2.v(0, leadingContent, B0.P0_2.a(composer), composer, 2058660585)
            // Leading flags are dirty shifted right by 6 and masked with 0xe: dirty 0x1C0 shifts
            // to 7 and masks to 6.
            leading.invoke(composer, dirty shr 6 and 0xe)
            composer.I()
            composer.q()
            composer.I()
            composer.I()

            // Title and subtitle, constrained between the two slots
            composer.v(362900508)
            // The text constraints depend on both slot references, so a change in either builds a
            // new TextConstrainLambda; otherwise the w() value is reused unless it is the
            // B0.j_2.a_2.b marker.
            val refsChanged = composer.J(leadingRef) or composer.J(trailingRef)
            var textConstraints = composer.w()
            if (refsChanged || textConstraints === B0.j_2.a_2.b) {
                textConstraints = TextConstrainLambda(leadingRef, trailingRef)
                composer.p(textConstraints)
            }
            composer.I()
            // dirty and 0x7e keeps bits 1 to 6 for the title and subtitle: dirty 0xFF gives 0x7E.
            TitleAndSubtitle(
                title,
                subtitle,
                O1.r_2.a(modifier, textRef, textConstraints as Function1<Any?, Unit>),
                composer,
                dirty and 0x7e
            )

            // Trailing slot, laid out in a Box
            val trailingModifier = O1.r_2.a(
                androidx.compose.foundation.layout.o_2.m(modifier, 0f, 0f, horizontalPadding, 0f, 11),
                trailingRef,
                TrailingConstrainLambda
            )
            composer.v(733328855)
            val trailingPolicy = f0.g_2.c(alignment, false, composer)
            composer.v(-1323940314)
            val trailingKeyHash = composer.F()
            val trailingLocals = composer.n()
            val trailingContent = g1.A_2.b(trailingModifier)
            if (composer.j() !is B0.e_2) {
                B0.c_2.v()
            }
            composer.B()
            if (composer.f()) {
                composer.C(nodeConstructor)
            } else {
                composer.o()
            }
            B0.s1_2.a(composer, trailingPolicy, setMeasurePolicy)
            B0.s1_2.a(composer, trailingLocals, setLocals)
            if (composer.f() || composer.w() != trailingKeyHash) {
                X9.g1_2.u(trailingKeyHash, composer, trailingKeyHash, setKeyHash)
            }
            X9.g1_2.v(0, trailingContent, B0.P0_2.a(composer), composer, 2058660585)
            // Trailing flags use bits from 9 upward: dirty 0xE00 shifts to 7 and masks to 6.
            trailing.invoke(composer, dirty shr 9 and 0xe)
            composer.I()
            composer.q()
            composer.I()
            composer.I()
            // This final I() follows the trailing slot's tail and corresponds to the v call made
            // before the row began.
            composer.I()
        }
    }
}
