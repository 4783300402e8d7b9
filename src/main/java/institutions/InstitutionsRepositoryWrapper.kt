/*
 * Wraps one BankConsentRepository as institutionsRepository, with no logic beyond holding it.
 */
package institutions

import app.banking.repository.BankConsentRepository

class InstitutionsRepositoryWrapper(val institutionsRepository: BankConsentRepository)
