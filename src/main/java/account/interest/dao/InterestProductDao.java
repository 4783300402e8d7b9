/*
 * Coroutine-facing contract for the stored interest products. Each method takes a Continuation and
 * returns Object, following the Kotlin suspend calling convention: either the result or a
 * suspension marker.
 */
package account.interest.dao;

import com.renterio.account.domain.models.InterestProduct;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;

public interface InterestProductDao {
    Object insert(@NotNull InterestProduct interestProduct, @NotNull Continuation<? super Unit> continuation);

    Object insertAll(@NotNull List<InterestProduct> list, @NotNull Continuation<? super Unit> continuation);

    /**
     * Removes every stored product; the implementation deletes the whole table rather than
     * filtering by any field.
     */
    Object clearAll(@NotNull Continuation<? super Unit> continuation);

    Object getAll(@NotNull Continuation<? super List<InterestProduct>> continuation);

    Object count(@NotNull Continuation<? super Integer> continuation);
}
