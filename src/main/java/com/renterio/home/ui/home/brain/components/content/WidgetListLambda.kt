/*
 * When invoked, draws the list's recurring badges for index 0, otherwise its saver badges, passing
 * the stored changed with its low bit set.
 */
package com.renterio.home.ui.home.brain.components.content

class WidgetListLambda(
    @JvmField val list: ItemView.WidgetList,
    @JvmField val changed: Int,
    @JvmField val index: Int
) : Function2<B0.j_2, Int, Unit> {
    override fun invoke(composer: B0.j_2, flags: Int) {
        when (index) {
            0 -> renderRecurringBadges(list, composer, B0.c_2.I(changed or 1))
            else -> renderSaverBadges(list, composer, B0.c_2.I(changed or 1))
        }
    }
}
