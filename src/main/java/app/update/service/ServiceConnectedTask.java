/*
 * Handles a newly connected binder. It resolves the service interface, stores it on the manager
 * and registers the manager's death recipient. It then runs and clears the manager's pending
 * tasks.
 */
package app.update.service;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.ArrayList;

public final class ServiceConnectedTask extends BottomSheetContentState {

  public final IBinder binder;
  public final ActivityFeedViewState connector;

  public ServiceConnectedTask(final ActivityFeedViewState connector, final IBinder binder) {

    super();

    this.connector = connector;

    this.binder = binder;
  }

  @Override
  public final void execute() {

    int stubId = AccountCreatedConfirmationViewModel.stubId;

    // Use the local implementation when in-process, otherwise wrap the binder in a proxy.
    UpdateServiceInterface service;

    if (binder == null) {

      service = null;
    } else {

      // queryLocalInterface returns the in-process object registered under this descriptor, or
      // null for a remote binder; null fails the instanceof check, so a proxy is made.
      IInterface localInterface =
          binder.queryLocalInterface("com.google.android.play.core.appupdate.protocol.IAppUpdateService");

      service = localInterface instanceof UpdateServiceInterface
          ? (UpdateServiceInterface) localInterface
          : new UpdateServiceProxy(binder);
    }

    connector.manager.service = service;

    connector.manager.logger.info("linkToDeath");

    try {

      connector.manager.service.asBinder().linkToDeath(connector.manager.deathRecipient, 0);
    } catch (RemoteException e) {

      // A failed link is only logged, and the service stays set while pending tasks still run.
      connector.manager.logger.error(e, "linkToDeath failed", new Object[0]);
    }

    // The binding flag is cleared before any pending task runs.
    connector.manager.binding = false;

    for (final Runnable pendingTask : (ArrayList<Runnable>) connector.manager.pendingTasks) {

      pendingTask.run();
    }

    // The clear comes after the loop, so each queued task runs once and is not replayed later.
    connector.manager.pendingTasks.clear();
  }
}
