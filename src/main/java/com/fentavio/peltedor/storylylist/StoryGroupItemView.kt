/*
 * A frame that holds one story group view, made by the configured factory or by a default
 * GalleBexViewFactory. Each assignment to galleBexItem fills that view again with the item
 * converted by toStoryGroup, or with null when the item is cleared.
 */
package com.fentavio.peltedor.storylylist

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.fentavio.peltedor.config.PeltedorConfig
import com.fentavio.peltedor.config.styling.group.StoryGroupView
import app.animation.StoryData
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty
import gallebex.GalleBexViewFactory

@SuppressLint("ViewConstructor")
internal class StoryGroupItemView constructor(context: Context,
                                              attrs: AttributeSet? = null,
                                              defStyleAttr: Int = 0,
                                              val config: PeltedorConfig)
    : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Starts as null, and every assignment, even of the same value, calls afterChange.
     */
    var galleBexItem: StoryData? by GroupItemObserver()

    internal var storyGroupView: StoryGroupView? = null

    private inner class GroupItemObserver : ObservableProperty<StoryData?>(null) {

        override fun afterChange(property: KProperty<*>, oldValue: StoryData?, newValue: StoryData?) {
            // storyGroupView is already set by init before any outside code can assign
            // galleBexItem.
            storyGroupView?.populateView(galleBexItem?.toStoryGroup())
        }
    }


    /**
     * The group view is created once per item view and added at wrap-content size, so it sets its
     * own size.
     */
    init {
        storyGroupView = (config.group.groupViewFactory ?: GalleBexViewFactory(context,
                config))
            .createView()

        addView(
            storyGroupView, LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT
            )
        )
    }

}
