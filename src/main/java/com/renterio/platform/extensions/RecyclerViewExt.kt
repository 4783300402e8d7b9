package com.renterio.platform.extensions

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.delay

/**
 * A function that will start an infinite horizontal scrolling. Only works with a [LinearLayoutManager] and a
 * [ListAdapter].
 *
 * This will go forever, so cancel when required.
 */
suspend fun <T> RecyclerView.startInfiniteScrolling(
    direction: ScrollDirection,
    delayMillis: Long,
) {
    // Runs until the calling coroutine is cancelled; delay is where that cancellation is observed.
    while (true) {

        // When the end is reached, move the items already scrolled past to the other end of the list
        if (!canScrollHorizontally(
                when (direction) {
                    // A negative value checks for content toward the start, a positive one toward
                    // the end, so RIGHT wraps at the start edge and LEFT at the end.
                    ScrollDirection.RIGHT -> -1
                    ScrollDirection.LEFT -> 1
                }
            )
        ) {
            val lastVisibleItemPosition =
                when (direction) {
                    ScrollDirection.RIGHT -> (layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
                    ScrollDirection.LEFT -> (layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                }

            // When no position is found, the list is left unchanged.
            if (lastVisibleItemPosition != RecyclerView.NO_POSITION) {
                (adapter as ListAdapter<T, *>).apply {
                    // Example with 6 items and position 2: RIGHT gives 3,4,5,0,1,2 and LEFT gives
                    // 2,3,4,5,0,1.
                    val newListStart =
                        currentList.subList(
                            lastVisibleItemPosition + (if (direction == ScrollDirection.RIGHT) 1 else 0),
                            currentList.size
                        )
                    val newListEnd =
                        currentList.subList(
                            0,
                            lastVisibleItemPosition + (if (direction == ScrollDirection.RIGHT) 1 else 0)
                        )
                    // The rotated list keeps every item and the size.
                    submitList(newListStart + newListEnd)
                }
            }
        }

        // Scroll the view
        scrollBy(
            when (direction) {
                ScrollDirection.RIGHT -> -1
                ScrollDirection.LEFT -> 1
            } * 10,
            0
        )

        delay(delayMillis)
    }
}
