package com.renterio.invite_impl.data.local.database

import androidx.room.Dao
import androidx.room.Transaction
import com.renterio.invite.domain.model.Contact
import kotlinx.coroutines.flow.Flow

/**
 * The `contacts` table as [ContactsDaoImpl] reads and writes it; [upsert] replaces the stored
 * contacts with the given ones ([insertFresh]).
 */
@Dao
interface ContactsDao {
    fun observeAll(): Flow<List<Contact>>

    suspend fun insert(contacts: List<Contact>)

    suspend fun upsert(contacts: List<Contact>)

    suspend fun deleteAll()

    @Transaction
    suspend fun insertFresh(contacts: List<Contact>) {
        deleteAll()
        insert(contacts)
    }
}
