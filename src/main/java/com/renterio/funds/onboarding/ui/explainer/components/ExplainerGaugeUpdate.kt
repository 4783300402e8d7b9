package com.renterio.funds.onboarding.ui.explainer.components
