/*
 * Pairs a row label with its value; toString uses its own fixed prefix.
 */
package app.ui.sheets

data class PickerItem<T>(val nameToDisplay: String, val item: T) {
    override fun toString(): String = "PlumPickerItem(nameToDisplay=$nameToDisplay, item=$item)"
}
