/*
 * Displays cart items in a vertical RecyclerView whose rows are built by a CartListAdapter made
 * from the config. Assigning onUpdateCart forwards the callback to that adapter, and setup
 * replaces the adapter's items.
 */
package com.fentavio.peltedor.storylypresenter.cart.list

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cartlist.CartItemSpacingDecoration
import cartlist.CartListAdapter
import collections.CollectionUtils
import com.fentavio.peltedor.config.PeltedorConfig
import com.fentavio.peltedor.data.managers.product.STRCartItem
import app.util3.ScreenUtils

/**
 * No standard view constructor, because the list needs a PeltedorConfig.
 */
@SuppressLint("ViewConstructor") internal class CartListView(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int,
    config: PeltedorConfig
) : RecyclerView(context, attrs, defStyleAttr) {

    private val listAdapter = CartListAdapter(config = config)

    /**
     * The setter keeps the adapter's callback equal to this one, and assigning null clears both.
     */
    internal var onUpdateCart: ((STRCartItem, Int, onSuccess: () -> Unit) -> Unit)? = null
        set(value) {
            field = value
            listAdapter.onUpdateCart = value
        }

    init {
        layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        adapter = listAdapter
        // Keeps the list out of nested scrolling with its parent.
        isNestedScrollingEnabled = false
        // The gap is the display height times 0.01875, truncated to an int, so a 1920 px tall
        // display gives 36 px.
        addItemDecoration(CartItemSpacingDecoration(spacing = (ScreenUtils.getDisplayRect().height() * 0.01875).toInt()))
    }

    fun setup(items: List<STRCartItem>) {
        listAdapter.items = CollectionUtils.copyOf(items)
    }
}
