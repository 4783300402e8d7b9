package address.repository;

import com.renterio.address.models.AddressResult;
import com.renterio.core.Either;
import com.renterio.core.Failure;

import coroutines.Continuation;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Every call takes a continuation as its last argument. Typed results arrive as an Either, so a
 * Failure comes back as a value instead of being thrown.
 */
public interface AddressRepository {
    /**
     * addressId names the stored address that the input replaces.
     */
    Object updateAddress(@NotNull AddressResult input, @NotNull String addressId, @NotNull Continuation<? super Either<? extends Failure, AddressResult>> output);

    Object saveAddress(@NotNull AddressResult address, @NotNull Continuation<? super Either<? extends Failure, AddressResult>> continuation);

    Object lookupAddress(@NotNull String postcode, @NotNull Continuation continuation);

    Object getAddresses(@NotNull Continuation<? super Either<? extends Failure, ? extends List<AddressResult>>> continuation);

    Object getSelectedAddress(@NotNull Continuation<? super Either<? extends Failure, AddressResult>> continuation);
}
