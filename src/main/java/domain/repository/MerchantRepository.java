package domain.repository;

import com.renterio.core.Either;
import com.renterio.core.Failure;
import com.renterio.savers.domain.models.Merchant;

import java.util.List;

import kotlin.Unit;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;
import kotlin.coroutines.Continuation;

/**
 * observeMerchants gives a Flow of the whole merchant list. syncMerchants reports only a Failure
 * or Unit.
 */
public interface MerchantRepository {
    @NotNull
    Flow<List<Merchant>> observeMerchants();

    Object syncMerchants(@NotNull Continuation<? super Either<? extends Failure, Unit>> continuation);
}
