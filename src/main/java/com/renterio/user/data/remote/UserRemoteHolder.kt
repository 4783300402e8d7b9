/*
 * Wraps a UserRemoteDataStore, so callers reach remote user operations through remoteData.
 */
package com.renterio.user.data.remote

class UserRemoteHolder(val remoteData: UserRemoteDataStore)
