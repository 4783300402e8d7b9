/*
 * Lists the two kinds of contact: email and phone number.
 */
package com.renterio.invite_impl.ui.contacts

enum class ContactType {
    EMAIL_CONTACT,
    PHONE_NUMBER_CONTACT
}
