/*
 * A closed set of outcomes that a token lookup resumes with, so a when over them can be
 * exhaustive.
 */
package app.googlepay

import com.sybetra.mpp.GooglePayTokenInfo

sealed class TokenResult {
    data class NotOnDevice(val message: String, val errorCode: Int) : TokenResult()
    data class YellowPath(val tokenInfo: GooglePayTokenInfo) : TokenResult()
    data class UnknownError(val message: String) : TokenResult()
    object Active : TokenResult()
}
