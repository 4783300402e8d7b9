package com.renterio.app.features.home.repository
