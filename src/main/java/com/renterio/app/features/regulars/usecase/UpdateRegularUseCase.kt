package com.renterio.app.features.regulars.usecase

import app.regulars.repository.RegularRepository
import com.renterio.app.features.regulars.model.UpdatingRegular
import com.renterio.regulars.domain.models.Category
import com.renterio.regulars.domain.models.RegularExpense
import com.renterio.regulars.domain.models.RegularityEnum
import com.renterio.rest.interactor.UseCase
import com.renterio.core.Either
import com.renterio.core.Failure

class UpdateRegularUseCase constructor(private val repository: RegularRepository) :
    UseCase<RegularExpense, UpdateRegularUseCase.Params>() {

    data class Params(val id: String, val updatingRegular: UpdatingRegular)

    /**
     * id picks which regular to change and updatingRegular holds its new values. Both go to the
     * repository unchanged, and the result is an Either.
     */
    override suspend fun run(params: Params): Either<Failure, RegularExpense> = with(params.updatingRegular) {
        repository.updateRegular(
            params.id,
            com.renterio.regulars.domain.models.UpdatingRegular(
                name, amount, Category(category.emoji, category.categoryValue, category.label),
                RegularityEnum.valueOf(frequency.name), nextDate, transactionId,
            ),
        )
    }

}
