/*
 * Saves a log line through the repository, under the stored user ID and the app version name.
 */
package com.renterio.logging.logs

import com.renterio.rest.interactor.SimpleUseCase
import com.renterio.sharedprefs.SharedPrefsUseCase
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class SaveLogsUseCase(
    private val saveLogsRepository: SaveLogsRepository,
    private val appVersionName:String
) : SimpleUseCase<String, String>(), KoinComponent {

    private val sharedPrefsUseCase: SharedPrefsUseCase by inject()

    private fun userID() = sharedPrefsUseCase.getString("user_id")

    /**
     * A missing user ID is passed as an empty string; dots become underscores because Realtime
     * Database keys cannot contain '.', e.g. "1.2.3" becomes "1_2_3".
     */
    override suspend fun run(log: String): String = saveLogsRepository.saveLog(
        userID().orEmpty(), log, appVersionName.replace(oldValue = ".", newValue = "_")
    )


}
