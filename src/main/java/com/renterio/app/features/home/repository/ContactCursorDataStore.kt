/*
 * Reads the device address book through a ContentResolver and builds Contact models from it.
 * getContacts walks the main contacts table sorted by display name. For each row it runs one extra
 * query for emails and, when the row reports a phone number, another for numbers, so the number of
 * queries grows with the number of contacts. Each cursor is closed by the method that opened it,
 * and the result is always returned as a Right.
 */
package com.renterio.app.features.home.repository

import android.content.ContentResolver
import android.provider.ContactsContract
import com.renterio.core.Either
import com.renterio.core.Failure

class ContactCursorDataStore {

    /**
     * Column order matters: getContacts reads each value by its position in this array, so index 0
     * is the id and index 4 is the phone flag.
     */
    private val PROJECTION = arrayOf(
            ContactsContract.Contacts._ID,
            ContactsContract.Contacts.LOOKUP_KEY,
            ContactsContract.Contacts.DISPLAY_NAME,
            ContactsContract.Contacts.PHOTO_THUMBNAIL_URI,
            ContactsContract.Contacts.HAS_PHONE_NUMBER
    )

    fun getContacts(contentResolver: ContentResolver): Either<Failure, List<com.renterio.app.features.home.model.Contact>> {
        val cursor = contentResolver.query(
                ContactsContract.Contacts.CONTENT_URI,
                PROJECTION,
                null,
                null,
                ContactsContract.Contacts.DISPLAY_NAME
        )!!
        // Positions on the first row; on an empty result the cursor is already after last and the
        // loop body never runs.
        cursor.moveToFirst()

        val contacts = mutableListOf<com.renterio.app.features.home.model.Contact>()
        while (!cursor.isAfterLast) {
            val contactId = cursor.getLong(cursor.getColumnIndex(PROJECTION[0]))
            val lookupKey = cursor.getString(cursor.getColumnIndex(PROJECTION[1]))
            val name = cursor.getString(cursor.getColumnIndex(PROJECTION[2]))
            val photoUri = cursor.getString(cursor.getColumnIndex(PROJECTION[3]))
            val hasPhoneNumber = cursor.getString(cursor.getColumnIndex(PROJECTION[4]))

            // HAS_PHONE_NUMBER is read as a string such as "1" or "0"; only a value above zero
            // triggers the phone query, so a contact without numbers costs one query fewer.
            val phoneNumbers = if (Integer.parseInt(hasPhoneNumber) > 0)
                getPhoneNumbersForContact(contactId, contentResolver)
            else
                mutableListOf()

            val emails = getEmailsForContact(contactId, contentResolver)

            contacts.add(
                com.renterio.app.features.home.model.Contact(
                    id = contactId,
                    lookupKey = lookupKey,
                    name = name ?: "",
                    url = photoUri,
                    phoneList = phoneNumbers,
                    emailList = emails
                )
            )

            cursor.moveToNext()
        }
        cursor.close()

        // An empty address book is returned as an empty Right.
        return Either.Right(contacts)

    }

    /**
     * Collects every number for one contact by filtering the phone data table on CONTACT_ID; a
     * null cursor yields an empty list.
     */
    private fun getPhoneNumbersForContact(contactId: Long, contentResolver: ContentResolver): List<String> {
        val phoneNumbers = mutableListOf<String>()

        val cursor = contentResolver.query(
                ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                null,
                ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = " + contactId,
                null,
                null
        )

        // A fresh cursor sits before the first row, so the first moveToNext lands on row one and
        // the loop ends when rows run out or the cursor is null.
        while (cursor?.moveToNext() == true) {
            val number = cursor.getString(
                    cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER)
            )
            phoneNumbers.add(number)
        }
        cursor?.close()

        return phoneNumbers
    }

    /**
     * Follows the same pattern as the phone lookup, reading the DATA column of the email table; a
     * contact with no emails gets an empty list.
     */
    private fun getEmailsForContact(contactId: Long, contentResolver: ContentResolver): List<String> {
        val emails = mutableListOf<String>()

        val cursor = contentResolver.query(
                ContactsContract.CommonDataKinds.Email.CONTENT_URI,
                null,
                ContactsContract.CommonDataKinds.Email.CONTACT_ID + " = " + contactId,
                null,
                null
        )

        while (cursor?.moveToNext() == true) {
            val email = cursor.getString(
                    cursor.getColumnIndex(ContactsContract.CommonDataKinds.Email.DATA)
            )
            emails.add(email)
        }
        cursor?.close()

        return emails
    }
}
