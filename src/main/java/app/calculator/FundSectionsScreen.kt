/*
 * Builds text from the mmf_explainerCapitalRisk string, filled with lastUpdateDate after
 * DateFormattingKt.formatDisplayDate. It maps every entry of sections to a click action that wraps
 * onCtaClick, then passes the text and the map to PlumTextComponent.Text with a body style and a
 * link style. The sections go into a LinkedHashMap, so entries keep array order and a repeated
 * section ends up as a single entry.
 */
package app.calculator

import app.components.PlumTextComponent
import app.components.TextComponentParams
import app.compose.ComposableContentLambda
import app.compose.runtime.ActionLambda
import app.design.ColorExtensions
import app.resources2.StringResourceIds2
import com.renterio.money_market_fund_impl.ui.fundDetailsScreen.DateFormattingKt
import q0.A1_2
import q1.I_2
import yu.M_2

object FundSectionsScreen {
    @JvmStatic
    fun showSections(
        sections: Array<String>,
        lastUpdateDate: String,
        onCtaClick: Function0<*>?,
        composer: B0.j_2,
        changed: Int
    ) {
        val restartComposer = composer.h(-2063360669)
        var dirty: Int
        if ((changed and 0x70) == 0) {
            dirty = (if (restartComposer.J(lastUpdateDate)) 32 else 16) or changed
        } else {
            dirty = changed
        }
        // The bits for onCtaClick sit under 0x380. When they are zero, y decides between 256 and
        // 128.
        if ((changed and 0x380) == 0) {
            dirty = dirty or if (restartComposer.y(onCtaClick)) 256 else 128
        }
        restartComposer.A(-1200433872, sections.size)
        for (section in sections) {
            dirty = dirty or if (restartComposer.J(section)) 4 else 0
        }
        restartComposer.W(false)
        // Take changed = 0, J false for lastUpdateDate, y false for onCtaClick and no section
        // flagged. Then dirty = 16 | 128 | 2 = 146, which passes the 0x2db mask test below.
        if ((dirty and 0xe) == 0) {
            dirty = dirty or 2
        }
        // Skip when nothing changed since the last composition
        if ((dirty and 0x2db) == 146 && restartComposer.i()) {
            restartComposer.D()
        } else {
            restartComposer.v(-1200430408)
            val capacity = M_2.a(sections.size)
            // The value from M_2.a(sections.size) is raised to at least 16 before it becomes the
            // map's initial capacity.
            val actions = LinkedHashMap<String, Function0<*>>(if (capacity < 16) 16 else capacity)
            for (section in sections) {
                restartComposer.v(992905509)
                val invalid = (dirty and 0x380) == 256
                var action = restartComposer.w()
                // Remembered per section; recreated when the click handler changed
                if (invalid || action === B0.j_2.a_2.b) {
                    // The action is built only from onCtaClick and 2, never from the section it is
                    // stored under.
                    action = ActionLambda(onCtaClick, 2)
                    restartComposer.p(action)
                }
                val sectionAction = action as Function0<*>
                restartComposer.W(false)
                actions[section] = sectionAction
            }
            restartComposer.W(false)
            val formatArgs = arrayOf<Any?>(DateFormattingKt.formatDisplayDate(lastUpdateDate))
            val text = n1.e_2.d(StringResourceIds2.mmf_explainerCapitalRisk, formatArgs, restartComposer)
            val linkParams = TextComponentParams.Links(actions)
            val baseStyle = A1_2.c(restartComposer).i
            val textColor = ColorExtensions.dividerColor(A1_2.a(restartComposer), restartComposer)
            val fontValue = B1.h_2.e
            // Both styles take the i style from A1_2.c and use fontValue. Only the color differs:
            // dividerColor here, and A1_2.a(...).g() for linkStyle.
            val style = I_2.a(baseStyle, textColor, 0L, null, null, 0L, null, null, null, fontValue, 0L, null, null, 16744446)
            val linkStyle = I_2.a(
                A1_2.c(restartComposer).i, A1_2.a(restartComposer).g(), 0L, null, null, 0L, null, null, null,
                fontValue, 0L, null, null, 16744446
            )
            val modifier = androidx.compose.foundation.layout.t_2.d(N0.g_2.a_6, 1.0f)
            PlumTextComponent.Text(
                text,
                linkParams,
                androidx.compose.foundation.layout.o_2.i(modifier, 16f),
                style,
                0,
                linkStyle,
                restartComposer,
                384,
                16
            )
        }
        val scope = restartComposer.a0()
        if (scope != null) {
            // The restart lambda receives the original changed rather than dirty, along with
            // sections, lastUpdateDate and onCtaClick.
            scope.d = ComposableContentLambda(sections, false, lastUpdateDate, onCtaClick, changed, 8)
        }
    }
}
