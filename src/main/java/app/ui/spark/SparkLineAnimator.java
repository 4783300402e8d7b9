/*
 * Runnable that reads the spark line's chartAnimationDuration each time it runs and calls animateX
 * with it, so a duration changed before running is used.
 */
package app.ui.spark;

import com.renterio.ui.view.graph.spark.PlumSparkLine;

public final class SparkLineAnimator implements Runnable {
    public final PlumSparkLine sparkLine;

    public SparkLineAnimator(PlumSparkLine plumSparkLine) {
        this.sparkLine = plumSparkLine;
    }

    @Override // java.lang.Runnable
    public final void run() {
        PlumSparkLine line = this.sparkLine;
        int duration = line.chartAnimationDuration;
        line.animateX(duration);
    }
}
