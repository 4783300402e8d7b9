package com.renterio.invite_impl.data

import android.database.Cursor
import android.provider.ContactsContract
import android.provider.ContactsContract.CommonDataKinds.Email
import android.provider.ContactsContract.CommonDataKinds.Phone
import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.core.onSuccessSuspended
import com.renterio.invite.domain.model.Contact
import com.renterio.invite_impl.data.local.ContactsCursorDataStore
import database.getColumnIndexOrNull

/**
 * Loads every device contact ordered by display name and stores the result in the contacts cache.
 * Each row of the contacts cursor gives an id, a display name, a company, a title and a has-phone
 * flag. Phone numbers and emails then come from separate queries keyed by that id. Every cursor is
 * closed in a finally block, even when a read throws. Nothing is returned: a non-empty list is
 * inserted into the cache, and an empty one is wrapped as a failure and dropped.
 */
suspend fun ContactsRepositoryImplementation.readContacts() {
        // query may return null; the !! turns that into a NullPointerException before any row is
        // read.
        val cursor: Cursor = contactCursorDataStore.contentResolver
            .query(
                ContactsContract.Contacts.CONTENT_URI,
                ContactsCursorDataStore.CONTACT_PROJECTION,
                null,
                null,
                "display_name",
            )!!

        // On an empty result isAfterLast is already true, so the loop below does not run and the
        // list stays empty.
        cursor.moveToFirst()

        val contacts =
            mutableListOf<Contact>()

        try {
        while (!cursor.isAfterLast) {
            // A missing column ends the whole loop through break and keeps only the contacts
            // already added; the same holds for each lookup below.
            val index = cursor.getColumnIndexOrNull(ContactsCursorDataStore.CONTACT_PROJECTION[0]) ?: break

            val contactId = cursor.getLong(index)
            val contactDisplayName: String
            val contactNumbers = mutableListOf<String>()
            val contactEmails = mutableListOf<String>()

            val contactIndex = cursor
                .getColumnIndexOrNull(ContactsCursorDataStore.CONTACT_PROJECTION[1]) ?: break
            contactDisplayName = cursor.getString(contactIndex)

            val companyIndex = cursor
                .getColumnIndexOrNull(ContactsCursorDataStore.CONTACT_PROJECTION[2]) ?: break
            // A null company becomes an empty string; title is passed on as returned.
            val company = cursor
                .getString(companyIndex) ?: ""

            val titleIndex = cursor
                .getColumnIndexOrNull(ContactsCursorDataStore.CONTACT_PROJECTION[3]) ?: break
            val title = cursor
                .getString(titleIndex)

            val contactHasPhoneIndex = cursor
                .getColumnIndexOrNull(ContactsCursorDataStore.CONTACT_PROJECTION[4]) ?: break
            val contactHasPhone = cursor
                .getString(contactHasPhoneIndex)

            // The flag is stored as text and parsed; only values above zero trigger the phone
            // query.
            if (contactHasPhone.toInt() > 0) {
                val phoneCursor = contactCursorDataStore.contentResolver
                    .query(
                        Phone.CONTENT_URI,
                        null,
                        "contact_id = $contactId",
                        null,
                        null,
                    )

                try {
                // A null cursor counts as having no rows; data1 is the column that holds the
                // number.
                while (phoneCursor?.moveToNext() == true) {
                    val phoneNumberIndex = phoneCursor.getColumnIndexOrNull(
                        "data1",
                    ) ?: break
                    val contactNumber = phoneCursor.getString(phoneNumberIndex)
                    contactNumbers.add(contactNumber)
                }
                } finally {
                    phoneCursor?.close()
                }
            }

            // Emails are queried for every contact, whatever its phone flag.
            val emailCursor = contactCursorDataStore.contentResolver
                .query(
                    Email.CONTENT_URI,
                    null,
                    "contact_id = $contactId",
                    null,
                    null,
                )
            try {
            while (emailCursor?.moveToNext() == true) {
                val emailIndex = emailCursor.getColumnIndexOrNull(
                    "data1",
                ) ?: break
                val contactEmail = emailCursor.getString(emailIndex)
                contactEmails.add(contactEmail)
            }
            } finally {
                emailCursor?.close()
            }

            contacts.add(
                Contact(
                    contactId,
                    contactDisplayName,
                    company,
                    title,
                    contactNumbers,
                    contactEmails,
                ),
            )
            // Advances only after a Contact was added; a break above leaves the loop without
            // reaching this line.
            cursor.moveToNext()
        }
        } finally {
            cursor.close()
        }

        // An empty contact list is reported as a failure.
        val contactsEither = if (contacts.isNotEmpty()) {
            Either.Right(contacts)
        } else {
            Either.Left(Failure.NetworkConnection())
        }

        // Runs only for Right, so the cache is written only when at least one contact was read.
        contactsEither.onSuccessSuspended { contacts1 ->
            contactsCacheDataStore.insertContractsToDatabase(contacts1)
        }
    }
