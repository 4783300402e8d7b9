package repositories

import data.Repository

/**
 * Holds a reference to a repository.
 *
 * @param repository The repository to keep a reference to.
 */
class RepositoryHolder(
    val repository: Repository,
)
