/*
 * Keeps a fixed list of three attribute ids, plus a table that maps FundType ordinals to switch
 * branch numbers.
 */
package funds;

import app.resources.AttrResources;

import com.renterio.funds_api.domain.model.FundType;

import java.util.List;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;

public final class FundsUtils {
    @NotNull
    public static final List<Integer> statusColors = CollectionsKt.listOf(new Integer[]{Integer.valueOf(AttrResources.backgroundSuccess), Integer.valueOf(AttrResources.textError), Integer.valueOf(AttrResources.custom26)});

    public static final class WhenMappings {
        /**
         * After initialisation, ETF maps to 1 and every other fund type maps to 0, so a switch
         * using this table has one non-default branch.
         */
        public static final int[] $SwitchMap$com$plum$funds_api$domain$model$FundType;

        static {
            // The table is sized by the runtime count of FundType values, so every ordinal indexes
            // within range.
            int[] mapping = new int[FundType.values().length];
            // If ETF is absent at runtime, the NoSuchFieldError is swallowed and every entry stays
            // 0.
            try {
                mapping[FundType.ETF.ordinal()] = 1;
            } catch (NoSuchFieldError e) {
                // constant not present at runtime
            }
            $SwitchMap$com$plum$funds_api$domain$model$FundType = mapping;
        }
    }
}
