/*
 * Defines the navigation events the home toolbar can emit. Invite and upsell carry no data and
 * each exists as a single INSTANCE. Manage-subscription, notifications, referrals and your-account
 * each carry an isModal flag. Every type has value equality: two events are equal when they are
 * the same type with the same flag. The toString of each names the type and, where present, the
 * flag.
 */
package com.renterio.widget.hometoolbar;

import org.jetbrains.annotations.NotNull;

public interface HomeToolbarEvent {
    /**
     * This event carries no data, and because the constructor is private, INSTANCE is its only
     * instance.
     */
    final class NavigateToInvite implements HomeToolbarEvent {
        @NotNull
        public static final HomeToolbarEvent.NavigateToInvite INSTANCE;

        static {
            HomeToolbarEvent.NavigateToInvite navigateToInvite = new HomeToolbarEvent.NavigateToInvite();
            INSTANCE = navigateToInvite;
        }

        private NavigateToInvite() {
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // Any NavigateToInvite equals any other, so reference equality and value equality give
            // the same answer here.
            if (!(obj instanceof HomeToolbarEvent.NavigateToInvite)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // A fixed hash keeps hashCode consistent with equals, which treats all instances as
            // equal.
            return -1406705834;
        }

        @NotNull
        public String toString() {
            return "NavigateToInvite";
        }
    }

    /**
     * Carries whether the manage-subscription screen opens modally. Two events are equal exactly
     * when their isModal flags match.
     */
    final class NavigateToManageSubscription implements HomeToolbarEvent {
        public final boolean isModal;

        public NavigateToManageSubscription(boolean z) {
            this.isModal = z;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof HomeToolbarEvent.NavigateToManageSubscription)) {
                return false;
            }
            HomeToolbarEvent.NavigateToManageSubscription navigateToManageSubscription = (HomeToolbarEvent.NavigateToManageSubscription) obj;
            // The type check above guarantees the cast succeeds, so only the flag decides
            // equality.
            if (this.isModal == navigateToManageSubscription.isModal) {
                return true;
            }
            return false;
        }

        public final int hashCode() {
            // The hash is Boolean.hashCode of the flag, so events with the same flag hash alike
            // and true and false give two distinct values.
            Boolean boolValueOf = Boolean.valueOf(this.isModal);
            return boolValueOf.hashCode();
        }

        @NotNull
        public final String toString() {
            // For example, this yields NavigateToManageSubscription(isModal=true) when the flag is
            // set.
            return new StringBuilder("NavigateToManageSubscription(isModal=").append(this.isModal).append(")").toString();
        }
    }

    /**
     * Has the same shape and equality rules as the manage-subscription event, applied to the
     * notifications destination.
     */
    final class NavigateToNotifications implements HomeToolbarEvent {
        public final boolean isModal;

        public NavigateToNotifications(boolean z) {
            this.isModal = z;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof HomeToolbarEvent.NavigateToNotifications)) {
                return false;
            }
            HomeToolbarEvent.NavigateToNotifications navigateToNotifications = (HomeToolbarEvent.NavigateToNotifications) obj;
            // Equality depends only on the isModal flag, so a modal event never equals a non-modal
            // one.
            if (this.isModal == navigateToNotifications.isModal) {
                return true;
            }
            return false;
        }

        public final int hashCode() {
            Boolean boolValueOf = Boolean.valueOf(this.isModal);
            return boolValueOf.hashCode();
        }

        @NotNull
        public final String toString() {
            return new StringBuilder("NavigateToNotifications(isModal=").append(this.isModal).append(")").toString();
        }
    }

    /**
     * Referrals navigation event whose only state is isModal. Equality, hashing and toString all
     * depend on that one flag.
     */
    final class NavigateToReferrals implements HomeToolbarEvent {
        public final boolean isModal;

        public NavigateToReferrals(boolean z) {
            this.isModal = z;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof HomeToolbarEvent.NavigateToReferrals)) {
                return false;
            }
            HomeToolbarEvent.NavigateToReferrals navigateToReferrals = (HomeToolbarEvent.NavigateToReferrals) obj;
            if (this.isModal == navigateToReferrals.isModal) {
                return true;
            }
            return false;
        }

        public final int hashCode() {
            Boolean boolValueOf = Boolean.valueOf(this.isModal);
            return boolValueOf.hashCode();
        }

        @NotNull
        public final String toString() {
            // With the flag false, this gives NavigateToReferrals(isModal=false).
            return new StringBuilder("NavigateToReferrals(isModal=").append(this.isModal).append(")").toString();
        }
    }

    /**
     * Data-free singleton like NavigateToInvite. Its private constructor leaves INSTANCE as the
     * only value.
     */
    final class NavigateToUpsell implements HomeToolbarEvent {
        @NotNull
        public static final HomeToolbarEvent.NavigateToUpsell INSTANCE;

        static {
            HomeToolbarEvent.NavigateToUpsell navigateToUpsell = new HomeToolbarEvent.NavigateToUpsell();
            INSTANCE = navigateToUpsell;
        }

        private NavigateToUpsell() {
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof HomeToolbarEvent.NavigateToUpsell)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // A fixed hash matches equals, which accepts every NavigateToUpsell.
            return -1061402438;
        }

        @NotNull
        public String toString() {
            return "NavigateToUpsell";
        }
    }

    /**
     * Your-account navigation event keyed only by isModal, following the same equality and hashing
     * rules as the other flagged events.
     */
    final class NavigateToYourAccount implements HomeToolbarEvent {
        public final boolean isModal;

        public NavigateToYourAccount(boolean z) {
            this.isModal = z;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof HomeToolbarEvent.NavigateToYourAccount)) {
                return false;
            }
            HomeToolbarEvent.NavigateToYourAccount navigateToYourAccount = (HomeToolbarEvent.NavigateToYourAccount) obj;
            if (this.isModal == navigateToYourAccount.isModal) {
                return true;
            }
            return false;
        }

        public final int hashCode() {
            Boolean boolValueOf = Boolean.valueOf(this.isModal);
            return boolValueOf.hashCode();
        }

        @NotNull
        public final String toString() {
            return new StringBuilder("NavigateToYourAccount(isModal=").append(this.isModal).append(")").toString();
        }
    }
}
