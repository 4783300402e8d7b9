package com.renterio.ui.utils

/**
 * Interface to notify an adapter of item moves from {@link ItemTouchHelper.Callback}.
 */
interface ItemTouchHelperAdapter {

    /**
     * Called when an item has been dragged far enough to trigger a move. This is called every time
     * an item is shifted, and <strong>not</strong> at the end of a "drop" event.<br/>
     * <br/>
     * Implementations should call {@link RecyclerView.Adapter#notifyItemMoved(int, int)} after
     * adjusting the underlying data to reflect this move.
     *
     * @param fromPosition The start position of the moved item.
     * @param toPosition Then resolved position of the moved item.
     *
     * @see RecyclerView.ViewHolder#getAdapterPosition()
     * @see RecyclerView.Adapter#notifyItemMoved(int, int)
     */
    fun onItemMove(fromPosition: Int, toPosition: Int)
}
