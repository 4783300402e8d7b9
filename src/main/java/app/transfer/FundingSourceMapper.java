package app.transfer;

import com.renterio.fundingsource.domain.models.FundingSource;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import com.renterio.config.models.Feature;
import com.renterio.transfer.domain.models.DepositMethod;

/**
 * Returns the deposit methods for fundingSource given fundingSourceList. Neither argument may be null.
 */
public interface FundingSourceMapper {

  @NotNull
  List<DepositMethod> fundingOptionsFor(@NotNull List<Feature> fundingSourceList,
      @NotNull FundingSource fundingSource);
}
