package app.regulars.usecase

import repository.RegularRepository

/**
 * Same shape as RegularRepositoryHolder, exposing one repository and nothing else.
 */
class RegularRepositoryHolderSecond(
  val repository: RegularRepository
)
