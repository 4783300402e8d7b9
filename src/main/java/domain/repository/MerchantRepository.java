package domain.repository;

import com.renterio.core.Either;
import com.renterio.core.Failure;
import com.renterio.savers.domain.models.Merchant;

import java.util.List;

import kotlin.Unit;

import lw.f_2;

import org.jetbrains.annotations.NotNull;

/**
 * observeMerchants gives an f_2 of the whole merchant list. syncMerchants reports only a Failure
 * or Unit.
 */
public interface MerchantRepository {
    @NotNull
    f_2<List<Merchant>> observeMerchants();

    Object syncMerchants(@NotNull Cu.a_2<? super Either<? extends Failure, Unit>> continuation);
}
