package com.renterio.ui.compose.list_item

import B0.P0_2
import B0.s1_2
import ComposerOutlines
import f0.l0_2
import f0.p0_2
import g1.A_2
import app.fund.details.ContentLambda
import q0.A1_2
import q0.B2_2
import q0.C2_2
import q0.r4_2
import theme.accentColor

/**
 * Строка с заголовком и переключателем; клик по всей строке вызывает [onClick].
 *
 * @param title Текст заголовка.
 * @param onClick Обработчик клика по строке.
 * @param checked Состояние переключателя.
 * @param modifier [N0.g_2] строки; при бите 4 в [defaultFlags] берётся пустой.
 */
fun ClickableTitleRow(
    title: String,
    onClick: Function0<Unit>,
    checked: Boolean,
    modifier: N0.g_2?,
    composer: B0.j_2,
    changed: Int,
    defaultFlags: Int,
) {
    val group = composer.h(1913498875)
    // When the caller leaves title's bits (0xe) at zero, group.J picks 4 or 2.
    var dirty = if ((changed and 0xe) == 0) {
        (if (group.J(title)) 4 else 2) or changed
    } else {
        changed
    }
    // checked uses bits 0x70 and becomes 32 or 16.
    if ((changed and 0x70) == 0) {
        dirty = dirty or (if (group.a(checked)) 32 else 16)
    }
    val modifierIsDefault = defaultFlags and 4
    var resolvedModifier = modifier
    // A defaulted modifier is marked 0x180 without comparison, because the empty modifier replaces
    // it.
    if (modifierIsDefault != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x380) == 0) {
        dirty = dirty or (if (group.J(modifier)) 256 else 128)
    }
    if ((changed and 0x1c00) == 0) {
        dirty = dirty or (if (group.y(onClick)) 2048 else 1024)
    }
    // 1170 = 2 + 16 + 128 + 1024, the pattern with every argument reported the same. Only that
    // pattern, together with group.i(), skips the body.
    if ((dirty and 0x16db) == 1170 && group.i()) {
        group.D()
    } else {
        // This is resolved only when the body runs. On a skip, the restart lambda keeps the passed
        // modifier and defaultFlags, so it resolves again.
        if (modifierIsDefault != 0) {
            resolvedModifier = N0.g_2.a_6
        }
        val clickableModifier = androidx.compose.foundation.e_2.c(resolvedModifier, false, null, onClick, 7)
        val paddedModifier = androidx.compose.foundation.layout.o_2.k(clickableModifier, 0.0f, 16.0f, 1)
        val verticalAlignment = N0.b_2.a_2.l
        group.v(693286680)
        val measurePolicy = androidx.compose.foundation.layout.r_2.a(
            androidx.compose.foundation.layout.c_2.b,
            verticalAlignment,
            group,
        )
        group.v(-1323940314)
        val keyHash = group.Q
        val localMap = group.R()
        val factory = androidx.compose.ui.node.c_2.a_2.b_5
        val materializer = A_2.b(paddedModifier)
        // Anything other than a B0.e_2 in group.b aborts with NullPointerException before any node
        // work.
        if (group.b !is B0.e_2) {
            B0.c_2.v()
            throw NullPointerException()
        }
        group.B()
        if (group.P) {
            group.C(factory)
        } else {
            group.o()
        }
        s1_2.a(group, measurePolicy, androidx.compose.ui.node.c_2.a_2.e)
        s1_2.a(group, localMap, androidx.compose.ui.node.c_2.a_2.d_4)
        val setKeyHash = androidx.compose.ui.node.c_2.a_2.f
        if (group.P || group.w() != keyHash) {
            ComposerOutlines.updateCompositeKeyHash(keyHash, group, keyHash, setKeyHash)
        }
        ComposerOutlines.materializeModifier(0, materializer, P0_2.a(group), group, 2058660585)
        val rowScope = p0_2.a
        val typographyFromTheme = A1_2.c(group).i
        val emptyModifier = N0.g_2.a_6
        // The text receives dirty and 0xe, so it sees only title's bits.
        r4_2.b(
            title,
            rowScope.a(emptyModifier, 1.0f, true),
            0L,
            0L,
            null,
            null,
            null,
            0L,
            null,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            typographyFromTheme,
            group,
            dirty and 0xe,
            0,
            65532,
        )
        l0_2.a(group, androidx.compose.foundation.layout.t_2.r(emptyModifier, 8.0f))
        val trackColor = accentColor(A1_2.a(group), group)
        // ((dirty shr 3) and 0xe) moves checked's bits from 0x70 to 0xe. For example, 32 becomes
        // 4. 0x30 is then set for the next slot.
        C2_2.a(
            checked,
            null,
            null,
            false,
            null,
            B2_2.a(trackColor, group, 6),
            group,
            ((dirty shr 3) and 0xe) or 0x30,
            28,
        )
        ComposerOutlines.endNode(group, false, true, false, false)
    }
    // The restart gets the caller's changed and defaultFlags, not dirty.
    val endRestartGroup = group.a0()
    if (endRestartGroup != null) {
        endRestartGroup.d = ContentLambda(title, checked, resolvedModifier, onClick, changed, defaultFlags)
    }
}
