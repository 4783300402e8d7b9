/*
 * Supplies a UserDetailsDao through userDao() on the resolved UserDetailsDatabase, so that
 * database needs its own Koin definition.
 */
package com.renterio.app

import com.renterio.app.features.user.database.UserDetailsDao
import com.renterio.app.features.user.database.UserDetailsDatabase
import org.koin.core.definition.Definition

val userDetailsDaoDefinition: Definition<UserDetailsDao> = {
    get<UserDetailsDatabase>().userDao()
}
