/*
 * Suspending fetch of the articles for an instrument, resolving to either a Failure or the article
 * list.
 */
package news.article;

import com.renterio.core.Either;
import com.renterio.core.Failure;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import kotlin.coroutines.Continuation;

public interface RecurringOrdersFetcher {

    Object fetch(@NotNull Instrument instrument, @NotNull Continuation<? super Either<? extends Failure, ? extends List<Article>>> continuation);
}
