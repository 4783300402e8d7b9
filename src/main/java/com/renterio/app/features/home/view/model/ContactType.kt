/*
 * Tells contacts reached by email from those reached by phone.
 */
package com.renterio.app.features.home.view.model

enum class ContactType  {
    EMAIL_CONTACT, PHONE_NUMBER_CONTACT
}
