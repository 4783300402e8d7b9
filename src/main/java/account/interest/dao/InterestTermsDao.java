/*
 * Coroutine-facing contract for interest terms, which are looked up, counted and deleted by
 * InterestType and can also be read, inserted or cleared in bulk. Each method takes a Continuation
 * and returns Object, following the Kotlin suspend calling convention.
 */
package account.interest.dao;

import com.renterio.account.domain.models.InterestTerms;
import com.renterio.account.domain.models.InterestType;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;

public interface InterestTermsDao {
    /**
     * Fetches the terms for one interest type; what it gives when none are stored depends on the
     * implementation.
     */
    Object getByType(@NotNull InterestType interestType, @NotNull Continuation<? super InterestTerms> continuation);

    Object countByType(@NotNull InterestType interestType, @NotNull Continuation<? super Integer> continuation);

    Object getAll(@NotNull Continuation<? super List<InterestTerms>> continuation);

    Object insert(@NotNull InterestTerms interestTerms, @NotNull Continuation<? super Unit> continuation);

    Object insertAll(@NotNull List<InterestTerms> list, @NotNull Continuation<? super Unit> continuation);

    Object deleteByType(@NotNull InterestType interestType, @NotNull Continuation<? super Unit> continuation);

    Object clearAll(@NotNull Continuation<? super Unit> continuation);
}
