/*
 * Builds a UserRemoteData for Koin, resolving its one argument through get().
 */
package com.renterio.app

import com.renterio.app.features.user.repository.UserRemoteData
import org.koin.core.definition.Definition

val userRemoteDataDefinition: Definition<UserRemoteData> = {
    UserRemoteData(get())
}
