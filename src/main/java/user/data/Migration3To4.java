package user.data;

import androidx.annotation.NonNull;

public final class Migration3To4 extends o4.a_2 {

    public Migration3To4() {
        super(3, 4);
    }

    @Override
    public final void a(@NonNull final t4.b_2 supportSQLiteDatabase) {
        // Existing rows get 'UNKNOWN', one of the three strings the jurisdiction read switch
        // accepts.
        supportSQLiteDatabase.D("ALTER TABLE `userDetails` ADD COLUMN `jurisdiction` TEXT NOT NULL DEFAULT 'UNKNOWN'");
    }
}
