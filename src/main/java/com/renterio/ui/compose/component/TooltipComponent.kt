/*
 * Builds an annotated string of tooltipText followed by an annotation under Compose's
 * inline-content tag with the key "infoIcon". That key is mapped to an inline entry whose content
 * runs tooltipIcon through InfoIconContent. Tooltip skips when all seven parameter slots read
 * unchanged. Otherwise it passes the string, the map, modifier, iconTint and textStyle to r4_2.c.
 */
package com.renterio.ui.compose.component

import B0.j_2
import J0.a_2
import J0.b_2
import n0.N_2
import q0.r4_2
import q1.I_2
import q1.s_2
import q1.t_2

/**
 * Text followed by an inline tooltip icon.
 */
object TooltipComponent {

    @JvmStatic
    fun Tooltip(
        tooltipText: String,
        containerColor: Long,
        contentColor: Long,
        textStyle: I_2,
        iconTint: Long,
        modifier: N0.g_2?,
        tooltipIcon: a_2,
        composer: j_2,
        changed1: Int,
    ) {
        // Slots: tooltipText bits 1-3, containerColor 4-6, contentColor 7-9, textStyle 10-12,
        // iconTint 13-15, modifier 16-18 and tooltipIcon 19-21. The skip value 599186 (0x92492) is
        // the low bit of each of those seven slots.
        val composerImpl = composer.h(719568748)
        var dirty = if ((changed1 and 0xe) == 0) (if (composerImpl.J(tooltipText)) 4 else 2) or changed1 else changed1
        if ((changed1 and 0x70) == 0) {
            dirty = dirty or (if (composerImpl.d(containerColor)) 32 else 16)
        }
        if ((changed1 and 0x380) == 0) {
            dirty = dirty or (if (composerImpl.d(contentColor)) 256 else 128)
        }
        if ((changed1 and 0x1c00) == 0) {
            dirty = dirty or (if (composerImpl.J(textStyle)) 2048 else 1024)
        }
        if ((changed1 and 0xe000) == 0) {
            dirty = dirty or (if (composerImpl.d(iconTint)) 16384 else 8192)
        }
        if ((changed1 and 0x70000) == 0) {
            dirty = dirty or (if (composerImpl.J(modifier)) 131072 else 65536)
        }
        if ((changed1 and 0x380000) == 0) {
            dirty = dirty or (if (composerImpl.y(tooltipIcon)) 1048576 else 524288)
        }
        // Skip when no parameter changed and the composer allows skipping.
        if ((dirty and 0x2db6db) == 599186 && composerImpl.i()) {
            composerImpl.D()
        } else {
            val builder = q1.b_2.a_2(0, 1, null)
            builder.c(tooltipText)
            // The "infoIcon" key here has to match the key in the map given to r4_2.c. "[icon]" is
            // the text the annotation covers until e() closes it.
            builder.g("androidx.compose.foundation.text.inlineContent", "infoIcon")
            builder.c("[icon]")
            builder.e()
            val annotatedString = builder.i()

            val verticalAlign = t_2.d
            val spantStyle = s_2(containerColor, contentColor, verticalAlign, null)

            val iconContent = b_2.b(composerImpl, -1132215164, InfoIconContent(tooltipIcon))
            val inlineTextContent = N_2(spantStyle, iconContent)

            // The changed words move slots into place. modifier (bits 16-18) shifted right by 12
            // lands in 4-6, iconTint (13-15) shifted right by 6 lands in 7-9, and textStyle
            // (10-12) shifted left by 12 lands in 22-24.
            r4_2.c(
                annotatedString, modifier, iconTint, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                mapOf("infoIcon" to inlineTextContent), null, textStyle, composerImpl,
                ((dirty shr 12) and 0x70) or ((dirty shr 6) and 0x380),
                (dirty shl 12) and 0x1c00000, 98296
            )
        }
        val scope = composerImpl.a0()
        if (scope != null) {
            scope.d = TooltipRecomposer(tooltipText, containerColor, contentColor, textStyle, iconTint, modifier, tooltipIcon, changed1)
        }
    }
}
