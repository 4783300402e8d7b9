/*
 * Shows a list of message elements as a horizontally scrolling row that snaps page by page. A
 * resolver must be passed to setChatMessageActionResolver first, because that call sets up the
 * layout manager and snap helper. The resolver is then handed to every adapter that
 * createElementMessage builds.
 */
package com.renterio.app.features.chat.view.customViews

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import com.renterio.app.R
import com.renterio.app.features.chat.models.MessageElement
import com.renterio.app.features.chat.view.recyclerviews.ChatElementViewAdapter
import com.renterio.ui.utils.bind
import com.renterio.ui.utils.getSmoothHorizontalLayoutManager

/**
 * Holder view for various elements to render inside the element messages view.
 */
class ChatElementsLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(
    context, attrs, defStyleAttr
) {

    private val chatElementRecyclerView: RecyclerView by bind(R.id.rv_chat_elements)
    private lateinit var snapHelper: SnapHelper

    /**
     * Late-initialised, so createElementMessage throws if it runs before
     * setChatMessageActionResolver has stored a resolver.
     */
    private lateinit var actionResolver: ChatMessageActionResolver

    init {
        inflate(context, R.layout.view_chat_element, this)
    }

    /**
     * Initializes the list
     */
    fun createElementMessage(elements: List<MessageElement>?) {
        // A null list leaves the current adapter, and so any earlier elements, on screen.
        elements?.let {
            attachAdapter(elements)
        }
    }

    fun setChatMessageActionResolver(resolver: ChatMessageActionResolver) {
        actionResolver = resolver
        initializeViews()
    }

    private fun initializeViews() {
        // The layout manager is attached here, not in init, so the row has no layout until a
        // resolver is set.
        attachLayoutManager()
        initializeSnapHelperOnRecyclerView()
    }

    private fun attachLayoutManager() {
        chatElementRecyclerView.layoutManager = context
            .getSmoothHorizontalLayoutManager()
    }

    /**
     * Each call swaps in a new adapter instead of updating the old one.
     */
    private fun attachAdapter(elements: List<MessageElement>) {
        chatElementRecyclerView.adapter =
            ChatElementViewAdapter(
                elements, actionResolver
            )
    }

    /**
     * A SnapHelper based implementation to enable snapping functionality
     * to work with [RecyclerView].
     */
    private fun initializeSnapHelperOnRecyclerView() {
        // PagerSnapHelper settles the row on one element at a time after a scroll or fling.
        snapHelper = PagerSnapHelper()
        snapHelper.attachToRecyclerView(chatElementRecyclerView)
    }
}
