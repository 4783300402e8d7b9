package com.renterio.onboarding.ui.login.pinvalidation
