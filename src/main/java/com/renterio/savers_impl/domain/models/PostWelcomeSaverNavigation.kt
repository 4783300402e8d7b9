/*
 * A closed set of two navigation targets, so a `when` over it needs no else branch.
 */
package com.renterio.savers_impl.domain.models

sealed interface PostWelcomeSaverNavigation {
    object DorneDex : PostWelcomeSaverNavigation
    object Purpose : PostWelcomeSaverNavigation
}
