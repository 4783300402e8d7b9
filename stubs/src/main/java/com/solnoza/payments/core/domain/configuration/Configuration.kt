// Stand-in for the payment SDK's set-up settings (see ui/SolnoZaUI.kt): the environment and the HTTP
// connection settings that the app's start passes; no connection is made with them.
package com.solnoza.payments.core.domain.configuration

enum class Environment { PRODUCTION, SANDBOX }

enum class HttpLoggingLevel { None }

class HttpConnectionConfiguration(val timeoutMillis: Long, val loggingLevel: HttpLoggingLevel)
