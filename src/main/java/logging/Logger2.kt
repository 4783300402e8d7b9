/*
 * Fans log calls out to a set of Tree instances. Each level method of a Tree funnels into
 * prepareLog, which builds one string from the message, the format arguments and the throwable,
 * then passes it to the subclass's log. The RootTree companion overrides every level method to
 * repeat the call on each tree in trees, so it never formats or writes anything itself. Logger2
 * itself cannot be constructed.
 */
package logging

import android.util.Log
import java.io.PrintWriter
import java.io.StringWriter

class Logger2 private constructor() {
    abstract class Tree {
        val explicitTag = ThreadLocal<String>()

        open fun debug(message: String?, vararg args: Any?) {
            return prepareLog(Log.DEBUG, null, message, *args)
        }

        open fun debug(t: Throwable?) {
            return prepareLog(Log.DEBUG, t, null)
        }

        open fun info(message: String?, vararg args: Any?) {
            return prepareLog(Log.INFO, null, message, *args)
        }

        open fun warn(message: String?, vararg args: Any?) {
            return prepareLog(Log.WARN, null, message, *args)
        }

        open fun error(message: String?, vararg args: Any?) {
            return prepareLog(Log.ERROR, null, message, *args)
        }

        open fun error(t: Throwable?) {
            return prepareLog(Log.ERROR, t, null)
        }

        open fun error(t: Throwable?, message: String?, vararg args: Any?) {
            return prepareLog(Log.ERROR, t, message, *args)
        }


        /**
         * The text does not depend on priority: a null or empty message with no throwable is
         * dropped, a throwable alone becomes its stack trace, and a throwable with a message is
         * appended after a newline.
         */
        fun prepareLog(
            priority: Int,
            t: Throwable?,
            message: String?,
            vararg args: Any?,
        ) {
            // Consume any explicit tag.
            if (explicitTag.get() != null) {
                explicitTag.remove();
            }
            var sb = "";
            if (message.isNullOrEmpty()) {
                if (t == null) {
                    return  // Swallow message if it's null and there's no throwable.
                }
                val sAw = StringWriter(256);
                val pw = PrintWriter(sAw, false);
                t.printStackTrace(pw);
                pw.flush();
                sb = sAw.toString();
            } else {
                sb = message;
                // Formatting is skipped when there are no args, so a message such as "100% done"
                // logged alone is not parsed as a format string.
                if (!args.isNullOrEmpty()) {
                    sb = message.format(*args);
                }

                if (t != null) {
                    val sAw = StringWriter(256);
                    val pw = PrintWriter(sAw, false);
                    t.printStackTrace(pw);
                    pw.flush();
                    sb = "$sb\n$sAw";
                }
            }
            return log(sb)
        }

        /**
         * Write a log message to its destination. Called by all level-specific methods.
         *
         * @param message to log
         */
        abstract fun log(message: kotlin.String)
    }

    companion object RootTree : Tree() {
        override fun debug(message: kotlin.String?, vararg args: Any?) {
            trees.forEach { it.debug(message, *args) }
        }

        override fun debug(t: Throwable?) {
            trees.forEach { it.debug(t) }
        }

        override fun info(message: kotlin.String?, vararg args: Any?) {
            trees.forEach { it.info(message, *args) }
        }

        override fun warn(message: kotlin.String?, vararg args: Any?) {
            trees.forEach { it.warn(message, *args) }
        }

        override fun error(message: kotlin.String?, vararg args: Any?) {
            trees.forEach { it.error(message, *args) }
        }

        override fun error(t: Throwable?) {
            trees.forEach { it.error(t) }
        }

        override fun error(t: Throwable?, message: kotlin.String?, vararg args: Any?) {
            trees.forEach { it.error(t, message, *args) }
        }

        /**
         * Reached only if prepareLog is called on RootTree directly, because every level method
         * here forwards instead.
         */
        override fun log(message: kotlin.String) {
            throw AssertionError() // The root tree only forwards to the trees in [trees].
        }

        // Short forms used by callers; each forwards to the level call above.
        fun d(t: Throwable?) = debug(t)

        fun log(message: kotlin.String?, vararg args: Any?) = debug(message, *args)

        /**
         * A Throwable is logged as a stack trace; null becomes debug(null), which prepareLog
         * drops.
         */
        fun log(value: Any?) = if (value is Throwable) debug(value) else debug(value?.toString())

        fun logError(t: Throwable?) = error(t)

        fun logException(t: Throwable?) = error(t)

        /**
         * trees is swapped as a whole array behind a volatile field, so each forwarding call
         * iterates the array that was current when it started.
         */
        @JvmField
        @Volatile
        var trees: Array<Tree> = arrayOf()
        private val tList: MutableList<Tree> = mutableListOf()
    }

    init {
        // Together with the private constructor, this makes every attempt to create an instance
        // fail, so all use goes through the companion.
        throw AssertionError() //No instances.
    }
}
