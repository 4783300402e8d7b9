/*
 * Adapts a Boolean-returning lambda to a menu item click listener, ignoring which item was
 * clicked.
 */
package app.ui.toolbar

import android.view.MenuItem

class MenuItemClickListener(private val clickListener: () -> Boolean): MenuItem.OnMenuItemClickListener{
    override fun onMenuItemClick(item: MenuItem?): Boolean {
        return clickListener()
    }

}
