/*
 * Observes the local funding source as a nullable flow, and inserts or deletes all of it with
 * suspending calls.
 */
package com.renterio.fundingsource_impl.data.local

import com.renterio.fundingsource.domain.models.FundingSource
import kotlinx.coroutines.flow.Flow

interface FundingSourceDao {

    fun getFundingSources(): Flow<FundingSource?>

    suspend fun insert(fundingSource: FundingSource)

    suspend fun deleteAll()
}
