/*
 * Holds the contacts screen state: the full loaded list, the list on display and the search text.
 * filter builds a new state whose contactList is narrowed from fullContactList, so the full list
 * stays available for later queries.
 */
package com.renterio.invite_impl.ui.contacts

import com.renterio.invite.domain.model.Contact

data class ContactsUiState(
    val contactList: List<Contact> = emptyList(),
    val fullContactList: List<Contact> = emptyList(),
    val searchQuery: String = "",
) {

    fun filter(searchQuery: String): ContactsUiState {
        // A blank query shows the full list and stores the blank searchQuery.
        if (searchQuery.isBlank()) return copy(contactList = fullContactList, searchQuery = searchQuery)

        // The match is a case-insensitive substring test on the trimmed name and query, so " AN"
        // matches "Dana".
        val filteredContacts = fullContactList.filter {
            it.name.lowercase().trim().contains(searchQuery.lowercase().trim())
        }

        return copy(contactList = filteredContacts, searchQuery = searchQuery)
    }

    val empty = fullContactList.isEmpty()

    override fun toString(): String =
        "State(contactList=$contactList, fullContactList=$fullContactList, searchQuery=$searchQuery)"

}
