/*
 * Builds a header as a horizontal node that holds a vertical node with the title and optional
 * subtitle, followed by optional trailing content. TitleSection packs a per-parameter change word
 * (dirty) from changed and defaults, and skips all work when every slot reads unchanged. Otherwise
 * it resolves defaults, emits the two nested nodes and hands each text to TitleText or
 * SubtitleText with that text's slot moved down to bits 1-3. All three methods end by storing a
 * restart object on the scope from a0(), built from their original changed values.
 */
package com.renterio.ui.compose.component

import B0.P0_2
import B0.j_2
import B0.s1_2
import androidx.compose.foundation.layout.o_2
import androidx.compose.foundation.layout.r_2
import g1.A_2
import q0.A1_2
import q0.r4_2
import res.Dimens
import sections.TitleSectionRestartLambda
import texts.TextRestartLambda
import remote.image.ThemeColors
import unnamed.ComposeNodeHelper

/**
 * Header row with a title, an optional subtitle and optional trailing content.
 */
object HeaderComponent {

    /**
     * Each parameter owns a three-bit slot in changed and dirty: title bits 1-3, modifier 4-6,
     * subtitle 7-9 and content 10-12, with bit 0 kept apart. In defaults, value 2 marks modifier
     * as not supplied, 4 marks subtitle and 8 marks content. Those parameters then fall back to
     * N0.g_2.a_6, null and null.
     */
    @JvmStatic
    fun TitleSection(
        title: String,
        modifier: N0.g_2?,
        subtitle: String?,
        content: ((j_2, Int) -> Unit)?,
        composer: j_2,
        changed: Int,
        defaults: Int,
    ) {
        val composerImpl = composer.h(726215178)
        // A zero title slot in changed is filled from J(title) as 4 or 2. A non-zero slot is taken
        // as given.
        var dirty = if ((changed and 0xe) == 0) (if (composerImpl.J(title)) 4 else 2) or changed else changed
        val modifierDefault = defaults and 2
        var actualModifier = modifier
        if (modifierDefault != 0) {
            // A defaulted parameter gets 0x30 (binary 011 in its slot). The skip mask ignores the
            // middle bit, so this reads like an unchanged slot and never blocks skipping.
            dirty = dirty or 0x30
        } else if ((changed and 0x70) == 0) {
            dirty = dirty or (if (composerImpl.J(modifier)) 32 else 16)
        }
        val subtitleDefault = defaults and 4
        var actualSubtitle = subtitle
        if (subtitleDefault != 0) {
            dirty = dirty or 0x180
        } else if ((changed and 0x380) == 0) {
            dirty = dirty or (if (composerImpl.J(subtitle)) 256 else 128)
        }
        val contentDefault = defaults and 8
        var actualContent = content
        if (contentDefault != 0) {
            dirty = dirty or 0xc00
        } else if ((changed and 0x1c00) == 0) {
            dirty = dirty or (if (composerImpl.y(content)) 2048 else 1024)
        }
        // Skip when no parameter changed and the composer allows skipping.
        if ((dirty and 0x16db) == 1170 && composerImpl.i()) {
            // 1170 is 2 + 16 + 128 + 1024, which sets bits 1, 4, 7 and 10, the low bit of each of
            // the four slots. The mask 0x16db keeps bit 0 and the low and high bit of every slot.
            // The skip is taken only when each slot reads 01 in those bits and bit 0 is clear; a
            // slot holding 4 (middle bit only) forces the else branch.
            composerImpl.D()
        } else {
            // Defaults are resolved only on this branch. On the skip path actualModifier,
            // actualSubtitle and actualContent keep the passed values, and those are what the
            // restart object receives.
            if (modifierDefault != 0) {
                actualModifier = N0.g_2.a_6
            }
            if (subtitleDefault != 0) {
                actualSubtitle = null
            }
            if (contentDefault != 0) {
                actualContent = null
            }
            val centerVertically = N0.b_2.a_2.l
            val verticalPadding = n1.e_2.a(composerImpl, Dimens.dim_18)
            val rowModifier = o_2.j(actualModifier, n1.e_2.a(composerImpl, Dimens.dim_16), verticalPadding)
            composerImpl.v(693286680)
            val rowMeasurePolicy = r_2.a(androidx.compose.foundation.layout.c_2.b, centerVertically, composerImpl)
            composerImpl.v(-1323940314)
            val rowKeyHash = composerImpl.Q
            val rowLocals = composerImpl.R()
            val createNode = androidx.compose.ui.node.c_2.a_2.b_5
            val rowContent = A_2.b(rowModifier)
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
            s1_2.a(composerImpl, rowMeasurePolicy, setMeasurePolicy)
            val setLocals = androidx.compose.ui.node.c_2.a_2.d_4
            s1_2.a(composerImpl, rowLocals, setLocals)
            val setKeyHash = androidx.compose.ui.node.c_2.a_2.f
            if (composerImpl.P || composerImpl.w() != rowKeyHash) {
                ComposeNodeHelper.updateCompositeKeyHash(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
            }
            ComposeNodeHelper.startNodeContent(0, rowContent, P0_2.a(composerImpl), composerImpl, 2058660585)
            val rowScope = f0.p0_2.a
            val top = androidx.compose.foundation.layout.c_2.f
            val columnModifier = o_2.m(rowScope.a(N0.g_2.a_6, 1.0f, true), 0.0f, 0.0f, n1.e_2.a(composerImpl, Dimens.dim_8), 0.0f, 11)
            composerImpl.v(-483455358)
            val columnMeasurePolicy = androidx.compose.foundation.layout.i_2.a(top, N0.b_2.a_2.n, composerImpl)
            composerImpl.v(-1323940314)
            val columnKeyHash = composerImpl.Q
            val columnLocals = composerImpl.R()
            val columnContent = A_2.b(columnModifier)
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
            s1_2.a(composerImpl, columnMeasurePolicy, setMeasurePolicy)
            s1_2.a(composerImpl, columnLocals, setLocals)
            if (composerImpl.P || composerImpl.w() != columnKeyHash) {
                ComposeNodeHelper.updateCompositeKeyHash(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
            }
            ComposeNodeHelper.startNodeContent(0, columnContent, P0_2.a(composerImpl), composerImpl, 2058660585)
            // Each child gets its own slot in bits 1-3. The title slot already sits there,
            // subtitle is shifted right by 6 and content by 9. Example: a subtitle slot of 256
            // (binary 100 at bits 7-9) becomes 4.
            TitleText(title, composerImpl, dirty and 0xe)
            SubtitleText(actualSubtitle, composerImpl, (dirty shr 6) and 0xe)
            // These four W calls balance the column block's openings before the trailing content
            // runs. Changing their count, or moving the content above them, changes which node the
            // content is emitted under.
            composerImpl.W(false)
            composerImpl.W(true)
            composerImpl.W(false)
            composerImpl.W(false)
            composerImpl.v(-1049961082)
            if (actualContent != null) {
                actualContent.invoke(composerImpl, (dirty shr 9) and 0xe)
            }
            ComposeNodeHelper.endNodeGroups(composerImpl, false, false, true, false)
            composerImpl.W(false)
        }
        // The restart object gets the original changed and defaults, not dirty, so a restart
        // derives every slot again the same way.
        val scope = composerImpl.a0()
        if (scope != null) {
            scope.d = TitleSectionRestartLambda(title, actualModifier, actualSubtitle, actualContent, changed, defaults)
        }
    }

    @JvmStatic
    fun SubtitleText(subtitle: String?, composer: j_2, changed: Int) {
        val composerImpl = composer.h(-508610050)
        val dirty = if ((changed and 0xe) == 0) (if (composerImpl.J(subtitle)) 4 else 2) or changed else changed
        // The test (dirty and 0xb) == 2 requires bit 1 set and bits 0 and 3 clear. A null subtitle
        // falls past the else-if and emits nothing, so a header without a subtitle shows only the
        // title.
        if ((dirty and 0xb) == 2 && composerImpl.i()) {
            composerImpl.D()
        } else if (subtitle != null) {
            val style = A1_2.c(composerImpl).j
            r4_2.b(
                subtitle, null, ThemeColors.subtitleColor(A1_2.a(composerImpl), composerImpl), 0L, null, null, null, 0L,
                null, null, 0L, 0, false, 0, 0, null, style, composerImpl, 0, 0, 65530
            )
        }
        val scope = composerImpl.a0()
        if (scope != null) {
            scope.d = TextRestartLambda(subtitle, changed, 27)
        }
    }

    @JvmStatic
    fun TitleText(title: String?, composer: j_2, changed: Int) {
        val composerImpl = composer.h(-1629570142)
        val dirty = if ((changed and 0xe) == 0) (if (composerImpl.J(title)) 4 else 2) or changed else changed
        if ((dirty and 0xb) == 2 && composerImpl.i()) {
            composerImpl.D()
        } else {
            // Unlike SubtitleText there is no null check: title is always passed on, and its dirty
            // slot is forwarded as the changed value.
            r4_2.b(
                title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                A1_2.c(composerImpl).f, composerImpl, dirty and 0xe, 0, 65534
            )
        }
        val scope = composerImpl.a0()
        if (scope != null) {
            scope.d = TextRestartLambda(title, changed, 28)
        }
    }
}
