/*
 * Looks up one regular expense by passing the given id to the repository's getRegular and
 * returning its result unchanged.
 */
package app.regulars.usecase

import com.renterio.rest.interactor.UseCase
import app.regulars.repository.RegularRepository

class GetRegularExpense(
  private val repository: RegularRepository

) : UseCase<Any, GetRegularExpense.Params>() {
    override suspend fun run(params: Params): Any {
        return repository.getRegular(params.id)
    }

    data class Params(val id: String)
}
