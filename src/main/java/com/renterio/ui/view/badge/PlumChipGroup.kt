/*
 * Extends the Material chip group so that a single listener hears check changes from all of its
 * chips, and recycles removed chips through a weak pool. addView wires each incoming chip to
 * forward to the group-wide listener, the removal overrides unhook it, and removeAllViews resets
 * chips and hands them to chipPool for a later acquire. The listener is read when the callback
 * fires, so chips added before or after it is set both reach it.
 */
package com.renterio.ui.view.badge

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.core.util.Pools
import androidx.core.view.children
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import java.lang.ref.WeakReference
import java.util.LinkedList

class PlumChipGroup : ChipGroup {

    val chipPool = ChipPool<Chip>()
    private var overallCheckedListener: OverallCheckedListener? = null

    companion object {
        const val DEFAULT_INDEX = 0
    }

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    /**
     * The other ViewGroup addView overloads route through this one, so every added chip gets the
     * forwarding listener.
     */
    override fun addView(child: View, index: Int, params: ViewGroup.LayoutParams) {
        (child as? Chip)?.let { chip ->
            chip.setOnCheckedChangeListener { _, isChecked ->
                overallCheckedListener?.onCheckedChanged(chip, isChecked)
            }
        }
        super.addView(child, index, params)
    }

    override fun removeAllViews() {
        // iterate over a snapshot, removing views shifts the live child indices
        children.toList().forEach { child ->
            (child as? Chip)?.let { chip ->
                removeView(chip)
                // This runs after removeView has cleared the checked listener, so setting
                // isChecked to false fires no callback.
                chip.apply {
                    id = View.NO_ID
                    text = ""
                    isChecked = false
                    tag = null
                }
                chipPool.release(chip)
            }
        }
        // Non-chip children are skipped by the loop and are removed only here.
        super.removeAllViews()
    }

    override fun removeView(view: View) {
        super.removeView(view)
        (view as? Chip)?.setOnCheckedChangeListener(null)
    }

    override fun removeViewAt(index: Int) {
        // Read before removal, since afterwards the index no longer refers to this child.
        val removedView: View? = getChildAt(index)
        super.removeViewAt(index)
        (removedView as? Chip)?.setOnCheckedChangeListener(null)
    }

    fun setOverallCheckedListener(listener: OverallCheckedListener) {
        this.overallCheckedListener = listener
        // Chips already in the group are rewired here; chips added later get the same forwarding
        // in addView.
        children.forEach { child ->
            (child as? Chip)?.let { chip ->
                chip.setOnCheckedChangeListener { _, isChecked ->
                    overallCheckedListener?.onCheckedChanged(chip, isChecked)
                }
            }
        }
    }

    fun interface OverallCheckedListener {
        fun onCheckedChanged(
            chip: Chip,
            isChecked: Boolean
        )
    }

    /**
     * Pool of weakly referenced instances; cleared references are skipped when acquiring.
     */
    class ChipPool<T : Any> : Pools.Pool<T> {
        /**
         * release pushes to the head and acquire polls the head, so the most recently released
         * instance comes back first.
         */
        val recycled = LinkedList<WeakReference<T>>()
        override fun release(instance: T): Boolean {
            recycled.push(WeakReference(instance))
            return true
        }

        override fun acquire(): T? {
            while (true) {
                // A reference the garbage collector has cleared is dropped and the loop moves on;
                // an emptied list ends in null, which setLineList takes as the cue to inflate a
                // new chip.
                val reference = recycled.pollFirst() ?: return null
                val nextRecycled = reference.get()
                if (nextRecycled != null) {
                    return nextRecycled
                }
            }
        }
    }

}
