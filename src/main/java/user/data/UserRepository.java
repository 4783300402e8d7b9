package user.data;

import com.renterio.user.domain.model.UserDetails;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;
import kotlin.coroutines.Continuation;

/**
 * Every method takes a continuation as its last parameter. saveUserDetails and deleteAllUsers
 * yield Unit, and getUserDetails yields a UserDetails.
 */
public interface UserRepository {
    Object countUsers(@NotNull final Eu.c_2 continuation);

    Object deleteAllUsers(@NotNull final Continuation<? super Unit> continuation);

    Object saveUserDetails(@NotNull final UserDetails userDetails, @NotNull final Continuation<? super Unit> continuation);

    Object getUserDetails(@NotNull final Continuation<? super UserDetails> continuation);
}
