/*
 * Same shape as RegularRepositoryHolder: one read-only RegularRepository property and nothing
 * else.
 */
package app.regulars.usecase

import app.regulars.repository.RegularRepository

class RegularRepositoryHolderSecond(
  val repository: RegularRepository
)
