/*
 * Holds one RegularRepository in a public read-only property and has no behaviour.
 */
package app.regulars.usecase

import app.regulars.repository.RegularRepository

class RegularRepositoryHolder(
  val repository: RegularRepository
)
