/*
 * An AppBarLayout whose coordinator behavior lets the user drag the bar itself in every case, not
 * only when its scrolling content allows it.
 */
package com.renterio.ui.view.appbar

import android.content.Context
import android.util.AttributeSet
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.appbar.AppBarLayout

class AlwaysDraggableAppBarLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) :
    AppBarLayout(context, attrs, defStyleAttr) {

    /**
     * Each call builds a new Behavior whose drag callback always answers true, so no behavior
     * state is kept between lookups.
     */
    override fun getBehavior(): CoordinatorLayout.Behavior<AppBarLayout?> {
        val behavior = Behavior()
        behavior.setDragCallback(object : AppBarLayout.Behavior.DragCallback() {
            override fun canDrag(appBarLayout: AppBarLayout): Boolean {
                // always enable scrollable!
                return true
            }
        })
        return behavior
    }

}
