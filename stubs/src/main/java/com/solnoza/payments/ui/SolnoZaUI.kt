// Stand-in for the payment SDK's entry point (its set-up at the app's start): the payment service
// cannot be had here (see screens/processor), so set-up keeps the environment and connection settings
// that it is given and reaches nothing.
package com.solnoza.payments.ui

import android.content.Context
import com.solnoza.payments.core.domain.configuration.Environment
import com.solnoza.payments.core.domain.configuration.HttpConnectionConfiguration

object SolnoZaUI {
    var settings: Builder? = null
        private set

    fun init(context: Context, configure: Builder.() -> Unit) {
        settings = Builder().apply(configure)
    }

    class Builder {
        var environment: Environment? = null
            private set
        var httpConnection: HttpConnectionConfiguration? = null
            private set

        fun setEnvironment(environment: Environment) {
            this.environment = environment
        }

        fun setHttpConnection(httpConnection: HttpConnectionConfiguration) {
            this.httpConnection = httpConnection
        }
    }
}
