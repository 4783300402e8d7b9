/*
 * Declares saving-rule access as Kotlin suspend functions, each taking a trailing Continuation and
 * returning Either a Failure or a result. It can create, fetch, update, run and clear rules. Two
 * Flows watch the rules: one emits single rules of a given SavingRuleType, the other whole lists.
 * Most update methods take a rule id and yield the resulting SavingRule.
 */
package domain.repository;

import com.renterio.core.Either;
import com.renterio.core.Failure;
import com.renterio.savers.domain.models.RunSaverRule;
import com.renterio.savers.domain.models.SaverConfig;
import com.renterio.savers.domain.models.SavingRule;
import com.renterio.savers.domain.models.SavingRuleType;
import com.renterio.savers.domain.models.UpdateAmount;
import com.renterio.savers.domain.models.UpdatePayDaysSavingRule;

import java.util.List;
import java.util.Map;

import kotlin.Unit;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;
import kotlin.coroutines.Continuation;

public interface SavingRuleRepository {
    Object clearSavingRules(@NotNull Continuation<? super Either<? extends Failure, Unit>> continuation);

    /**
     * params is a string-to-string map; on success the created rule is returned.
     */
    Object createSavingRule(@NotNull String id, @NotNull Map<String, String> params, @NotNull Continuation<? super Either<? extends Failure, ? extends SavingRule>> continuation);

    Object getSavingRuleByType(String id, @NotNull SavingRuleType savingRuleType, @NotNull Continuation<? super Either<? extends Failure, ? extends SavingRule>> continuation);

    @NotNull
    Flow<SavingRule> observeSavingRulesByType(@NotNull SavingRuleType savingRuleType);

    /**
     * runSaverRule and runSavingRule share the same signature and both yield a RunSaverRule.
     */
    Object runSaverRule(@NotNull String id, @NotNull Continuation<? super Either<? extends Failure, RunSaverRule>> continuation);

    Object runSavingRule(@NotNull String id, @NotNull Continuation<? super Either<? extends Failure, RunSaverRule>> continuation);

    /**
     * UpdateAmount is the only argument, so no separate id is passed.
     */
    Object updateAmount(@NotNull UpdateAmount updateAmount, @NotNull Continuation<? super Either<? extends Failure, ? extends SavingRule>> continuation);

    Object updatePayDaysSavingRule(@NotNull String id, @NotNull UpdatePayDaysSavingRule updatePayDaysSavingRule, @NotNull Continuation<? super Either<? extends Failure, ? extends SavingRule>> continuation);

    Object updateSaverConfig(@NotNull String id, @NotNull SaverConfig saverConfig, @NotNull Continuation<? super Either<? extends Failure, ? extends SavingRule>> continuation);

    Object updateSavingRule(@NotNull String id, @NotNull SavingRule savingRule, @NotNull Continuation<? super Either<? extends Failure, ? extends SavingRule>> continuation);

    @NotNull
    Flow<List<SavingRule>> observeSavingRules();
}
