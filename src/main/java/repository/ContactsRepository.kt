package repository

import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.invite.domain.model.Contact
import kotlinx.coroutines.flow.Flow

/**
 * The phone contacts cached for invites (implemented by
 * com.renterio.invite_impl.data.ContactsRepositoryImplementation); a logout wipes them.
 */
interface ContactsRepository {
    suspend fun deleteAllContacts(): Either<Failure, Unit>
    fun getContacts(): Either<Failure, Flow<List<Contact>>>
}
