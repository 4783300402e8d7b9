/*
 * Loads contacts into a state flow for the contacts screen. getContacts asks the repository for a
 * flow of contact lists. When that call succeeds, each emitted list is sorted with
 * ContactNameComparator, stored as the full list and filtered again with the current search query.
 * An error raised by the flow is logged, and collection then stops.
 */
package com.renterio.invite_impl.ui.contacts

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renterio.core.onRight
import com.renterio.invite.domain.model.Contact
import invite.ContactsUsecase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import logging.Logger

class ContactsViewModel(
    private val contactsUseCase: ContactsUsecase
) : ViewModel() {

    val state = MutableStateFlow(ContactsUiState())

    fun getContacts() {
        viewModelScope.launch {
            contactsUseCase.contactsRepository.getContacts().onRight { contactsFlow ->
                contactsFlow.onEach { contactsSource ->
                    val sortedContacts = contactsSource.sortedWith(ContactNameComparator<Contact>())
                    state.update {
                        // Passing the stored searchQuery keeps an active search applied whenever a
                        // new contact list arrives.
                        it.copy(fullContactList = sortedContacts).filter(it.searchQuery)
                    }
                }.catch { e ->
                    Logger.d(e)
                }.launchIn(viewModelScope)
            }
        }
    }

}
