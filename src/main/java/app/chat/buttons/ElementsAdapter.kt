/*
 * Binds a fixed list of message elements to card rows, each with a title, a subtitle, a rounded
 * image and a column of buttons. onCreateViewHolder inflates one row layout. onBindViewHolder
 * fills that row and appends a ChatButton for each of the element's buttons, with a click action
 * built from this adapter, the chosen payload and the button.
 */
package app.chat.buttons

import androidx.recyclerview.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.chat.resources.ChatLayoutIds
import app.chat.resources.ChatViewIds
import com.renterio.app.platform.lifecycle.context
import app.ui.util.show
import chat.actions.ChatMessageActionHandler
import com.renterio.chat.domain.models.MessageElement
import com.renterio.chat.ui.customViews.ChatButton
import com.renterio.platform.extensions.findViewLazy

class ElementsAdapter(
  val messageElementsList: List<MessageElement>,
  val actionResolver: ChatMessageActionHandler? = null,
) :
  RecyclerView.Adapter<RecyclerView.ViewHolder>() {

  override fun getItemCount(): Int {
    return messageElementsList.size
  }

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    val holder = holder as ElementViewHolder
    // The holder is marked non-recyclable, so buttons appended below are never carried into a row
    // bound for another position.
    holder.setIsRecyclable(false)
    val element = messageElementsList[position]

    // Only the first row shows the head view; other rows keep whatever visibility the layout sets.
    if (position == 0) {
      holder.headView.value.show()
    }

    holder.titleView.value.text = element.title
    holder.subtitleView.value.text = element.subtitle

    // load the element image into the photo view
    val photoView = holder.photoView.value
    // The image loads asynchronously through Coil's shared loader, cross-faded and clipped to
    // 12-pixel rounded corners.
    val imageLoader = coil.Coil.imageLoader(photoView.context)
    val request = coil.request.ImageRequest.Builder(photoView.context)
    request.data(element.imageUrl)
    request.target(photoView)
    request.crossfade(true)
    request.transformations(listOf(coil.transform.RoundedCornersTransformation(12f)))
    imageLoader.enqueue(request.build())

    val buttonsList = element.buttonsList
    // An element with a null button list gets no buttons.
    if (buttonsList != null) {
      buttonsList.forEach {
        val context = holder.itemView.context
        // A non-empty url takes precedence; a null or empty url falls back to the button's
        // payload.
        val payload = if (it.url.isNullOrEmpty()) it.payload else it.url
        holder.buttonsLayout.value.addView(ChatButton(context).apply {
          setChatButtonText(it.title)
          onChatButtonClickListener = (ButtonClickAction(this@ElementsAdapter, payload, it))
        })
      }
    }
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    val inflater = LayoutInflater.from(parent.context)
    val holder = ElementViewHolder(
      inflater.inflate(
        ChatLayoutIds.row_chat_element,
        parent,
        false
      )
    )

    return holder
  }

  class ElementViewHolder(nationalityView: View) : RecyclerView.ViewHolder(nationalityView) {
    val photoView: Lazy<ImageView> = findViewLazy(ChatViewIds.iv_message_photo)
    val titleView: Lazy<TextView> = findViewLazy(ChatViewIds.etv_element_title)
    val subtitleView: Lazy<TextView> = findViewLazy(ChatViewIds.etv_element_subtitle)
    val buttonsLayout: Lazy<LinearLayout> = findViewLazy(ChatViewIds.ll_element_buttons)
    val headView: Lazy<FrameLayout> = findViewLazy(ChatViewIds.plum_head)
  }
}
