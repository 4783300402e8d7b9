package app.regulars.usecase

import com.renterio.regulars.domain.models.RegularExpense
import com.renterio.regulars.domain.models.UpdatingRegular
import com.renterio.rest.interactor.UseCase
import repository.RegularRepository

class UpdateRegularExpense(
  private val repository: RegularRepository,
) : UseCase<RegularExpense, UpdateRegularExpense.Params>() {
  /**
   * Passes the whole replacement model through and returns the repository's result unchanged.
   */
  override suspend fun run(params: Params): RegularExpense {
    return repository.updateRegular(params.newRegular)
  }

  data class Params(val newRegular: UpdatingRegular)
}
