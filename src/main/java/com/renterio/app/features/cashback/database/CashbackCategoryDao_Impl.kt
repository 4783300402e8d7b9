/*
 * Stores and reads the cashback categories through raw SQLite calls on Room's open helper. The two
 * list fields are turned into text with the type converter on the way in and back on the way out.
 * Reading takes only the first row and throws when the table is empty, so a caller can check the
 * count first.
 */
package com.renterio.app.features.cashback.database

import androidx.room.RoomDatabase
import com.renterio.app.features.cashback.model.CashbackCategories

/**
 * What Room's annotation processor makes for [CashbackCategoryDao]: one row of categories (its
 * id, and the categories and carousel as the JSON of [CashbackTypeConverter]), each query as the
 * DAO writes it; a plain insert fails on an id already stored.
 */
class CashbackCategoryDao_Impl(private val db: RoomDatabase) : CashbackCategoryDao {
    private val converter = CashbackTypeConverter()

    override suspend fun insert(cashbackCategories: CashbackCategories) {
        val database = db.openHelper.writableDatabase
        database.compileStatement(
            "INSERT INTO `$CASHBACK_CATEGORIES_TABLE_NAME` (`id`,`categories`,`carousel`) VALUES (?,?,?)"
        ).use { statement ->
            statement.bindLong(1, cashbackCategories.id.toLong())
            statement.bindString(2, converter.fromCashbackCategoryList(cashbackCategories.categories))
            val carousel = cashbackCategories.carousel
            // The carousel column is nullable, so a missing carousel is written as SQL NULL and
            // read back as null rather than as converted text.
            if (carousel == null) statement.bindNull(3) else statement.bindString(3, converter.fromCashbackCarouselList(carousel))
            statement.executeInsert()
        }
    }

    override suspend fun getCashbackCategories(): CashbackCategories =
        db.openHelper.readableDatabase.query("SELECT * FROM $CASHBACK_CATEGORIES_TABLE_NAME").use { cursor ->
            check(cursor.moveToFirst()) { "No cashback categories are stored" }
            val carousel = cursor.getColumnIndexOrThrow("carousel")
            CashbackCategories(
                id = cursor.getInt(cursor.getColumnIndexOrThrow("id")),
                categories = converter.toCashbackCategoryList(cursor.getString(cursor.getColumnIndexOrThrow("categories"))),
                carousel = if (cursor.isNull(carousel)) null else converter.toCashbackCarouselList(cursor.getString(carousel)),
            )
        }

    override suspend fun countCashbackCategories(): Int =
        db.openHelper.readableDatabase.query("SELECT count(1) FROM $CASHBACK_CATEGORIES_TABLE_NAME").use { cursor ->
            if (cursor.moveToFirst()) cursor.getInt(0) else 0
        }

    override suspend fun deleteCashbackCategories() {
        db.openHelper.writableDatabase.execSQL("DELETE FROM $CASHBACK_CATEGORIES_TABLE_NAME")
    }
}
