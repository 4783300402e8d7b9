package logging

/**
 * Logs caught exceptions through the app's root logging tree (Logger2). One shared instance.
 */
class ErrorLogger private constructor() {

    fun log(throwable: Throwable?) = Logger2.logException(throwable)

    companion object {
        val instance: ErrorLogger = ErrorLogger()

        fun log(throwable: Throwable?) = instance.log(throwable)
    }
}
