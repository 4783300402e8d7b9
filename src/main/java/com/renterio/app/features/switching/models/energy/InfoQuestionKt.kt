/*
 * Holds an id constant, compiled into a Java class named InfoQuestionKt.
 */
@file:JvmName("InfoQuestionKt")

package com.renterio.app.features.switching.models.energy

const val DEFAULT_PHONE_ID = "phone"
