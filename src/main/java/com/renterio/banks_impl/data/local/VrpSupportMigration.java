package com.renterio.banks_impl.data.local;

import androidx.annotation.NonNull;

public final class VrpSupportMigration extends o4.a_2 {
    public VrpSupportMigration() {
        super(5, 6);
    }

    @Override
    public final void a(@NonNull t4.b_2 db) {
        // Adding a NOT NULL column to a table that has rows needs a default. Existing institutions
        // get 0, which reads back as false.
        db.D("ALTER TABLE `institutions` ADD COLUMN `isVrpSupported` INTEGER NOT NULL DEFAULT 0");
    }
}
