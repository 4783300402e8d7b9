package timer

import android.os.CountDownTimer

/**
 * Timer will callback onTickCallback every interval when triggered and onFinishCallback when terminated.
 *
 * Example:
 * data class Config(
 *      val onTickCallback: (Long) -> Unit,
 *      val onFinishCallback: () -> Unit
 *  )
 *
 *  data class ViewState(
 *      val config : Config,
 *   )
 *
 *  fun render(viewState: ViewState) {
 *      setupTimer(viewState.config)
 *  }
 *
 *  fun setupTimer(config: Config) {
 *      CallbackCountDownTimer(
 *          millisInFuture = 10000,
 *          countDownInterval = 1000
 *      ).apply {
 *          onTickCallback = config.onTickCallback
 *          onFinishCallback = config.onFinishCallback
 *      }.start()
 *  }
 *
 * @param millisInFuture The number of millis in the future from the call
 *   to {@link #start()} until the countdown is done and {@link #onFinish()}
 *   is called.
 * @param countDownInterval The interval along the way to receive
 *   {@link #onTick(long)} callbacks.
 * @param onTickCallback A function to execute after every interval along the way.
 * @param onFinishCallback A function to execute when timer is finished.
 */

class CallbackCountDownTimer(
    millisInFuture: Long,
    countDownInterval: Long,
    var onTickCallback : ((Long) -> Unit)? = null,
    var onFinishCallback : (() -> Unit)? = null
) : CountDownTimer(millisInFuture, countDownInterval) {

    /**
     * Both callbacks are optional. A null callback turns that event into a no-op.
     */
    override fun onFinish() {
        onFinishCallback?.invoke()
    }

    /**
     * Callbacks are read on each event, so reassigning one while running takes effect from the
     * next tick or finish onward.
     */
    override fun onTick(millisUntilFinished: Long) {
        onTickCallback?.invoke(millisUntilFinished)
    }


}
