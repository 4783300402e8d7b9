/*
 * State type for the transfer-in success screen, with one nested singleton state printed as Done.
 */
package com.renterio.sipp.ui.transferin.success;

import org.jetbrains.annotations.NotNull;

public interface TransferInSuccessState {

    public final class TransferInSuccessStateDone implements TransferInSuccessState {
        @NotNull
        public static final TransferInSuccessStateDone INSTANCE = new TransferInSuccessStateDone();

        private TransferInSuccessStateDone() {
        }

        /**
         * Any TransferInSuccessStateDone equals any other, and hashCode returns a constant, so
         * equal values always share a hash.
         */
        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof TransferInSuccessStateDone)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return 1884390518;
        }

        @Override
        @NotNull
        public final String toString() {
            return "Done";
        }
    }
}
