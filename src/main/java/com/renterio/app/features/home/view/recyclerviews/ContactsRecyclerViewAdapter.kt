/*
 * Lists contacts and lets a Filter narrow them by name. contactListFiltered is what binding and
 * item count read. It starts as the full list and is replaced only when filter results are
 * published, which then redraws everything. Each row shows the name, initials as emoji text, an
 * icon loaded from the contact's URL when one exists, and an invite action that passes the contact
 * to clickListener.
 */
package com.renterio.app.features.home.view.recyclerviews

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.renterio.app.R
import com.renterio.app.extensions.bind
import com.renterio.app.features.home.model.Contact
import com.renterio.app.utils.toInitials
import com.renterio.ui.views.PlumEmojiImageView

import java.util.Locale

class ContactsRecyclerViewAdapter(
    private val contactList: List<Contact>
) : RecyclerView.Adapter<ContactsRecyclerViewAdapter.ContactViewHolder>(), Filterable {

    /**
     * Begins as the full list; only publishResults replaces it.
     */
    private var contactListFiltered: List<Contact> = contactList
    /**
     * No-op by default, so invite taps do nothing until a caller assigns a listener.
     */
    internal var clickListener: ((contact: Contact) -> Unit) = { _ -> }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContactViewHolder {
        val contactFeedView = LayoutInflater.from(parent.context).inflate(R.layout.row_contact, parent, false)

        return ContactViewHolder(contactFeedView)
    }

    override fun onBindViewHolder(holder: ContactViewHolder, position: Int) {
        // Positions index the filtered list, not contactList.
        val feedListModel = contactListFiltered[position]

        createContactTitle(holder, feedListModel)
        createContactInitials(holder, feedListModel)
        createContactIcon(holder, feedListModel)
        createContactInviteClick(holder, feedListModel)
    }

    private fun createContactInviteClick(holder: ContactViewHolder, currentContact: Contact) {
        // Set on every bind so that a recycled row invites the contact it now shows.
        holder.contactInvite.setOnClickListener { clickListener(currentContact) }
    }

    private fun createContactIcon(holder: ContactViewHolder, currentContact: Contact) {
        // When url is null the icon image is left unchanged.
        currentContact.url?.let { url ->
            holder.contactIcon.setIconImageFromUrl(url)
        }
    }

    private fun createContactInitials(holder: ContactViewHolder, currentContact: Contact) {
        holder.contactIcon.setEmojiText(currentContact.name.toInitials())
    }

    private fun createContactTitle(holder: ContactViewHolder, currentContact: Contact) {
        holder.contactTitle.text = currentContact.name
    }

    override fun getItemCount(): Int {
        return contactListFiltered.size
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            /**
             * Android runs this off the main thread. The match is a case-insensitive substring
             * test on the name using the default locale, so "an" matches "Anna" and "Dan". An
             * empty query returns the full list.
             */
            override fun performFiltering(charSequence: CharSequence): FilterResults {
                val charString = charSequence.toString()
                val filterResults = FilterResults()

                val list: MutableList<Contact>
                val result: List<Contact>

                when {
                    charString.isEmpty() -> result = contactList
                    else -> {
                        list = ArrayList<Contact>()

                        for (contact in contactList) {
                            // The query is lowercased again for every contact; the result is the
                            // same each time.
                            if (contact.name.lowercase(Locale.getDefault()).contains(charString.lowercase(Locale.getDefault())))
                                list.add(contact)
                        }

                        result = list
                    }
                }

                filterResults.values = result
                filterResults.count = result.count()

                return filterResults
            }

            override fun publishResults(charSequence: CharSequence, filterResults: FilterResults) {
                // values holds the List<Contact> built in performFiltering; this runs on the main
                // thread, so the swap and refresh happen together.
                contactListFiltered = filterResults.values as List<Contact>
                notifyDataSetChanged()
            }
        }
    }

    class ContactViewHolder(feedView: View) : RecyclerView.ViewHolder(feedView) {
        val contactTitle: TextView by bind(R.id.tv_contact_title)
        val contactInvite: TextView by bind(R.id.tv_contact_invite)
        val contactIcon: PlumEmojiImageView by bind(R.id.peiv_contact_icon)
    }
}
