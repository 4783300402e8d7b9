/*
 * Defines four event singletons as nested classes of the AboutYouSummaryEvent marker interface:
 * ContinueEvent, ErrorSnackBarShownEvent, HelpEvent and TryAgainEvent. Each class has a private
 * constructor and one public INSTANCE. Each compares, hashes and prints by its type alone, so an
 * event carries no data and callers can match it with equals or instanceof.
 */
package com.renterio.onboarding.ui.signup.aboutyousummary;

import org.jetbrains.annotations.NotNull;

public interface AboutYouSummaryEvent {
  public final class ContinueEvent implements AboutYouSummaryEvent {
    @NotNull
    public static final ContinueEvent INSTANCE = new ContinueEvent();
    /**
     * Private, so code outside this class cannot create instances beyond INSTANCE.
     */
    private ContinueEvent() {
    }
    @Override
    public boolean equals(Object obj) {
      // True for INSTANCE and for any other ContinueEvent object, so equality depends only on the
      // type.
      return this == obj || (obj instanceof ContinueEvent);
    }
    @Override
    public int hashCode() {
      // A fixed constant, which stays consistent with equals because all ContinueEvent objects
      // compare equal.
      return 138569434;
    }
    @Override
    @NotNull
    public String toString() {
      return "Continue";
    }
  }
  public final class ErrorSnackBarShownEvent implements AboutYouSummaryEvent {
    @NotNull
    public static final ErrorSnackBarShownEvent INSTANCE = new ErrorSnackBarShownEvent();
    private ErrorSnackBarShownEvent() {
    }
    @Override
    public boolean equals(Object obj) {
      return this == obj || (obj instanceof ErrorSnackBarShownEvent);
    }
    @Override
    public int hashCode() {
      return -1828901769;
    }
    @Override
    @NotNull
    public String toString() {
      return "ErrorSnackBarShown";
    }
  }
  public final class HelpEvent implements AboutYouSummaryEvent {
    @NotNull
    public static final HelpEvent INSTANCE = new HelpEvent();
    private HelpEvent() {
    }
    @Override
    public boolean equals(Object obj) {
      return this == obj || (obj instanceof HelpEvent);
    }
    @Override
    public int hashCode() {
      return -914023692;
    }
    @Override
    @NotNull
    public String toString() {
      return "Help";
    }
  }
  public final class TryAgainEvent implements AboutYouSummaryEvent {
    @NotNull
    public static final TryAgainEvent INSTANCE = new TryAgainEvent();
    private TryAgainEvent() {
    }
    @Override
    public boolean equals(Object obj) {
      return this == obj || (obj instanceof TryAgainEvent);
    }
    @Override
    public int hashCode() {
      return -1663133544;
    }
    @Override
    @NotNull
    public String toString() {
      return "TryAgain";
    }
  }
}
