/*
 * A use case whose run hands the UpdatingRegular in its Params to the repository's
 * createNewRegular and returns that call's result; no id is involved.
 */
package app.regulars.usecase

import com.renterio.regulars.domain.models.RegularExpense
import com.renterio.regulars.domain.models.UpdatingRegular
import com.renterio.rest.interactor.UseCase
import app.regulars.repository.RegularRepository

class UpdateRegularExpense(
  private val repository: RegularRepository,
) : UseCase<RegularExpense, UpdateRegularExpense.Params>() {
  override suspend fun run(params: Params): Any {
    return repository.createNewRegular(params.newRegular)
  }

  data class Params(val newRegular: UpdatingRegular)
}
