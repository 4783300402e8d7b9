/*
 * Named steps of the contacts flow, from button click to loaded.
 */
package com.renterio.app.features.home.view.model

enum class ContactsStatusView{
    CONTACTS_BUTTON_CLICKED, CONTACTS_PERMISSION_GIVEN, LOAD_CONTACTS, LOAD_CONTACTS_FINISED
}
