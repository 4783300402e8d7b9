package com.renterio.suggestions.data

import app.actions2.SuspendUnitAction
import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.suggestions.data.local.SuggestionsLocalDataSource

/**
 * The suggestions kept on the device (app/di/ModuleDefinition.kt 22 builds it over its local
 * store): the log-out's run wipes them.
 */
class SuggestionRepositoryImplementation(private val local: SuggestionsLocalDataSource) : SuspendUnitAction {
    override suspend fun run(): Either<Failure, Unit> = local.deleteAll()
}
