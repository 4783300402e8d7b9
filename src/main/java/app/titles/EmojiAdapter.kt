/*
 * Shows one flat list of title rows and emoji rows in a RecyclerView, using each item's
 * HeaderStyle ordinal as its view type. Each view type inflates its own row layout, and the holder
 * finds its text views by id only on first use. Only emoji rows get a click listener, which passes
 * the tapped item and view to onItemClickListener.
 */
package app.titles

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.emoji2.widget.EmojiTextView
import androidx.recyclerview.widget.RecyclerView
import emoji.resources.EmojiIds
import emoji.resources.EmojiLayouts

class EmojiAdapter(val unicodeList: List<EmojiItemView>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Starts as a no-op, so taps before a listener is assigned do nothing.
     */
    var onItemClickListener: (EmojiItemView, View) -> Unit = { _, _ -> }

    override fun getItemCount(): Int = unicodeList.size

    override fun getItemViewType(position: Int): Int = unicodeList[position].type.ordinal

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any type other than TITLE gets the emoji row layout.
        val view = if (viewType == HeaderStyle.TITLE.ordinal) {
            LayoutInflater.from(parent.context).inflate(EmojiLayouts.row_title, parent, false)
        } else {
            LayoutInflater.from(parent.context).inflate(EmojiLayouts.row_emoji, parent, false)
        }
        return EmojiViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as EmojiViewHolder
        val isTitle = unicodeList[position].type.ordinal == HeaderStyle.TITLE.ordinal
        when (isTitle) {
            true -> viewHolder.titleTextView.value?.apply {
                text = unicodeList[position].value
            }
            false -> viewHolder.emojiTextView.value?.apply {
                text = unicodeList[position].value
                // The position is fixed at bind time, and kind 0 makes EmojiClickListener treat
                // its target as this adapter.
                setOnClickListener(EmojiClickListener(this@EmojiAdapter, position, 0))
            }
        }
    }

    class EmojiViewHolder(inflatedView: View) : RecyclerView.ViewHolder(inflatedView) {
        /**
         * NONE skips locking, so these views must be read on one thread, normally the main thread.
         */
        val emojiTextView: Lazy<EmojiTextView> =
            lazy(LazyThreadSafetyMode.NONE, ViewByIdInitializer<EmojiTextView>(this, EmojiIds.etv_emoji))
        val titleTextView: Lazy<TextView> =
            lazy(LazyThreadSafetyMode.NONE, ViewByIdInitializer<TextView>(this, EmojiIds.tv_title))
    }
}
