package news.article;

import com.renterio.core.Either;
import com.renterio.core.Failure;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Completes with either a Failure or the Article list for the given instrument.
 */
public interface RecurringOrdersFetcher {

    Object fetch(@NotNull Instrument instrument, @NotNull Cu.a_2<? super Either<? extends Failure, ? extends List<Article>>> continuation);
}
