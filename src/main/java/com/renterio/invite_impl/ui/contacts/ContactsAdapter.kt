/*
 * Shows contacts in a RecyclerView and diffs each submitted list so that only changed rows are
 * rebound. onCreateViewHolder inflates a row and gives it the adapter's click callback.
 * onBindViewHolder fills in the avatar, initials and name, and sends invite button clicks back
 * with that row's contact.
 */
package com.renterio.invite_impl.ui.contacts

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.renterio.app.databinding.RowContactBinding
import com.renterio.invite.domain.model.Contact
import com.renterio.utilities.toInitials

class ContactsAdapter(
    private val onClickListener: ((Contact) -> Unit)
) : ListAdapter<Contact, ContactViewHolder>(DIFF_CALLBACK) {

    companion object {
        /**
         * Rows are matched by id, and a matched row is rebound only when its Contact is not equal
         * to the new one.
         */
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Contact>() {
            override fun areContentsTheSame(oldItem: Contact, newItem: Contact): Boolean {
                return oldItem == newItem
            }

            override fun areItemsTheSame(oldItem: Contact, newItem: Contact): Boolean {
                return oldItem.id == newItem.id
            }
        }
    }

    override fun onBindViewHolder(holder: ContactViewHolder, position: Int) {
        val item = getItem(position)
        with(holder.binding) {
            // The image is loaded only when a url exists, while the initials are set on every
            // bind.
            item.url?.let { url ->
                peivContactIcon.setIconImageFromUrl(url)
            }
            peivContactIcon.setEmojiText(item.name.toInitials())
            tvContactTitle.text = item.name
            // The listener is set again on each bind, so it always captures the contact that the
            // row now shows.
            tvContactInvite.setOnClickListener {
                holder.onClickListener.invoke(item)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContactViewHolder {
        val binding = RowContactBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ContactViewHolder(
            binding = binding,
            onClickListener = onClickListener
        )
    }

}
