/*
 * Room access to the contact table: single or bulk inserts, a name-sorted read, a full wipe and a
 * row count.
 */
package com.renterio.app.features.home.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.renterio.app.features.home.model.Contact

@Dao
interface ContactsDao {

    @Insert
    fun insert(contact: Contact)

    @Insert
    fun insert(contactList: List<Contact>)

    /**
     * None of these calls suspend, so callers must run them off the main thread, where Room
     * rejects queries by default.
     */
    @Query("SELECT * FROM contact ORDER BY name")
    fun getContacts() : List<Contact>

    @Query("DELETE FROM contact")
    fun deleteAllContacts()

    @Query("SELECT Count(*) FROM contact")
    fun countContacts(): Int
}
