package com.renterio.ui.story

import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout

import androidx.constraintlayout.widget.ConstraintLayout

import com.renterio.ui.R
import com.renterio.ui.utils.bind

import kotlin.math.max

/**
 * @property numberOfStories: number of [PlumStoryBar] that will be present in [PlumStoryBars]
 */

class PlumStoriesContainer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val leftAreaContainer: FrameLayout by bind(R.id.fl_left_area)
    private val rightAreaContainer: FrameLayout by bind(R.id.fl_right_area)
    private val plumStoryBars: PlumStoryBars by bind(R.id.psb_story_bars)

    private var plumStoryBarDrawable: Int = R.drawable.white_story_bar
    private var durationInSeconds: Int = DEFAULT_PLUM_STORY_BAR_DURATION
    private var numberOfStories: Int = 0

    private var barIndex: Int = 0
    private var pausedState = false
    private var currentViewIndex = 0
    private lateinit var gestureDetector: GestureDetector
    private var listener: Listener? = null

    init {
        inflate(context, R.layout.view_plum_story, this)
        initializeAttrs(attrs)
    }

    interface Listener {
        fun onFinished()
        fun onIsLastPage(isLastPage: Boolean)
        fun onStoryChanged(index: Int)
    }

    fun setupListener(listener: Listener) {
        this.listener = listener
    }

    fun setNumberOfStories(numberOfStories: Int) {
        this.numberOfStories = numberOfStories
    }

    /**
     * With no attrs, for example when the view is built from code, the field defaults stay.
     */
    private fun initializeAttrs(attrs: AttributeSet?) {
        attrs?.let {
            val typedArray =
                context.obtainStyledAttributes(attrs, R.styleable.PlumStoriesContainer)
            try {
                plumStoryBarDrawable = typedArray.getResourceId(
                    R.styleable.PlumStoriesContainer_psc_progress_drawable, R.drawable.white_story_bar
                )
                durationInSeconds = typedArray.getInteger(
                    R.styleable.PlumStoriesContainer_psc_progress_duration, DEFAULT_PLUM_STORY_BAR_DURATION
                )
                numberOfStories = typedArray.getInteger(
                    R.styleable.PlumStoriesContainer_psc_number_of_stories, 0
                )
            } finally {
                typedArray.recycle()
            }
        }
    }

    /**
     * Bars are rebuilt from numberOfStories, so setNumberOfStories must be called first. barIndex
     * is kept, so the story where the view left off is shown.
     */
    fun start() {
        initTouchListeners()
        plumStoryBars.setupBars(
            numberOfStories,
            storyBarListener,
            durationInSeconds,
            plumStoryBarDrawable
        )
        show()
    }

    private fun initTouchListeners() {

        gestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
            override fun onSingleTapUp(e: MotionEvent): Boolean {
                return true
            }
        })

        // SimpleOnGestureListener.onDown returns false, so a touch's ACTION_DOWN still reaches
        // onTouchAction and pauses. The ACTION_UP of a single tap goes to previous() or next()
        // instead of onTouchAction.
        val onTouchListener =
            OnTouchListener { view, event ->
                if (gestureDetector.onTouchEvent(event)) {
                    return@OnTouchListener onSingleTapTouchAction(view)
                } else {
                    return@OnTouchListener onTouchAction(event)
                }
            }

        leftAreaContainer.setOnTouchListener(onTouchListener)
        rightAreaContainer.setOnTouchListener(onTouchListener)

    }

    private fun onSingleTapTouchAction(view: View?): Boolean {
        val viewId = view?.id
        pausedState = false

        // Both areas share one listener, so the view id decides the direction.
        when(viewId) {
            leftAreaContainer.id -> previous()
            rightAreaContainer.id -> next()
        }

        return true
    }

    private fun onTouchAction(event: MotionEvent?): Boolean {
        when (event?.action) {
            MotionEvent.ACTION_DOWN -> {
                callPause(true)
                return true
            }
            MotionEvent.ACTION_UP -> {
                callPause(false)
                return true
            }
        }
        return false
    }

    /**
     * pausedState makes pause and resume run once per press. Repeated DOWN or UP events do
     * nothing.
     */
    private fun callPause(pause: Boolean) {
        try {
            if (pause) {
                if (!pausedState) {
                    pausedState = true
                    pause()
                }
            } else {
                if (pausedState) {
                    pausedState = false
                    resume()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private val storyBarListener = object : PlumStoryBar.ProgressTimeWatcher {
        override fun onEnd(indexFinished: Int) {
            // Only the bar currently shown moves to the next story. An onEnd from any other bar is
            // ignored.
            if (indexFinished == currentViewIndex) next()
        }

    }

    private fun show() {
        // Bars before the current one are shown as complete, the ones after it as empty
        when {
            barIndex == 0 -> {}
            barIndex - 1 >= 0 -> {
                // The range is 0 until barIndex. For example, barIndex 3 fills bars 0, 1 and 2 and
                // stops their timers.
                for (index: Int in 0 until max(0, barIndex - 1) + 1) {
                    plumStoryBars.setProgressBar(index, 100)
                    plumStoryBars.cancelBarProgress(index)
                }
            }
        }

        // Bars after the current one are reset to empty. This is skipped when the current bar is
        // the last one.
        if (barIndex + 1 < plumStoryBars.getBarsCount()) {
            for (index: Int in (barIndex + 1) until plumStoryBars.getBarsCount()) {
                plumStoryBars.setProgressBar(index, 0)
                plumStoryBars.cancelBarProgress(index)
            }
        }
        currentViewIndex = barIndex
        plumStoryBars.startBarProgress(barIndex)

        // The last page is judged against numberOfStories, not against the number of bars that
        // were built.
        listener?.onIsLastPage(isLastPage = barIndex + 1 == numberOfStories)
        listener?.onStoryChanged(barIndex)
    }

    private fun pause() {
        plumStoryBars.pauseBarProgress(barIndex)
    }

    private fun resume() {
        plumStoryBars.resumeBarProgress(barIndex)
    }

    /**
     * Clamped at 0. On the first story a left tap restarts bar 0.
     */
    private fun previous() {
        barIndex -= 1
        if (barIndex < 0) barIndex = 0
        show()
    }

    fun next() {
        // Only advances when the last shown bar is the current one. After finish() barIndex is
        // numberOfStories but currentViewIndex is not updated, so later calls to next() return
        // early.
        if (currentViewIndex != barIndex) return
        barIndex += 1
        if (barIndex < numberOfStories) {
            show()
        } else {
            finish()
        }
    }

    /**
     * The listener is told before every bar is filled.
     */
    private fun finish() {
        listener?.onFinished()
        plumStoryBars.finishProgress()
    }

    fun cancelProgress() {
        plumStoryBars.cancelProgress()
    }
}
