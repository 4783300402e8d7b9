/*
 * Defines the dialogs the order details screen can show. The fee explanation dialog carries the
 * fee percentage and has value equality, so two requests with the same percentage count as the
 * same dialog.
 */
package com.renterio.crypto_impl.ui.orderdetails;

import org.jetbrains.annotations.NotNull;

public interface OrderDetailsDialogs {

    public final class FeeExplanationDialog implements OrderDetailsDialogs {
        public final double percentage;

        public FeeExplanationDialog(double d) {
            this.percentage = d;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof FeeExplanationDialog)) {
                return false;
            }
            // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, matching
            // Double.hashCode, so equal dialogs always hash alike.
            return Double.compare(this.percentage, ((FeeExplanationDialog) obj).percentage) == 0;
        }

        @Override
        public int hashCode() {
            return Double.hashCode(this.percentage);
        }

        @Override
        @NotNull
        public String toString() {
            return "ShowFeeExplanationDialog(percentage=" + this.percentage + ")";
        }
    }
}
