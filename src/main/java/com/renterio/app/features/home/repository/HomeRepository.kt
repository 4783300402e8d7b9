/*
 * Declares the home-page repository contract and a nested implementation that forwards both calls
 * unchanged to HomeDataStoreFactory, leaving all reading and deletion of the page to that factory.
 */
package com.renterio.app.features.home.repository

import com.renterio.app.features.home.model.HomePage
import com.renterio.core.Either
import com.renterio.core.Failure
import kotlinx.coroutines.flow.Flow

interface HomeRepository {
    suspend fun getHomePage(): Flow<HomePage>
    suspend fun deleteHomePageData(): Either<Failure, Unit>

    class HomeRepositoryImplementation(private val homeDataStoreFactory: HomeDataStoreFactory) :
        HomeRepository {

        override suspend fun getHomePage(): Flow<HomePage> {
            return homeDataStoreFactory.getHome()
        }

        override suspend fun deleteHomePageData(): Either<Failure, Unit> {
            return homeDataStoreFactory.deleteHome()
        }

    }
}
