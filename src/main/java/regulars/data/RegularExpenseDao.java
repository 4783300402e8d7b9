/*
 * Declares data access for regular expense records as Kotlin suspend calls, where each method
 * takes a Continuation and returns Object. The operations are bulk and single insert, lookup by
 * id, listing all rows, deleting all rows or one row, and counting rows.
 */
package regulars.data;

import com.renterio.regulars.domain.models.RegularExpense;

import java.util.List;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;
import kotlin.coroutines.Continuation;

public interface RegularExpenseDao {
    Object insertAll(@NotNull List<RegularExpense> regularExpense, @NotNull Continuation<? super Unit> continuation);

    Object insert(@NotNull RegularExpense regularExpense, @NotNull Continuation<? super Unit> continuation);

    Object getById(@NotNull String id, @NotNull Continuation<? super RegularExpense> continuation);

    Object getAll(@NotNull Continuation<? super List<RegularExpense>> continuation);

    Object deleteAll(@NotNull Continuation<? super Unit> continuation);

    Object deleteById(@NotNull String id, @NotNull Continuation<? super Unit> continuation);

    Object count(@NotNull Continuation<? super Integer> continuation);
}
