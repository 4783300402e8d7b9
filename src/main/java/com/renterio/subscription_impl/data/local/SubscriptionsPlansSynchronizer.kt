package com.renterio.subscription_impl.data.local

import app.cache.WatchlistLocalStore
import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.rest.repository.cache.RemoteDataSynchronizerWithParam
import com.renterio.subscription.domain.models.Product
import com.renterio.subscription.domain.models.SubscriptionUpsellSource
import com.renterio.subscription.domain.models.SubscriptionsPlans
import com.renterio.subscription_impl.data.remote.SubscriptionRemoteDataSource
import com.renterio.subscription_impl.data.remote.entities.ProductRaw
import com.renterio.subscription_impl.data.remote.entities.SubscriptionUpsellSourceRaw
import com.renterio.subscription_impl.data.remote.entities.SubscriptionsPlansRaw

/**
 * This class is responsible to fetch SubscriptionsPlans data from the server and store it
 * locally.
 *
 * @property localDataSource [SubscriptionLocalDataSource]
 * @property remoteDataSource [SubscriptionRemoteDataSource]
 */
class SubscriptionsPlansSynchronizer(
    syncTimestampStorage: WatchlistLocalStore,
    private val localDataSource: SubscriptionLocalDataSource,
    private val remoteDataSource: SubscriptionRemoteDataSource,
) : RemoteDataSynchronizerWithParam<SubscriptionsPlansSynchronizer.Param, SubscriptionsPlans>(
    syncTimestampStorage
) {

  /**
   * The key does not depend on Param, so every source and custom set shares one sync key, such as
   * "SubscriptionsPlansSynchronizer-subs-plans".
   */
  private val tag = this::class.java.simpleName + "-subs-plans"

  /**
   * This parameter class is used to fetch new subscription offers for the specified params
   * and stored according to the value returned from [getSyncKey] function.
   *
   * @property source [SubscriptionUpsellSource]
   * @property customSet [Product]
   */
  data class Param(
      val source: SubscriptionUpsellSource,
      val customSet: List<Product>
  )

  /**
   * This override function is used to fetch new subscription data for the specified params.
   *
   * @param param The given params for which the SubscriptionPlans data should be fetched.
   * @return [Either]<[Failure], [SubscriptionsPlans]>
   */
  override suspend fun fetch(param: Param): Either<Failure, SubscriptionsPlans> = with(param) {
    remoteDataSource.onNetworkRequest(
      request = remoteDataSource.service.getSubscriptionPlans(
        source = SubscriptionUpsellSourceRaw.fromDomain(source).value,
        plansOrder = customSet.mapNotNull { ProductRaw.fromProduct(it).getAnnotatedName() }
      ),
      transform = { raw -> raw.toSubscriptionsPlans(source) },
      default = SubscriptionsPlansRaw()
    )
  }

  /**
   * This override function is used to fetch the correct synchronizing key.
   *
   * @return [String]
   */
  override fun getSyncKey(): String = tag

  // Store the data locally and specify if the operation was successful or not
  override suspend fun processResult(result: SubscriptionsPlans): Either<Failure, Unit> = storeRemoteData(result)

  /**
   * This function is used to store SubscriptionsPlans data locally.
   *
   * @param result [SubscriptionsPlans]
   * @return [Either]<[Failure], [Unit]>
   */
  private suspend fun storeRemoteData(result: SubscriptionsPlans): Either<Failure, Unit> {
    // sub_plans is keyed by source, so plans for different sources go to separate rows.
    localDataSource.plansDao.insert(result)
    // Right is returned only after insert completes; any exception from insert propagates to the
    // caller.
    return Either.Right(Unit)
  }
}
