/*
 * Undoes a lost connection. It unregisters the manager's death recipient from the old binder,
 * drops the service reference and clears the binding flag.
 */
package app.update.service;

public final class ServiceDisconnectedTask extends BottomSheetContentState {

  public final ActivityFeedViewState connector;

  public ServiceDisconnectedTask(final ActivityFeedViewState connector) {

    super();

    this.connector = connector;
  }

  @Override
  public final void execute() {

    connector.manager.logger.info("unlinkToDeath");

    connector.manager.service.asBinder().unlinkToDeath(connector.manager.deathRecipient, 0);

    connector.manager.service = null;

    connector.manager.binding = false;
  }
}
