/*
 * Stores an active item, a flags value and an index; when invoked it draws the item's automation
 * content for index 0, otherwise its recurring icon.
 */
package com.renterio.home.ui.home.brain.components.content

class ItemComposableLambda(
    @JvmField val item: ItemView.ActiveItem,
    @JvmField val changed: Int,
    @JvmField val index: Int
) : Function2<B0.j_2, Int, Unit> {
    override fun invoke(composer: B0.j_2, flags: Int) {
        when (index) {
            // Both branches pass the stored changed with its low bit set through B0.c_2.I, so 6
            // becomes 7.
            0 -> AutomationContent(item, composer, B0.c_2.I(changed or 1))
            else -> RecurringAutomationIcon(item, composer, B0.c_2.I(changed or 1))
        }
    }
}
