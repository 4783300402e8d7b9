package logging

/**
 * Short-form logging calls used across the app. Every call goes to the trees planted in
 * [Logger2]; with none planted, nothing is written.
 */
object Logger {
    @JvmStatic
    fun d(message: String?, vararg args: Any?) = Logger2.debug(message, *args)

    @JvmStatic
    fun d(t: Throwable?) = Logger2.debug(t)

    @JvmStatic
    fun i(message: String?, vararg args: Any?) = Logger2.info(message, *args)

    @JvmStatic
    fun w(message: String?, vararg args: Any?) = Logger2.warn(message, *args)

    @JvmStatic
    fun e(t: Throwable?) = Logger2.error(t)

    @JvmStatic
    fun e(message: String?, vararg args: Any?) = Logger2.error(message, *args)

    /**
     * A failure that is not a Throwable is logged by its text.
     */
    @JvmStatic
    fun e(cause: Any?, message: String?, vararg args: Any?) =
        if (cause is Throwable) Logger2.error(cause, message, *args)
        else Logger2.error("$message: $cause", *args)

    @JvmStatic
    fun debug(message: String?, vararg args: Any?) = Logger2.debug(message, *args)

    @JvmStatic
    fun debug(t: Throwable?) = Logger2.debug(t)

    @JvmStatic
    fun info(message: String?, vararg args: Any?) = Logger2.info(message, *args)

    @JvmStatic
    fun warn(message: String?, vararg args: Any?) = Logger2.warn(message, *args)

    @JvmStatic
    fun warn(t: Throwable?) = Logger2.warn(t?.toString())

    @JvmStatic
    fun error(message: String?, vararg args: Any?) = Logger2.error(message, *args)

    @JvmStatic
    fun error(t: Throwable?) = Logger2.error(t)

    @JvmStatic
    fun error(t: Throwable?, message: String?, vararg args: Any?) = Logger2.error(t, message, *args)

    /**
     * A Throwable is logged with its stack trace at debug level; anything else by its text.
     */
    @JvmStatic
    fun log(value: Any?) = if (value is Throwable) Logger2.debug(value) else Logger2.debug(value?.toString())

    @JvmStatic
    fun logError(message: String?) = Logger2.error(message)

    @JvmStatic
    fun logError(t: Throwable?) = Logger2.error(t)

    @JvmStatic
    fun logException(t: Throwable?) = Logger2.error(t)
}
