/*
 * Runs a lookup as a use case: the String parameter goes straight to LookupRepository.lookup, and
 * the result is returned untyped as Any.
 */
package app.repository.interactor

import app.lookup.data.LookupRepository
import com.renterio.rest.interactor.UseCase

class RepositoryLookupInteractor (
    private val repository: LookupRepository,
) : UseCase<Any, String>() {
    override suspend fun run(params: String): Any {
        return repository.lookup(params)
    }
}
