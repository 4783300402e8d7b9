/*
 * A horizontally scrolling list of images built on RecyclerView, fed through its own adapter and
 * spaced by a fraction of the screen width. Callers pass strings to setup, which gives the adapter
 * a new copy of the list.
 */
package com.fentavio.peltedor.storylypresenter.product.imagelist

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.util3.ScreenUtils
import app.imagelist.ImageListAdapter
import imagelist.ImageSpacingDecoration

internal class ImageListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {
    private val adapter = ImageListAdapter()
    internal lateinit var onUserInteractionStarted: () -> Unit

    init {
        layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        setAdapter(adapter)
        isNestedScrollingEnabled = false
        // The gap is 3.35% of the display width, truncated: a 1080 px wide screen gives 36 px.
        addItemDecoration(ImageSpacingDecoration(ScreenUtils.getDisplayRect().width().times(0.0335).toInt()))
    }

    fun setup(items: List<String>) {
        adapter.items = items.toList()
    }

}
