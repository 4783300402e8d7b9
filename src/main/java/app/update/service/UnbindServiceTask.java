/*
 * Releases one holder of the shared service connection under the manager's lock. It unbinds and
 * cleans up only when no other holder remains.
 */
package app.update.service;

public final class UnbindServiceTask extends BottomSheetContentState {

  public final OnSuccessHandler manager;

  public UnbindServiceTask(OnSuccessHandler manager) {

    super();

    this.manager = manager;
  }

  @Override
  public final void execute() {

    synchronized (manager.lock) {

      // The first check keeps a count of 0 from being decremented. For example, 2 becomes 1 and
      // returns early, while 1 becomes 0 and falls through to unbind.
      if (manager.connectionCount.get() > 0
          && manager.connectionCount.decrementAndGet() > 0) {

        // Leaving the connection open for other ongoing calls.

        manager.logger.info("Leaving the connection open for other ongoing calls.");

        return;
      }

      if (manager.service != null) {

        manager.logger.info("Unbind from service.");

        manager.context.unbindService(manager.serviceConnection);

        manager.binding = false;

        manager.service = null;

        manager.serviceConnection = null;
      }

      // Runs even when service is null, so cleanup happens whether or not a binding exists.
      manager.cleanUp();
    }
  }
}
