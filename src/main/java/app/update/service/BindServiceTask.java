/*
 * Joins the shared service connection for one caller. Under the manager's lock it records the
 * caller's CompletionSource as pending, attaches a PendingCompletionListener to its task, raises
 * the connection count and then runs the next task. UnbindServiceTask lowers the same count.
 */
package app.update.service;

import tasks.CompletionSource;

public final class BindServiceTask extends BottomSheetContentState {

  public final CompletionSource completionSource;
  public final BottomSheetContentState nextTask;
  public final OnSuccessHandler manager;

  public BindServiceTask(OnSuccessHandler manager,
      final CompletionSource lifecycleCompletion,
      final CompletionSource completionSource, final BottomSheetContentState nextTask) {

    super(lifecycleCompletion);

    this.manager = manager;

    this.completionSource = completionSource;

    this.nextTask = nextTask;
  }

  @Override
  public final void execute() {

    synchronized (manager.lock) {

      final CompletionSource completionSource = this.completionSource;

      manager.pendingCompletions.add(completionSource);

      completionSource.task.addOnCompleteListener(new PendingCompletionListener(manager, completionSource));

      // getAndIncrement returns the count before the increment, so 0 becomes 1 with no log, while
      // 1 becomes 2 and logs.
      if (manager.connectionCount.getAndIncrement() > 0) {

        manager.logger.info("Already connected to the service.");
      }

      OnSuccessHandler.runTask(manager, nextTask);
    }
  }
}
