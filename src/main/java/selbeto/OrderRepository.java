package selbeto;

import com.renterio.core.Either;
import com.renterio.core.Failure;
import com.renterio.investments.order.common.domain.models.OrderConditions;
import com.renterio.investments.order.common.domain.models.OrderPreview;
import com.renterio.investments.order.common.domain.models.OrderType;
import com.renterio.investments.order.fund.domain.models.ConfirmEtfOrderRequest;
import com.renterio.investments.order.fund.domain.models.ConfirmOrderRequest;
import com.renterio.investments.order.fund.domain.models.ConfirmOrderResponse;
import com.renterio.investments.order.fund.domain.models.EtfOrderPreviewRequest;

import org.jetbrains.annotations.NotNull;
import kotlin.coroutines.Continuation;

/**
 * Fund and ETF order calls. Each one resolves its continuation with an Either holding either a
 * Failure or the named response model.
 */
public interface OrderRepository {

    Object confirmEtfOrder(@NotNull ConfirmEtfOrderRequest confirmEtfOrderRequest, @NotNull Continuation<? super Either<? extends Failure, ConfirmOrderResponse>> continuation);

    /**
     * Looking up conditions takes an OrderType as well as the id.
     */
    Object getOrderConditions(@NotNull String id, @NotNull OrderType orderType, @NotNull Continuation<? super Either<? extends Failure, OrderConditions>> continuation);

    /**
     * Previewing yields an OrderPreview. Confirming is the separate confirmEtfOrder call.
     */
    Object previewEtfOrder(@NotNull EtfOrderPreviewRequest etfOrderPreviewRequest, @NotNull Continuation<? super Either<? extends Failure, OrderPreview>> continuation);

    Object confirmOrder(@NotNull ConfirmOrderRequest confirmOrderRequest, @NotNull Continuation<? super Either<? extends Failure, ConfirmOrderResponse>> continuation);
}
