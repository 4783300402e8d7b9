package com.renterio.spend.data.local

import com.renterio.spend.data.models.SpendCategoryTransactionDetails
import com.renterio.spend.domain.models.spendTracker.SpendTrackerOverview
import kotlinx.coroutines.flow.Flow

/**
 * The spend tracker cache: one overview row (spend_tracker_overview, id 1) and the details of the
 * transactions opened (spend_tracker_transaction_details). Room's implementation is
 * SpendTrackerRoomDao; get and observeDetails emit null while the row is absent.
 */
interface SpendTrackerDao {
    suspend fun upsertOverview(overviewData: SpendTrackerOverview)

    suspend fun insertOverview(overviewData: SpendTrackerOverview)

    suspend fun insertDetails(detailsData: SpendCategoryTransactionDetails)

    suspend fun clearAll()

    fun get(): Flow<SpendTrackerOverview?>

    fun observeDetails(transactionId: String): Flow<SpendCategoryTransactionDetails?>
}
