package com.renterio.invite_impl.data.local.database;

import com.renterio.invite.domain.model.Invite;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;

/**
 * Access to the stored invite. The implementation's reads return null when no invite row with id 1
 * exists.
 */
public interface InviteDao {
    Object getInvite(@NotNull Continuation<? super Invite> $completion);

    @NotNull
    Flow<Invite> observeInvite();

    Object insertInvite(@NotNull Invite invite, @NotNull Continuation<? super Unit> $completion);

    Object deleteAll(@NotNull Continuation<? super Unit> $completion);
}
