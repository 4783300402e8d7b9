/*
 * Screen states, four of which are nested here as singletons: calculating interest, closed,
 * withdrawal info and ISA breakdown. Each one has a private constructor and a public instance,
 * plus a text form without the State suffix. Each also has a constant hashCode and an equals that
 * accepts any object of its own class. Values can therefore be compared with equals or instanceof
 * and used as hash keys.
 */
package com.renterio.pockets.ui.details.briteRen;

import org.jetbrains.annotations.NotNull;

public interface BriteRenState {

    /**
     * instance is the only object the private constructor allows, so it stands for this state
     * wherever the state is needed.
     */
    public static final class CalculatingInterestState implements BriteRenState {
        @NotNull
        public static final CalculatingInterestState instance = new CalculatingInterestState();

        private CalculatingInterestState() {
        }

        @Override
        @NotNull
        public final java.lang.String toString() {
            return "CalculatingInterest";
        }

        @Override
        public final int hashCode() {
            // Constant, so equal objects always share a hash code, as HashMap and HashSet require.
            return -607166165;
        }

        @Override
        public final boolean equals(java.lang.Object other) {
            if (this == other) {
                return true;
            }
            // Null and the other three states fail this test, so they compare unequal.
            if ((other instanceof CalculatingInterestState) == false) {
                return false;
            }
            return true;
        }
    }

    public static final class ClosedState implements BriteRenState {
        @NotNull
        public static final ClosedState instance = new ClosedState();

        private ClosedState() {
        }

        @Override
        @NotNull
        public final java.lang.String toString() {
            return "Closed";
        }

        @Override
        public final int hashCode() {
            return -1928508818;
        }

        @Override
        public final boolean equals(java.lang.Object other) {
            if (this == other) {
                return true;
            }
            // As in the other states, only another ClosedState passes; null returns false.
            if ((other instanceof ClosedState) == false) {
                return false;
            }
            return true;
        }
    }

    public static final class WithdrawalInfoState implements BriteRenState {
        @NotNull
        public static final WithdrawalInfoState instance = new WithdrawalInfoState();

        private WithdrawalInfoState() {
        }

        @Override
        @NotNull
        public final java.lang.String toString() {
            return "WithdrawalInfo";
        }

        @Override
        public final int hashCode() {
            return 241252869;
        }

        @Override
        public final boolean equals(java.lang.Object other) {
            if (this == other) {
                return true;
            }
            // Objects of any other class, null included, fail here and are unequal.
            if ((other instanceof WithdrawalInfoState) == false) {
                return false;
            }
            return true;
        }
    }

    public static final class YourIsaBreakdownState implements BriteRenState {
        @NotNull
        public static final YourIsaBreakdownState instance = new YourIsaBreakdownState();

        private YourIsaBreakdownState() {
        }

        @Override
        @NotNull
        public final java.lang.String toString() {
            return "YourIsaBreakdown";
        }

        @Override
        public final int hashCode() {
            return -1146232385;
        }

        @Override
        public final boolean equals(java.lang.Object other) {
            if (this == other) {
                return true;
            }
            // Same rule as the sibling states: only another YourIsaBreakdownState is equal.
            if ((other instanceof YourIsaBreakdownState) == false) {
                return false;
            }
            return true;
        }
    }
}
