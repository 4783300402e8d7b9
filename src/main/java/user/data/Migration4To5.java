package user.data;

import androidx.annotation.NonNull;

public final class Migration4To5 extends o4.a_2 {

    public Migration4To5() {
        super(4, 5);
    }

    @Override
    public final void a(@NonNull final t4.b_2 supportSQLiteDatabase) {
        // SQLite requires a default when adding a NOT NULL column, and existing rows take it.
        supportSQLiteDatabase.D("ALTER TABLE `userDetails` ADD COLUMN `avatar` TEXT NOT NULL DEFAULT ''");
    }
}
