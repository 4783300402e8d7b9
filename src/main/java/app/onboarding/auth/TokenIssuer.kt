/*
 * Declares two suspending ways to obtain a token: one from an email together with request data,
 * the other from the request data alone.
 */
package app.onboarding.auth

import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.onboarding.domain.model.IssueTokenRequestData
import com.renterio.onboarding.domain.model.Token

/**
 * Both calls deliver Either Failure or Token.
 */
interface TokenIssuer {
    suspend fun issueToken(email: String, requestData: IssueTokenRequestData): Either<Failure, Token>

    suspend fun issueTokenForData(data: IssueTokenRequestData): Either<Failure, Token>
}
