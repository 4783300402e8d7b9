package app.transfer;

import com.renterio.fundingsource.domain.models.FundingSource;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import zu.b_2;

/**
 * Returns a b_2 for fundingSource given fundingSourceList. Neither argument may be null.
 */
public interface FundingSourceMapper {

  @NotNull
  b_2 fundingOptionsFor(@NotNull List fundingSourceList,
      @NotNull FundingSource fundingSource);
}
