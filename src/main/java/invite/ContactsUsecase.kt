package invite

import repository.ContactsRepository

/**
 * What the invite screen's contacts view model reads the phone's contacts through.
 */
class ContactsUsecase(val contactsRepository: ContactsRepository)
