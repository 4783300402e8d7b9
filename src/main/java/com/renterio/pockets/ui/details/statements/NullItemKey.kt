/*
 * Key function that ignores its item and always returns null.
 */
package com.renterio.pockets.ui.details.statements

object NullItemKey : (Any?) -> Nothing? {
    override fun invoke(item: Any?): Nothing? {
        return null
    }
}
