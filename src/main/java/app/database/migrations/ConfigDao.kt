/*
 * get suspends for a one-off nullable Config; observe streams it as a Flow.
 */
package app.database.migrations

import com.renterio.config.models.Config
import kotlinx.coroutines.flow.Flow

interface ConfigDao {
    suspend fun clear()

    suspend fun insert(config: Config)

    suspend fun get(): Config?

    fun observe(): Flow<Config?>
}
