/*
 * A use case whose run passes both the id and the UpdatingRegular from its Params to the
 * repository's updateRegular, then returns that result as it comes.
 */
package app.regulars.usecase

import com.renterio.regulars.domain.models.RegularExpense
import com.renterio.regulars.domain.models.UpdatingRegular
import com.renterio.rest.interactor.UseCase
import app.regulars.repository.RegularRepository

class UpdateRegularExpenseById(
  private val repository: RegularRepository
) : UseCase<RegularExpense, UpdateRegularExpenseById.Params>() {
  override suspend fun run(params: Params): Any {
    return repository.updateRegular(params.id, params.updatingRegular)
  }

  data class Params(val id: String, val updatingRegular: UpdatingRegular)
}
