/*
 * Holds the row of story bars. setupBars replaces every bar with new ones, and the container reads
 * bars and barsCount and sets progress by index while stories play.
 */
package com.renterio.ui.view.component

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import app.resources.DrawableRes
import app.ui.util.ViewUtils

class PlumStoryBars @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val barsContainer: LinearLayout by ViewUtils.lazyFindView(PlumViewIds.ll_plum_story_bars_container, this)
    private fun getPlumStoryBarsContainer(): LinearLayout = barsContainer

    /**
     * Replaced by each setupBars call. A bar's index matches its position in this list.
     */
    var bars = ArrayList<PlumStoryBar>()

    init {
        inflate(context, PlumViewLayouts.view_plum_story_bars, this)
        orientation = HORIZONTAL
    }

    fun setProgressBar(index: Int, progress: Int) {
        // An index outside the list is ignored.
        bars.getOrNull(index)?.progress = progress
    }

    val barsCount: Int
        get() = bars.size

    fun setupBars(
        numberOfBars: Int,
        listener: PlumStoryBar.OnBarFinishedListener,
        duration: Int = 5,
        barDrawable: Int = DrawableRes.white_story_bar
    ) {

        // Starts a fresh list and clears the container, so repeated setup does not stack bars.
        // The old bars' animations are cancelled, so none of them reports a finish later.
        bars.forEach { it.animator.cancel() }
        bars = ArrayList<PlumStoryBar>()
        getPlumStoryBarsContainer().removeAllViews()

        // A count of zero or less creates no bars, which leaves the row empty.
        for (progressBarIndex in 0 until numberOfBars) {
            val progressBar = PlumStoryBar(context,progressBarIndex,duration,listener,barDrawable)

            bars.add(progressBar)
            getPlumStoryBarsContainer().addView(progressBar)
        }
    }
}
