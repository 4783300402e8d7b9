/*
 * Supplies the feed groups for one group id as a Kotlin Flow of PagingData, loaded page by page.
 */
package instruments.feeds;

import com.renterio.investments_api.stocks.instrument.domain.model.FeedsGroup;

import androidx.paging.PagingData;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;

public interface FeedsGroupFetcher {

  @NotNull
  Flow<PagingData<FeedsGroup>> fetchFeedsGroup(@NotNull String feedGroupId);
}
