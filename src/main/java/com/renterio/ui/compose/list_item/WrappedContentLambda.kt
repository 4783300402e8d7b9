package com.renterio.ui.compose.list_item

import B0.c_2
import B0.j_2
import com.renterio.ui.compose.textfield.otp.PlumOtpContent
import theme.CenteredRowLayout
import theme.DefaultRowLayout
import theme.ThemeColorEntry

/**
 * Перезапуск обёрток со слотом [content] при рекомпозиции; [arity] выбирает функцию.
 *
 * @param content Composable-контент слота.
 */
class WrappedContentLambda(
    @JvmField val content: Function2<j_2, Int, Unit>,
    @JvmField val changed: Int,
    @JvmField val arity: Int,
) : Function2<j_2, Int, Unit> {
    override fun invoke(p1: j_2, p2: Int) {
        // Arities 0 to 3 pick fixed targets, and every other value, including negatives, goes to
        // CenteredRowLayout. All of them get changed with bit 1 set.
        when (this.arity) {
            0 -> ListItemIconStart(content, p1, c_2.I(this.changed or 1))
            1 -> PlumOtpContent(content, p1, c_2.I(this.changed or 1))
            2 -> ThemeColorEntry(content, p1, c_2.I(this.changed or 1))
            3 -> DefaultRowLayout(content, p1, c_2.I(this.changed or 1))
            else -> CenteredRowLayout(content, p1, c_2.I(this.changed or 1))
        }
    }
}
