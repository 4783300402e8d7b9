/*
 * Shows a sequence of timed stories, with one progress bar per story, a left tap area and a right
 * tap area. start() builds the bars and runs the first one. When a bar's animation ends,
 * barListener calls advance only if that bar is the one awaited in pendingIndex. Taps go back or
 * forward through startCurrentBar, and press and release pause and resume the running bar.
 * currentIndex, pendingIndex and paused are shared by the bar callbacks and the touch handler.
 * numberOfStories must be set before start().
 */
package com.renterio.ui.view.component

import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import app.resources.DrawableRes
import app.ui.util.ViewUtils

class PlumStoriesContainer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val leftArea: FrameLayout by ViewUtils.lazyFindView(PlumViewIds.fl_left_area, this)
    private fun getLeftAreaContainer(): FrameLayout = leftArea
    private val rightArea: FrameLayout by ViewUtils.lazyFindView(PlumViewIds.fl_right_area, this)
    private fun getRightAreaContainer(): FrameLayout = rightArea
    private val storyBars: PlumStoryBars by ViewUtils.lazyFindView(PlumViewIds.psb_story_bars, this)
    private fun getPlumStoryBars(): PlumStoryBars = storyBars
    
    /**
     * Zero-based index of the story being shown. It can pass the last index once advance() moves
     * beyond the final story.
     */
    private var currentIndex = 0
    
    private var progressDrawable: Int = DrawableRes.white_story_bar
    
    /**
     * In seconds; startCurrentBar multiplies the bar's duration by 1000 to get milliseconds.
     */
    private var storyDuration: Int = 5
    
    /**
     * Used by start() to create the bars and by advance() as the upper limit.
     */
    private var numberOfStories: Int = 0
    private var listener: OnStoryChangeListener? = null
    /**
     * Index of the bar whose finish should move the stories forward. It is set in startCurrentBar.
     */
    private var pendingIndex: Int = 0
    private var paused = false
    
    private val barListener = object : PlumStoryBar.OnBarFinishedListener {
        override fun onFinished(index: Int) {
            // Finishes from any bar other than the awaited one are ignored.
            if (index == pendingIndex)
                advance()
        }
    }

    /**
     * Created in start(), which also installs the touch listeners that use it.
     */
    private lateinit var gestureDetector: GestureDetector

    init {
        inflate(context, PlumViewLayouts.view_plum_story, this)

        if (attrs != null) {
            // Attributes that are not set keep the defaults: the white bar drawable, 5 seconds and
            // 0 stories.
            val typedArray = getContext().obtainStyledAttributes(attrs, PlumViewStyleables.PlumStoriesContainer)
            try {
                progressDrawable = typedArray.getResourceId(
                    PlumViewStyleables.PlumStoriesContainer_psc_progress_drawable,
                    DrawableRes.white_story_bar
                )
                storyDuration = typedArray.getInteger(
                    PlumViewStyleables.PlumStoriesContainer_psc_progress_duration,
                    5
                )
                numberOfStories = typedArray.getInteger(
                    PlumViewStyleables.PlumStoriesContainer_psc_number_of_stories,
                    0
                )
            } finally {
                // Recycled in finally, so the typed array is released even if reading an attribute
                // throws.
                typedArray.recycle()
            }
        }
    }
    
    
    /**
     * Sets the listener to be called when the current story changes.
     * @param listener Listener implementation.
     */
    fun setupListener(listener: OnStoryChangeListener) {
        this.listener = listener
    }
    
    /**
     * Pause or resume the container.
     * @param isPaused If need pause or resume
     */
    fun setPaused(isPaused: Boolean) {
        try {
            // Acts only when the state changes, so repeated pause or resume calls do nothing.
            if (isPaused && !paused) {
                paused = true
                val bar = getPlumStoryBars().bars.getOrNull(currentIndex)
                bar?.animator?.pause()
            } else if (!isPaused && paused) {
                paused = false
                val bar = getPlumStoryBars().bars.getOrNull(currentIndex)
                // A bar is only resumed if its animation was started.
                if (bar?.started == true) {
                    bar.animator.resume()
                }
            }
        } catch (e: Exception) {
            // Any exception is printed and not passed on to the caller.
            e.printStackTrace()
        }
    }


    /**
     * Sets the number of stories to display.
     * @param numberOfStories The number of stories to display.
     */
    fun setNumberOfStories(numberOfStories: Int) {
        this.numberOfStories = numberOfStories
    }
    
    /**
     * Cancel all animations to avoid leaks.
     */
    fun cancelAnimations() {
        for (bar in getPlumStoryBars().bars) {
            // Cancelling triggers StoryBarAnimationListener, which removes all listeners from that
            // animator.
            bar?.animator?.cancel()
        }
    }
    
     /**
     * Advance to the next story.
     */
    fun advance() {
        if (pendingIndex == currentIndex) {
            // Moves only when the awaited bar is the current one. Example with 3 stories and index
            // 1: it moves to 2 and starts bar 2. From 2 it moves to 3, fills every bar and leaves
            // pendingIndex at 2, so later calls do nothing.
            currentIndex++

            if (currentIndex < numberOfStories) {
                startCurrentBar()
            } else {
                for (bar in getPlumStoryBars().bars) {
                    bar?.animator?.cancel()
                    bar?.progress = 100
                }
            }
        }
    }

    /**
     * Fills all earlier bars, empties all later bars, cancels both groups, then animates the
     * current bar and notifies the listener.
     */
    private fun startCurrentBar() {
        if (currentIndex != 0) {
            // Example: with currentIndex 3, bars 0 to 2 are set to 100.
            val startIndex = Math.max(0, currentIndex - 1)
            if (startIndex >= 0) {
                for (playedIndex in 0..startIndex) {
                    getPlumStoryBars().setProgressBar(playedIndex, 100)
                    getPlumStoryBars().bars.getOrNull(playedIndex)?.animator?.cancel()
                }
            }
        }

        // Example: with 5 bars and currentIndex 1, bars 2 to 4 are reset to 0.
        if (currentIndex != getPlumStoryBars().barsCount - 1) {
            for (notPlayedIndex in currentIndex + 1 until getPlumStoryBars().barsCount) {
                getPlumStoryBars().setProgressBar(notPlayedIndex, 0)
                getPlumStoryBars().bars.getOrNull(notPlayedIndex)?.animator?.cancel()
            }
        }

        pendingIndex = currentIndex

        getPlumStoryBars().bars.getOrNull(currentIndex)?.let { nextBar ->
            val animation: ObjectAnimator = nextBar.animator
            // A listener is added on every start. Cancelling an animator removes all of its
            // listeners.
            animation.addListener(StoryBarAnimationListener(nextBar))
            // Example: 5 seconds becomes 5000 ms.
            animation.duration = (nextBar.durationInSeconds * 1000).toLong()
            animation.start()
            nextBar.started = true
        }

        // Example: with 3 stories, index 2 reports isLast as true.
        listener?.onLastStoryChanged(currentIndex + 1 == numberOfStories)
        listener?.onStoryIndexChanged(currentIndex)
    }
    
    /**
     * Starts the story containers.
     */
    fun start() {
        gestureDetector = GestureDetector(context, SingleTapGestureListener())
        // The container itself is passed, so the static handler can reach its private state.
        val touchListener = View.OnTouchListener { touchedView, event -> handleTouch(this, touchedView, event) }
        getLeftAreaContainer().setOnTouchListener(touchListener)
        getRightAreaContainer().setOnTouchListener(touchListener)
        // Bars are built from the current settings, so a later setNumberOfStories call does not
        // change the bars already built.
        getPlumStoryBars().setupBars(numberOfStories, barListener, storyDuration, progressDrawable)
        startCurrentBar()
    }
    
    /**
     * The last-story flag is sent before the zero-based index.
     */
    interface OnStoryChangeListener {
        fun onStoryIndexChanged(currentIndex: Int)
        fun onLastStoryChanged(isLast: Boolean)
    }

    companion object {
        /**
         * A tap on the left area goes back, a tap on the right area advances;
         * pressing and releasing pauses and resumes the current story.
         */
        @JvmStatic
        fun handleTouch(view: PlumStoriesContainer, touchedView: View?, event: MotionEvent): Boolean {

            // SingleTapGestureListener makes this return true on the up event of a tap. The down
            // event falls to the branch below and pauses.
            if (view.gestureDetector.onTouchEvent(event)) {
                // The tap's ACTION_DOWN paused; the tap ends that press, so the next one pauses again.
                view.paused = false
                when (touchedView?.id) {
                    view.getLeftAreaContainer().id -> {
                        // Steps back one story. At index 0 the first story restarts.
                        view.currentIndex--
                        if (view.currentIndex < 0)
                            view.currentIndex = 0
                        view.startCurrentBar()
                    }
                    view.getRightAreaContainer().id -> view.advance()
                }
            } else when (event.action) {
                // Other actions, such as move or cancel, return false.
                MotionEvent.ACTION_DOWN -> view.setPaused(true)
                MotionEvent.ACTION_UP -> view.setPaused(false)
                else -> return false
            }
            return true
        }
    }
}
