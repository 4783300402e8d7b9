/*
 * Declares the activity feed data operations: filtered observation, paged fetching, item fetching
 * and clearing. Results that can fail arrive as an Either, with a Failure on one side.
 */
package feed;

import com.renterio.activity_feed.domain.models.ActivityFeed;
import com.renterio.activity_feed.domain.models.ActivityFeedFilter;
import com.renterio.activity_feed.domain.models.ActivityFeedItem;
import com.renterio.core.Either;
import com.renterio.core.Failure;

import androidx.paging.PagingData;

import java.util.List;

import kotlin.Unit;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;
import kotlin.coroutines.Continuation;

public interface ActivityFeedRepository {

    @NotNull
    Flow<Either<Failure, List<ActivityFeedItem>>> observeFilter(@NotNull ActivityFeedFilter filter);

    /**
     * This is a Kotlin suspend signature seen from Java: the Continuation receives the Either
     * result, and the returned Object is either that result or the coroutine suspension marker.
     */
    Object clearActivity(@NotNull Continuation<? super Either<? extends Failure, Unit>> continuation);

    @NotNull
    Flow<PagingData<ActivityFeed>> fetchFeed(@NotNull ActivityFeedFilter filter);

    @NotNull
    Flow<Either<Failure, List<ActivityFeedItem>>> fetchItems();
}
