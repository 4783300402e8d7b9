package app.regulars.usecase

import com.renterio.regulars.domain.models.RegularExpense
import com.renterio.regulars.domain.models.UpdatingRegular
import com.renterio.rest.interactor.UseCase
import repository.RegularRepository

class UpdateRegularExpenseById(
  private val repository: RegularRepository
) : UseCase<RegularExpense, UpdateRegularExpenseById.Params>() {
  override suspend fun run(params: Params): RegularExpense {
    // The id travels separately from the model, and both go to the repository unchanged.
    return repository.updateRegularById(params.id, params.updatingRegular)
  }

  data class Params(val id: String, val updatingRegular: UpdatingRegular)
}
