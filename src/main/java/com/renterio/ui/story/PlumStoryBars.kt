package com.renterio.ui.story

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

import com.renterio.ui.R
import com.renterio.ui.utils.bind

class PlumStoryBars @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val plumStoryBarsContainer: LinearLayout by bind(R.id.ll_plum_story_bars_container)
    private var plumStoryBarList: MutableList<PlumStoryBar> = kotlin.collections.mutableListOf()

    init {
        inflate(context, R.layout.view_plum_story_bars, this)
        orientation = HORIZONTAL
    }

    fun setupBars(
        numberOfBars: Int,
        listener: PlumStoryBar.ProgressTimeWatcher,
        duration: Int = DEFAULT_PLUM_STORY_BAR_DURATION,
        barDrawable: Int = R.drawable.white_story_bar
    ) {
        // Old bars are dropped first, so setupBars can be called again. A count of zero or less
        // leaves no bars.
        resetStoryBars()
        if (numberOfBars > 0) {
            for (i: Int in 0 until numberOfBars) {
                // The index lets ProgressTimeWatcher.onEnd report which bar ended.
                addStoryBar(PlumStoryBar(context, i, duration, listener, barDrawable))
            }
        }
    }

    private fun resetStoryBars() {
        cancelProgress()
        plumStoryBarList = mutableListOf()
        plumStoryBarsContainer.removeAllViews()
    }

    private fun addStoryBar(storyBar: PlumStoryBar) {
        plumStoryBarList.add(storyBar)
        plumStoryBarsContainer.addView(storyBar)
    }

    /**
     * getOrNull makes an out-of-range index a no-op. For example, index 5 with 3 bars changes
     * nothing.
     */
    fun setProgressBar(index: Int, progress: Int) {
        plumStoryBarList
            .getOrNull(index)
            ?.setProgress(progress)
    }

    fun getBarsCount() = plumStoryBarList.count()

    fun startBarProgress(index: Int) {
        plumStoryBarList
            .getOrNull(index)
            ?.startProgress()
    }

    fun pauseBarProgress(index: Int) {
        plumStoryBarList
            .getOrNull(index)
            ?.pauseProgress()
    }

    fun resumeBarProgress(index: Int) {
        plumStoryBarList
            .getOrNull(index)
            ?.resumeProgress()
    }

    fun cancelBarProgress(index: Int) {
        plumStoryBarList
            .getOrNull(index)
            ?.cancelProgress()
    }

    /**
     * Each timer is cancelled before its bar is set to full, so the bar stays at 100.
     */
    fun finishProgress() {

        for (storyBar: PlumStoryBar in plumStoryBarList) {
            storyBar.cancelProgress()
            storyBar.setProgress(100)
        }
    }

    fun cancelProgress() {
        for (storyBar: PlumStoryBar in plumStoryBarList) {
            storyBar.cancelProgress()
        }
    }

}
