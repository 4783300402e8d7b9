package com.renterio.app.features.brain.view.fragment
