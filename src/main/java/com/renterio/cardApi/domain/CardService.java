/*
 * Declares the card back-end operations. One-shot calls are Kotlin suspend functions seen from
 * Java, and live card and transaction data come back as flows. Every one-shot call yields an
 * Either that holds either a Failure or the value, so callers must handle both sides.
 */
package com.renterio.cardApi.domain;

import com.renterio.cardApi.domain.models.Card;
import com.renterio.cardApi.domain.models.CardExtendedInfo;
import com.renterio.cardApi.domain.models.CardStatus;
import com.renterio.cardApi.domain.models.CardTerms;
import com.renterio.cardApi.domain.models.CreateCard;
import com.renterio.cardApi.domain.models.Pin;
import com.renterio.cardApi.domain.models.Transaction;
import com.renterio.cardApi.domain.models.TransactionDetails;
import com.renterio.core.Either;
import com.renterio.core.Failure;

import androidx.paging.PagingData;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;

public interface CardService {
    /**
     * Each method that takes a Continuation follows the Kotlin suspend convention: the returned
     * Object is either the finished Either or the coroutine suspension marker, and in the second
     * case the result is later delivered to the continuation.
     */
    Object createCard(@NotNull CreateCard createCard, @NotNull Continuation<? super Either<? extends Failure, Card>> completion);

    Object deleteCard(@NotNull String id, @NotNull Continuation<? super Either<? extends Failure, Unit>> completion);

    Object getCardRestrictions(@NotNull String id, @NotNull Continuation<? super Either<? extends Failure, ? extends List<String>>> completion);

    Object getCardTerms(@NotNull Continuation<? super Either<? extends Failure, CardTerms>> completion);

    Object getCards(@NotNull Continuation<? super Either<? extends Failure, ? extends List<Card>>> completion);

    Object getPin(@NotNull String id, @NotNull Continuation<? super Either<? extends Failure, Pin>> completion);

    Object getTransactionDetails(@NotNull String id, @NotNull Continuation<? super Either<? extends Failure, TransactionDetails>> completion);

    /**
     * Takes the same CreateCard model as creation, applied to the existing card with the given id.
     */
    Object updateCard(@NotNull String id, @NotNull CreateCard createCard, @NotNull Continuation<? super Either<? extends Failure, Card>> completion);

    Object updateCardStatus(@NotNull String id, @NotNull CardStatus status, @NotNull Continuation<? super Either<? extends Failure, Card>> completion);

    /**
     * Pairs a card id with a code and returns the updated Card on success.
     */
    Object verifyCard(@NotNull String id, @NotNull String code, @NotNull Continuation<? super Either<? extends Failure, Card>> completion);

    Object unlinkCards(@NotNull Continuation<? super Either<? extends Failure, Unit>> completion);

    @NotNull
    Flow<Card> observeCard(@NotNull String id);

    /**
     * Transactions arrive as paging data, so the list is loaded page by page rather than as one
     * list.
     */
    @NotNull
    Flow<PagingData<Transaction>> observeTransaction(@NotNull String id);

    Flow<CardExtendedInfo> observeCardEvents(@NotNull String id);
}
