/*
 * Exposes the list of all regulars as a Flow from the data store factory, with no parameters.
 */
package com.renterio.app.features.regulars.usecase

import com.renterio.app.features.regulars.model.RegularExpense
import com.renterio.app.features.regulars.repository.RegularsDataStoreFactory
import com.renterio.rest.interactor.ObservableUseCaseWithoutParams

class GetRegularsUseCase constructor(private val factory: RegularsDataStoreFactory) :
    ObservableUseCaseWithoutParams<List<RegularExpense>>() {

    /**
     * Return type is inferred from factory.getRegulars.
     */
    override suspend fun run() = factory.getRegulars()

}
