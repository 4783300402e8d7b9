package com.renterio.invite_impl.data

import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.core.map
import com.renterio.invite.domain.model.Contact
import com.renterio.invite_impl.data.local.ContactsCacheDataStore
import com.renterio.invite_impl.data.local.ContactsCursorDataStore
import com.renterio.platform.extensions.emitImmediately
import com.renterio.rest.utils.safeDatabaseCall
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.distinctUntilChanged
import repository.ContactsRepository

class ContactsRepositoryImplementation(
    val dispatcher: CoroutineDispatcher = Dispatchers.IO,
    val contactsCacheDataStore: ContactsCacheDataStore,
    val contactCursorDataStore: ContactsCursorDataStore
) : ContactsRepository {
    override suspend fun deleteAllContacts(): Either<Failure, Unit> =
        contactsCacheDataStore.deleteAllContacts()

    /**
     * Only obtaining the flow is wrapped in Either; map touches the success side alone, so the
     * dispatcher is applied only when a flow was obtained. The cached contacts come first, then
     * the phone's contacts are read into the cache, and the flow goes on with the refreshed list.
     */
    override fun getContacts(): Either<Failure, Flow<List<Contact>>> {
        // flowOn moves upstream work, including the DAO query and the contacts read, onto
        // dispatcher, while collectors keep their own context.
        return safeDatabaseCall(contactsCacheDataStore::getContacts).map { contactListFlow ->
            contactListFlow.emitImmediately(doAfter = { readContacts() }).distinctUntilChanged().flowOn(dispatcher)
        }
    }
}
