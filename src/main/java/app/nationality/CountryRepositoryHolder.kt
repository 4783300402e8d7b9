/*
 * Holds a NationalityRepository and exposes it as a public property.
 */
package app.nationality

import app.nationalities.repository.NationalityRepository

class CountryRepositoryHolder(val nationalitiesRepository: NationalityRepository)
