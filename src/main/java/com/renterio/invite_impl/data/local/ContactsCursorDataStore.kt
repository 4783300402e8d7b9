/*
 * Holds the ContentResolver used to query the phone's contacts, along with the columns to request.
 */
package com.renterio.invite_impl.data.local

import android.content.ContentResolver
import android.provider.ContactsContract

class ContactsCursorDataStore(
    val contentResolver: ContentResolver
) {
    companion object {
        /**
         * Lists the columns requested from ContactsContract.Contacts. Their order here sets the
         * column indexes in any cursor returned for this projection.
         */
        val CONTACT_PROJECTION = arrayOf(
            ContactsContract.Contacts._ID,
            ContactsContract.Contacts.LOOKUP_KEY,
            ContactsContract.Contacts.DISPLAY_NAME_PRIMARY,
            ContactsContract.Contacts.PHOTO_THUMBNAIL_URI,
            ContactsContract.Contacts.HAS_PHONE_NUMBER
        )
    }
}
