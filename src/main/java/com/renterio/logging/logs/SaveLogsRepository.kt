/*
 * Writes a log string to Firebase Realtime Database at logs/appVersion/userID/currentTimemillis
 * and returns the same string.
 */
package com.renterio.logging.logs

import com.google.firebase.database.DatabaseReference
import com.renterio.rest.utils.currentTimemillis

private const val LOGS = "logs"

interface SaveLogsRepository {

    fun saveLog(userID: String, log: String, appVersion: String): String

    class SaveLogsRepositoryImplementation(private val database: DatabaseReference) :
        SaveLogsRepository {
        override fun saveLog(userID: String, log: String, appVersion: String): String = log
            .also {
                database.run {
                    child(LOGS)
                        .child(appVersion)
                        .child(userID)
                        .child(currentTimemillis.toString())
                        .setValue(it)
                }

            }

    }
}
