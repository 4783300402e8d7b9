package instruments.feeds;

import com.renterio.investments_api.stocks.instrument.domain.model.FeedsGroup;

import g4.B0_2;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;

public interface FeedsGroupFetcher {

  /**
   * Fetches the feeds group with the given ID, which must not be null.
   */
  @NotNull
  Flow<B0_2<FeedsGroup>> fetchFeedsGroup(@NotNull String feedGroupId);
}
