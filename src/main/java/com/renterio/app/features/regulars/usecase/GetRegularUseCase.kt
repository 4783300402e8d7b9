/*
 * Exposes one regular, looked up by id, as a Flow from the data store factory instead of an Either
 * result.
 */
package com.renterio.app.features.regulars.usecase

import com.renterio.app.features.regulars.model.RegularExpense
import com.renterio.app.features.regulars.repository.RegularsDataStoreFactory
import com.renterio.rest.interactor.ObservableUseCase
import kotlinx.coroutines.flow.Flow

class GetRegularUseCase constructor(private val factory: RegularsDataStoreFactory) : ObservableUseCase<RegularExpense, String>() {
    /**
     * The String type argument is the id itself, so no Params class is needed.
     */
    override suspend fun run(regularId: String): Flow<RegularExpense> = factory.getRegular(regularId)
}
