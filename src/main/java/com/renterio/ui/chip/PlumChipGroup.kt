/*
 * Extends Material's ChipGroup with chip recycling and a single group-wide checked listener.
 * newChip takes a chip from a weak-reference pool or inflates a new one, and removeAllChips resets
 * chips and returns them to that pool. Chips that the garbage collector reclaims simply drop out
 * of the pool. Adding a Chip routes its check changes to the shared OverallCheckedListener, and
 * removing it detaches that listener, so only attached chips report.
 */
package com.renterio.ui.chip

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.annotation.LayoutRes
import androidx.core.util.Pools
import androidx.core.view.children
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.renterio.ui.utils.inflate
import com.renterio.utilities.empty
import java.lang.ref.WeakReference
import java.util.LinkedList

class PlumChipGroup : ChipGroup {
    private val pool = WeakPool<Chip>()
    private var checkedListener: OverallCheckedListener? = null

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    /**
     * Unlike newChip, this also attaches the chip, and going through addView registers it for
     * checked-change tracking.
     */
    fun newChildChip(inflater: LayoutInflater, @LayoutRes layout: Int): Chip = newChip(inflater, layout).also { chip -> addView(chip) }

    fun newChip(inflater: LayoutInflater, @LayoutRes layout: Int): Chip = pool.acquire() ?: createChipView(inflater, layout)

    /**
     * ViewGroup routes its other addView overloads into this one, so every added Chip gets
     * tracked.
     */
    override fun addView(child: View, index: Int, params: ViewGroup.LayoutParams) {
        tryTrackChange(child)
        super.addView(child, index, params)
    }

    override fun removeView(view: View) {
        super.removeView(view)
        tryUntrackChange(view)
    }

    override fun removeViewAt(index: Int) {
        // The child is read before removal, because afterwards the index no longer points to it.
        val child: View? = getChildAt(index)
        super.removeViewAt(index)
        child?.let {
            tryUntrackChange(it)
        }
    }

    override fun removeAllViews() {
        // Chips are pooled first, and super then clears any non-chip children that remain.
        removeAllChips()
        super.removeAllViews()
    }

    fun removeAllChips() {
        // Snapshot the children so removal doesn't skip any while iterating
        children.toList().forEach {
            if (it is Chip) {
                removeView(it)
                // The reset runs after removeView has detached the listener, so unchecking the
                // chip here sends no onChange.
                reset(it)
                pool.release(it)
            }
        }
    }

    //region Inflation
    private fun createChipView(inflater: LayoutInflater, @LayoutRes layout: Int): Chip {
        return inflate(layout) as Chip
    }

    private fun reset(it: Chip) {
        it.id = View.NO_ID
        it.text = String.empty()
        it.isChecked = false
        it.tag = null
    }
    //endregion

    //region Pooling
    private class WeakPool<T : Any> : Pools.Pool<T> {
        private val stack = LinkedList<WeakReference<T>>()

        override fun acquire(): T? {
            var reference: WeakReference<T>?
            var instance: T?
            do {
                // This pops from the front, where release pushes, so the most recently released
                // chip is reused first. Entries whose chip was collected are dropped until a live
                // chip or an empty stack is found, and an empty stack yields null.
                reference = stack.pollFirst()
                instance = reference?.get()
            } while (reference != null && instance == null)
            return instance
        }

        override fun release(instance: T): Boolean {
            stack.push(WeakReference(instance))
            // Always accepts the chip, with no size limit and no duplicate check.
            return true
        }
    }
    //endregion

    //region Events
    fun setOverallCheckedListener(listener: OverallCheckedListener) {
        checkedListener = listener
        children.forEach {
            tryTrackChange(it)
        }
    }

    private fun tryTrackChange(child: View) {
        if (child is Chip) {
            // The listener field is read when a change happens, not when tracking starts, so a
            // listener set later still reaches chips already tracked. With no listener set,
            // changes are ignored.
            child.setOnCheckedChangeListener { _: CompoundButton, isChecked: Boolean -> checkedListener?.onChange(child, isChecked) }
        }
    }

    private fun tryUntrackChange(child: View) {
        if (child is Chip) {
            child.setOnCheckedChangeListener(null)
        }
    }

    interface OverallCheckedListener {
        fun onChange(chip: Chip, isChecked: Boolean)
    }
    //endregion
}
