/*
 * Shows chat message elements as a horizontal, snapping list. Callers set the action handler
 * first, which also installs the layout manager and snap helper, then pass elements to build an
 * adapter that receives that handler.
 */
package com.renterio.chat.ui.customViews

import chat.actions.ChatMessageActionHandler
import app.chat.buttons.ElementsAdapter
import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.chat.resources.ChatLayoutIds
import app.chat.resources.ChatViewIds
import com.renterio.chat.domain.models.MessageElement
import app.ui.util.lazyFindView

class ChatElementsLayout @JvmOverloads constructor(
   context: Context,
   attrs: AttributeSet? = null,
   defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

   private val chatElementRecyclerViewLazy = lazyFindView<RecyclerView>(ChatViewIds.rv_chat_elements, this)
   private val chatElementRecyclerView by chatElementRecyclerViewLazy
   lateinit var actionResolver: ChatMessageActionHandler

   init {
      inflate(context, ChatLayoutIds.view_chat_element, this)
   }

   /**
    * A null list leaves any current adapter in place; a non-null list replaces it, and reading
    * actionResolver throws if no resolver was set yet.
    */
   fun showElements(elements: List<MessageElement>?) {
      elements?.let { elementList ->
         chatElementRecyclerView.adapter = ElementsAdapter(elementList, actionResolver)
      }
   }

   fun setChatMessageActionResolver(resolver: ChatMessageActionHandler) {
      this.actionResolver = resolver
      val horizontalLayout = LinearLayoutManager(context)
      horizontalLayout.orientation = LinearLayoutManager.HORIZONTAL
      horizontalLayout.isSmoothScrollbarEnabled = true
      chatElementRecyclerView.layoutManager = horizontalLayout

      // The snap helper settles on the nearest item after a fling; attaching another helper on a
      // repeat call throws, since the view already holds a fling listener.
      val snapHelper = LinearSnapHelper()
      snapHelper.attachToRecyclerView(chatElementRecyclerView)
   }

}
