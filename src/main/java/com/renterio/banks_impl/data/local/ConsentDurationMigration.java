package com.renterio.banks_impl.data.local;

import androidx.annotation.NonNull;

public final class ConsentDurationMigration extends o4.a_2 {
    public ConsentDurationMigration() {
        super(6, 7);
    }

    @Override
    public final void a(@NonNull t4.b_2 db) {
        // Existing rows get 0, because adding a NOT NULL column to a table that has rows needs a
        // default.
        db.D("ALTER TABLE `institutions` ADD COLUMN `defaultConsentDuration` INTEGER NOT NULL DEFAULT 0");
    }
}
