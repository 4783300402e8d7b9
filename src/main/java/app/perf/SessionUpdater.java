/*
 * Contract for any component that takes in a new PerfSession.
 */
package app.perf;

import com.google.firebase.perf.session.PerfSession;

public interface SessionUpdater {
  void updateSession(PerfSession session);
}
