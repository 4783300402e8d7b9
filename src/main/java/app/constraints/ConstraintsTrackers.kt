/*
 * Groups the constraint trackers in one object, each defaulting to a tracker built on the
 * application context and the shared task executor.
 */
package app.constraints

import android.content.Context
import app.constraints.NetworkState
import tasks.TaskExecutor

/**
 * JvmOverloads gives Java callers constructors that omit trailing trackers, with each omitted one
 * taking its default.
 */
public class ConstraintsTrackers @JvmOverloads constructor(
   context: Context,
   taskExecutor: TaskExecutor,
   public val batteryChargingTracker: ConstraintTracker<Boolean> =
      BatteryChargingTracker(context.getApplicationContext(), taskExecutor),
   public val batteryNotLowTracker: BatteryNotLowTracker =
      BatteryNotLowTracker(context.getApplicationContext(), taskExecutor),
   public val networkStateTracker: ConstraintTracker<NetworkState> =
      NetworkStateTracker(context.getApplicationContext(), taskExecutor),
   public val storageNotLowTracker: ConstraintTracker<Boolean> =
      StorageNotLowTracker(context.getApplicationContext(), taskExecutor)
)
