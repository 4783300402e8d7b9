/*
 * Sets the JVM class name and declares the default Invite primary key.
 */
@file:JvmName("InviteKt")

package com.renterio.app.features.home.model

const val INVITE_ID = 1
