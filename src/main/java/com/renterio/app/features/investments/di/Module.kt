package com.renterio.app.features.investments.di

import di.buildModule

val investmentsModule = buildModule {
}
