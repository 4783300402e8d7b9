/*
 * Packs a deferred call to one of two amount-picker Content composables into a function object.
 * The constructor used fixes kind, and invoke later takes the composer from its first argument and
 * hands the stored items, modifier, click handler and changed flags to the matching Content.
 */
package app.recurring.compose

import com.renterio.savers_impl.ui.naughty.AmountOptions

// Kind 0 shows the preset amounts, kind 1 the amount options.
class AmountPickerContent : Function2<Any?, Any?, Any?> {
    @JvmField val kind: Int
    @JvmField val items: List<*>
    @JvmField val modifier: N0.g_2?
    @JvmField val onClick: Function1<*, *>
    @JvmField val changed: Int

    constructor(items: List<*>, modifier: N0.g_2?, onClick: Function1<*, *>, changed: Int) {
        kind = 0
        this.items = items
        this.modifier = modifier
        this.onClick = onClick
        this.changed = changed
    }

    override fun invoke(composerObj: Any?, changedObj: Any?): Any? {
        val kind = this.kind
        val composer = composerObj as B0.j_2
        changedObj as Int
        // Any kind other than 0 takes the options branch. Content gets the stored changed value
        // with bit 1 set, not the value invoke receives, which is only cast.
        when (kind) {
            0 -> {
                RecurringDepositPresetAmounts.Content(B0.c_2.I(changed or 1), composer, modifier, items, onClick)
                return Unit
            }

            else -> {
                AmountOptions.Content(B0.c_2.I(changed or 1), composer, modifier, items, onClick)
                return Unit
            }
        }
    }

    constructor(items: List<*>, onClick: Function1<*, *>, modifier: N0.g_2?, changed: Int) {
        kind = 1
        this.items = items
        this.onClick = onClick
        this.modifier = modifier
        this.changed = changed
    }
}
