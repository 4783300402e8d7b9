/*
 * Loads nationalities from a bundled raw JSON resource. It decodes the JSON into NationalityRaw
 * with Moshi and maps each item to the domain Nationality. Reading and parsing run on the IO
 * dispatcher, and every failure surfaces to the caller as an IOException.
 */
package com.renterio.nationalities.data.repository

import android.content.Context
import com.renterio.nationalities.data.model.NationalityRaw
import com.renterio.nationalities.domain.model.Nationality
import com.renterio.rest.utils.buildMoshi
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Types
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber
import app.nationalities.repository.NationalityRepository
import nationalities.resources.NationalitiesDrawableIds

/**
 * Gets a list of [Nationality]s.
 *
 * Nationalities are loaded from a local res/raw json file.
 */
class NationalitiesRepositoryImpl(
    applicationContext: Context,
) : NationalityRepository {
    private val context = applicationContext

    /**
     * Opening and reading the resource blocks, so the work is moved off the caller's dispatcher.
     */
    override suspend fun getNationalities(): List<Nationality> = withContext(Dispatchers.IO) {
        val nationalitiesJsonStream =
            context.resources.openRawResource(NationalitiesDrawableIds.nationalities_flags).bufferedReader()
        // The use block closes the reader even when parsing throws.
        val nationalitiesJson: List<NationalityRaw> = nationalitiesJsonStream.use {
            val json: String = it.readText()
            try {
                val type = Types.newParameterizedType(List::class.java, NationalityRaw::class.java)
                // nullSafe makes a JSON literal null decode to null rather than throw. The elvis
                // below turns that null into a JsonDataException, which triggers the fallback.
                val adapter = buildMoshi(emptyList()).adapter<List<NationalityRaw>>(type).nullSafe()
                adapter.fromJson(json) ?: throw JsonDataException("Failed to deserialize to List")
            } catch (jde: JsonDataException) {
                Timber.e(jde)
                // Fall back to reading the json as an untyped list
                try {
                    // The fallback parses with an untyped List adapter and casts each element. Any
                    // failure here is logged and rethrown as an IOException carrying the cause.
                    buildMoshi(emptyList()).adapter(List::class.java).nullSafe().fromJson(json)!!.map { item -> item as NationalityRaw }
                } catch (e: Exception) {
                    Timber.e(e)
                    throw IOException(e)
                }
            } catch (e: Exception) {
                // This branch handles non-JsonDataException failures from the typed parse, such as
                // adapter lookup errors. It throws an IOException without a cause, so only the log
                // keeps the original exception.
                Timber.e(e)
                throw IOException()
            }
        }
        nationalitiesJson.map { it.toNationality() }
    }
}
