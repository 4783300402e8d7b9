/*
 * Declares a suspending fetch of nationalities, returned as a plain list with no Either around it.
 */
package app.nationalities.repository

import com.renterio.nationalities.domain.model.Nationality

interface NationalityRepository {
    suspend fun getNationalities(): List<Nationality>
}
