package portfolio.orders;

import com.renterio.core.Either;
import com.renterio.core.Failure;
import com.renterio.portfolio.domain.models.AlvoNia;

import org.jetbrains.annotations.NotNull;
import kotlin.coroutines.Continuation;

/**
 * Looks up a single fund order by id. The result is an Either of Failure or AlvoNia.
 */
public interface AlvoNiaSource {
    Object getAlvoNia(@NotNull String orderId, @NotNull Continuation<? super Either<? extends Failure, AlvoNia>> continuation);
}
