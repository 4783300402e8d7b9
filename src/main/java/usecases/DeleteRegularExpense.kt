package usecases

import app.regulars.repository.RegularRepository
import com.renterio.rest.interactor.UseCase

/**
 * Deletes one regular by its id (the edit screen's delete button, DeleteExpenseAction): the
 * backend first, then the cached copy, as RegularRepository.deleteRegular does.
 */
class DeleteRegularExpense(
    private val repository: RegularRepository
) : UseCase<Unit, DeleteRegularExpense.Params>() {

    override suspend fun run(params: Params): Any {
        return repository.deleteRegular(params.mutatingId)
    }

    data class Params(val mutatingId: String)
}
