package com.renterio.app.features.savings.view.recyclerviews
