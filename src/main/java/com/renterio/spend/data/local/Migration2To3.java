package com.renterio.spend.data.local;

import androidx.annotation.NonNull;

public final class Migration2To3 extends o4.a_2 {
    public Migration2To3() {
        super(2, 3);
    }

    @Override
    public final void a(@NonNull t4.b_2 db) {
        // Existing rows get NULL in the new column.
        db.D("ALTER TABLE `spend_tracker_transaction_details` ADD COLUMN `category` TEXT " +
            "DEFAULT NULL");
    }
}
