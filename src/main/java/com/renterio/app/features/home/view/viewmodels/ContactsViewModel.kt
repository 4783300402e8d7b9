/*
 * Loads contacts through a ContentResolver and publishes them to observers through contactsList.
 * Each load runs an injected use case in viewModelScope with the resolver wrapped in Params, so
 * work is tied to this ViewModel's lifetime; on failure nothing is posted and the last list stays.
 */
package com.renterio.app.features.home.view.viewmodels

import android.content.ContentResolver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renterio.app.features.home.model.Contact
import com.renterio.app.features.home.usecase.ContactsUseCase
import com.renterio.app.features.home.usecase.RefreshContactsUseCase
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class ContactsViewModel(
    private val contentResolver: ContentResolver
): ViewModel(), KoinComponent {

    private val contactsUseCase: ContactsUseCase by inject()
    private val refreshContactsUseCase: RefreshContactsUseCase by inject()

    /**
     * Null until the first successful load; postValue is used so the callbacks need not run on the
     * main thread.
     */
    val contactsList = MutableLiveData<List<Contact>>()

    fun getContacts() {
        contactsUseCase.invoke(
            ContactsUseCase.Params(contentResolver),
            viewModelScope
        ) {
            it.either({
                // Failures are ignored
            }, { contacts ->
                contactsList.postValue(contacts)
            })
        }
    }

    fun refreshContacts() {
        // Compares sizes only: with 5 contacts shown, a refresh returning 5 edited contacts posts
        // nothing, while 6 would post.
        refreshContactsUseCase.invoke(
            RefreshContactsUseCase.Params(contentResolver),
            viewModelScope
        ) { result ->
            result.either({
                // Failures are ignored
            }, { contacts ->
                // Only post when the number of contacts has changed
                if (contactsList.value == null || contactsList.value?.size != contacts.size) contactsList.postValue(contacts)
            })
        }
    }
}
