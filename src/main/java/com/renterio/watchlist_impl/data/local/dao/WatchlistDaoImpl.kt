/*
 * Stores watchlists, assets and the links between them in three tables: watchlist_table,
 * watchlist_asset_table and watchlists_assets_relation_table. Each single-table write goes through
 * an insertion adapter or a shared delete statement, inside its own transaction on Room's
 * coroutine executor. The three replace and delete-all-relations methods instead run the
 * interface's own bodies inside one withTransaction block. Reads return Flows that re-run their
 * query whenever a listed table changes; observeWatchlist loads the watchlist row first and then
 * fills its assets through __fetchRelationshipWatchlistAssetTable. Enum columns hold the constant
 * names as text and are turned back into constants by toWatchlistColor or an inline when.
 */
package com.renterio.watchlist_impl.data.local.dao

import android.database.Cursor
import androidx.collection.ArrayMap
import androidx.room.CoroutinesRoom
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import androidx.room.withTransaction
import androidx.sqlite.db.SupportSQLiteStatement
import com.renterio.investments_api.domain.models.AssetTier
import com.renterio.watchlist.domain.models.WatchlistColor
import com.renterio.watchlist_impl.data.local.entities.WatchlistAssetEntity
import com.renterio.watchlist_impl.data.local.entities.WatchlistEntity
import com.renterio.watchlist_impl.data.local.entities.WatchlistWithAssets
import com.renterio.watchlist_impl.data.local.entities.WatchlistsAndAssetsRelation
import java.util.concurrent.Callable
import kotlinx.coroutines.flow.Flow

/**
 * Every adapter and statement below is built in init from the one database passed in, so all
 * methods read and write that same database.
 */
class WatchlistDaoImpl(
  __db: RoomDatabase
) : WatchlistDao {
  private val __db: RoomDatabase

  /**
   * Reused for both the single and the list insert of watchlists.
   */
  private val __watchlistEntity_insertionAdapter: EntityInsertionAdapter<WatchlistEntity>

  private val __watchlistAsset_insertionAdapter: EntityInsertionAdapter<WatchlistAssetEntity>

  private val __watchlistsAndAssetsRelation_insertionAdapter:
      EntityInsertionAdapter<WatchlistsAndAssetsRelation>

  /**
   * Shared statements are compiled once and handed out with acquire and taken back with release
   * around each delete.
   */
  private val __preparedStmtOfDeleteAllWatchlists: SharedSQLiteStatement

  private val __preparedStmtOfDeleteRelationsByWatchlistId: SharedSQLiteStatement

  private val __preparedStmtOfDeleteAllAssets: SharedSQLiteStatement

  private val __preparedStmtOfDeleteAllRelations: SharedSQLiteStatement

  init {
    this.__db = __db
    this.__watchlistEntity_insertionAdapter = object : EntityInsertionAdapter<WatchlistEntity>(__db)
        {
      // OR REPLACE means inserting a watchlist whose key already exists overwrites that row
      // instead of failing; bind fills the five placeholders in this column order.
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `watchlist_table` (`watchlistId`,`name`,`emojiIcon`,`iconBackgroundColour`,`contentCount`) VALUES (?,?,?,?,?)"

      protected override fun bind(statement: SupportSQLiteStatement, entity: WatchlistEntity) {
        statement.bindString(1, entity.watchlistId)
        statement.bindString(2, entity.name)
        statement.bindString(3, entity.emojiIcon)
        // The colour is stored as its constant name, so INFO_FADE is saved as the text INFO_FADE;
        // toWatchlistColor must accept exactly these names or reading the row back throws.
        val _tmp: String = when (entity.iconBackgroundColour) {
          WatchlistColor.BRAND_FADE -> "BRAND_FADE"
          WatchlistColor.GREY_LIGHT -> "GREY_LIGHT"
          WatchlistColor.INFO_FADE -> "INFO_FADE"
          WatchlistColor.SUCCESS_FADE -> "SUCCESS_FADE"
          WatchlistColor.DANGER_FADE -> "DANGER_FADE"
          WatchlistColor.WARNING_FADE -> "WARNING_FADE"
          else -> throw IllegalArgumentException("Can't convert enum to string, unknown enum value: " + entity.iconBackgroundColour)
        }
        statement.bindString(4, _tmp)
        // The Int count is widened to Long because the statement only binds integers as longs.
        statement.bindLong(5, entity.contentCount.toLong())
      }
    }

    this.__watchlistAsset_insertionAdapter = object :
        EntityInsertionAdapter<WatchlistAssetEntity>(__db) {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `watchlist_asset_table` (`symbol`,`name`,`logoUrl`,`tier`,`priceAmount`,`priceCurrency`,`priceChangePercentage`) VALUES (?,?,?,?,?,?,?)"

      protected override fun bind(statement: SupportSQLiteStatement, entity: WatchlistAssetEntity) {
        statement.bindString(1, entity.symbol)
        statement.bindString(2, entity.name)
        statement.bindString(3, entity.logoUrl)
        // The tier is stored by name and decoded by the when block in
        // __fetchRelationshipWatchlistAssetTable, so the two lists of names must match.
        val _tmp: String = when (entity.tier) {
          AssetTier.BASIC -> "BASIC"
          AssetTier.PRO -> "PRO"
          AssetTier.PREMIUM -> "PREMIUM"
          else -> throw IllegalArgumentException("Can't convert enum to string, unknown enum value: " + entity.tier)
        }
        statement.bindString(4, _tmp)
        // Price and change percentage are bound as doubles.
        statement.bindDouble(5, entity.priceAmount)
        statement.bindString(6, entity.priceCurrency)
        statement.bindDouble(7, entity.priceChangePercentage)
      }
    }

    this.__watchlistsAndAssetsRelation_insertionAdapter =
        object : EntityInsertionAdapter<WatchlistsAndAssetsRelation>(__db) {
      // Each row pairs one watchlistId with one symbol; a watchlist with three assets needs three
      // rows here.
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `watchlists_assets_relation_table` (`watchlistId`,`symbol`) VALUES (?,?)"

      protected override fun bind(statement: SupportSQLiteStatement,
          entity: WatchlistsAndAssetsRelation) {
        statement.bindString(1, entity.watchlistId)
        statement.bindString(2, entity.symbol)
      }
    }

    this.__preparedStmtOfDeleteAllWatchlists = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String = "DELETE FROM watchlist_table"
    }

    // The only delete with a parameter; deleteRelationsByWatchlistId binds the id on each call.
    this.__preparedStmtOfDeleteRelationsByWatchlistId = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String = "DELETE FROM watchlists_assets_relation_table WHERE watchlistId=?"
    }

    this.__preparedStmtOfDeleteAllAssets = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String = "DELETE FROM watchlist_asset_table"
    }

    this.__preparedStmtOfDeleteAllRelations = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String = "DELETE FROM watchlists_assets_relation_table"
    }
  }

  /**
   * The true flag runs the callable on Room's transaction executor.
   */
  public override suspend fun insertWatchlist(entity: WatchlistEntity): Unit = CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      // endTransaction commits only if setTransactionSuccessful was reached; if insert throws, the
      // row is rolled back.
      __db.beginTransaction()
      try {
        __watchlistEntity_insertionAdapter.insert(entity)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  /**
   * An empty table yields an empty list, not null.
   */
  public override fun getWatchlists(): Flow<List<WatchlistEntity>> {
    val _sql: String = "SELECT * FROM watchlist_table"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    // Only watchlist_table is observed, so changes to assets or relations do not make this Flow
    // emit again.
    return CoroutinesRoom.createFlow(__db, false, arrayOf("watchlist_table"), object :
        Callable<List<WatchlistEntity>> {
      public override fun call(): List<WatchlistEntity> {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          // Column positions are looked up by name once per run; a missing column throws instead
          // of reading the wrong field.
          val _cursorIndexOfWatchlistId: Int = getColumnIndexOrThrow(_cursor,
              "watchlistId")
          val _cursorIndexOfName: Int = getColumnIndexOrThrow(_cursor, "name")
          val _cursorIndexOfEmojiIcon: Int = getColumnIndexOrThrow(_cursor, "emojiIcon")
          val _cursorIndexOfIconBackgroundColour: Int =
              getColumnIndexOrThrow(_cursor, "iconBackgroundColour")
          val _cursorIndexOfContentCount: Int = getColumnIndexOrThrow(_cursor,
              "contentCount")
          // The list is presized to the row count.
          val _result: MutableList<WatchlistEntity> = ArrayList<WatchlistEntity>(_cursor.getCount())
          while (_cursor.moveToNext()) {
            val _item: WatchlistEntity
            val _tmpWatchlistId: String
            _tmpWatchlistId = _cursor.getString(_cursorIndexOfWatchlistId)
            val _tmpName: String
            _tmpName = _cursor.getString(_cursorIndexOfName)
            val _tmpEmojiIcon: String
            _tmpEmojiIcon = _cursor.getString(_cursorIndexOfEmojiIcon)
            val _tmpIconBackgroundColour: WatchlistColor
            _tmpIconBackgroundColour = toWatchlistColor(_cursor.getString(_cursorIndexOfIconBackgroundColour))
            val _tmpContentCount: Int
            _tmpContentCount = _cursor.getInt(_cursorIndexOfContentCount)
            _item = WatchlistEntity(_tmpWatchlistId, _tmpName, _tmpEmojiIcon,
                _tmpIconBackgroundColour, _tmpContentCount)
            _result.add(_item)
          }
          return _result
        } finally {
          _cursor.close()
        }
      }

      // The bound query is reused by every re-run of the Flow, so it is returned to
      // RoomSQLiteQuery's pool only when this callable is finalized.
      protected fun finalize() {
        _statement.release()
      }
    })
  }

  /**
   * Emits null when no watchlist has the given id.
   */
  public override fun observeWatchlist(watchlistId: String): Flow<WatchlistWithAssets?> {
    val _sql: String = "SELECT * FROM watchlist_table WHERE watchlistId=?"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
    var _argIndex: Int = 1
    // The id is bound once here, and every later re-run of the Flow reuses that same bound query.
    _statement.bindString(_argIndex, watchlistId)
    // The true flag runs both the watchlist query and the asset lookup in one transaction, so they
    // read the same state; all three tables are observed because a change to any of them can
    // change the result.
    return CoroutinesRoom.createFlow(__db, true, arrayOf("watchlists_assets_relation_table",
        "watchlist_asset_table", "watchlist_table"), object :
        Callable<WatchlistWithAssets?> {
      public override fun call(): WatchlistWithAssets? {
        val _cursor: Cursor = query(__db, _statement, true, null)
        try {
          val _cursorIndexOfWatchlistId: Int = getColumnIndexOrThrow(_cursor,
              "watchlistId")
          val _cursorIndexOfName: Int = getColumnIndexOrThrow(_cursor, "name")
          val _cursorIndexOfEmojiIcon: Int = getColumnIndexOrThrow(_cursor, "emojiIcon")
          val _cursorIndexOfIconBackgroundColour: Int =
              getColumnIndexOrThrow(_cursor, "iconBackgroundColour")
          val _cursorIndexOfContentCount: Int = getColumnIndexOrThrow(_cursor,
              "contentCount")
          // Maps each watchlist id to the list its assets will be added to.
          val _collectionAssets: ArrayMap<String, ArrayList<WatchlistAssetEntity>> = ArrayMap<String, ArrayList<WatchlistAssetEntity>>()
          while (_cursor.moveToNext()) {
            val _tmpKey: String
            _tmpKey = _cursor.getString(_cursorIndexOfWatchlistId)
            // A key seen twice keeps its first list, so each id gets exactly one list.
            if (!_collectionAssets.containsKey(_tmpKey)) {
              _collectionAssets.put(_tmpKey, ArrayList<WatchlistAssetEntity>())
            }
          }
          // Rewinds the cursor after the key-collecting pass so the rows can be read again below.
          _cursor.moveToPosition(-1)
          // Fills the lists in place; the lists in the map are the same objects used when building
          // the result.
          __fetchRelationshipWatchlistAssetTable(_collectionAssets)
          val _result: WatchlistWithAssets?
          if (_cursor.moveToFirst()) {
            // Only the first row is turned into a result, since the query matches by a single id.
            val _tmpWatchlist: WatchlistEntity = WatchlistEntity(
                _cursor.getString(_cursorIndexOfWatchlistId),
                _cursor.getString(_cursorIndexOfName),
                _cursor.getString(_cursorIndexOfEmojiIcon),
                toWatchlistColor(_cursor.getString(_cursorIndexOfIconBackgroundColour)),
                _cursor.getInt(_cursorIndexOfContentCount))
            val _tmpAssets: ArrayList<WatchlistAssetEntity>
            val _tmpKey_1: String
            _tmpKey_1 = _cursor.getString(_cursorIndexOfWatchlistId)
            // Cannot be null: the first pass put a list for every id the cursor holds.
            _tmpAssets = checkNotNull(_collectionAssets.get(_tmpKey_1))
            _result = WatchlistWithAssets(_tmpWatchlist, _tmpAssets)
          } else {
            _result = null
          }
          return _result
        } finally {
          _cursor.close()
        }
      }

      protected fun finalize() {
        _statement.release()
      }
    })
  }

  /**
   * The whole list is inserted in one transaction, so a failure partway through rolls back every
   * row in it.
   */
  public override suspend fun insertRelations(relations: List<WatchlistsAndAssetsRelation>): Unit = CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      __db.beginTransaction()
      try {
        __watchlistsAndAssetsRelation_insertionAdapter.insert(relations)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  /**
   * The interface's default body runs inside one withTransaction block, so all statements it
   * issues commit together or not at all; the begin and end pairs in any of this class's methods
   * it calls nest inside this transaction.
   */
  public override suspend fun replaceWatchlist(
    watchlist: WatchlistEntity,
    assets: List<WatchlistAssetEntity>,
    relations: List<WatchlistsAndAssetsRelation>,
  ): Unit = __db.withTransaction {
    // The super call targets the interface body, not this override, which would otherwise call
    // itself forever.
    super@WatchlistDaoImpl.replaceWatchlist(watchlist, assets, relations)
  }

  public override suspend fun insertAssets(assets: List<WatchlistAssetEntity>): Unit = CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      __db.beginTransaction()
      try {
        __watchlistAsset_insertionAdapter.insert(assets)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  /**
   * Removes only the links of one watchlist; the watchlist row and the asset rows stay.
   */
  public override suspend fun deleteRelationsByWatchlistId(watchlistId: String): Unit = CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      // The shared statement is acquired and bound before the try block, and the outer finally
      // releases it even if the delete or the transaction throws.
      val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteRelationsByWatchlistId.acquire()
      var _argIndex: Int = 1
      _stmt.bindString(_argIndex, watchlistId)
      try {
        __db.beginTransaction()
        try {
          _stmt.executeUpdateDelete()
          __db.setTransactionSuccessful()
        } finally {
          __db.endTransaction()
        }
      } finally {
        __preparedStmtOfDeleteRelationsByWatchlistId.release(_stmt)
      }
    }
  })

  /**
   * Same pattern as replaceWatchlist: the interface body runs in a single transaction.
   */
  public override suspend fun deleteAllWatchlistRelations(): Unit = __db.withTransaction {
    super@WatchlistDaoImpl.deleteAllWatchlistRelations()
  }

  /**
   * Deletes watchlist rows only; links and assets are cleared by their own methods.
   */
  public override suspend fun deleteAllWatchlists(): Unit = CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteAllWatchlists.acquire()
      try {
        __db.beginTransaction()
        try {
          _stmt.executeUpdateDelete()
          __db.setTransactionSuccessful()
        } finally {
          __db.endTransaction()
        }
      } finally {
        __preparedStmtOfDeleteAllWatchlists.release(_stmt)
      }
    }
  })

  /**
   * All three lists are written through the interface body inside one transaction, so readers see
   * either the old data or the new data, never a mix.
   */
  public override suspend fun replaceWatchlists(
    watchlists: List<WatchlistEntity>,
    assets: List<WatchlistAssetEntity>,
    relations: List<WatchlistsAndAssetsRelation>,
  ): Unit = __db.withTransaction {
    super@WatchlistDaoImpl.replaceWatchlists(watchlists, assets, relations)
  }

  /**
   * Clears every link row regardless of watchlist.
   */
  public override suspend fun deleteAllRelations(): Unit = CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteAllRelations.acquire()
      try {
        __db.beginTransaction()
        try {
          _stmt.executeUpdateDelete()
          __db.setTransactionSuccessful()
        } finally {
          __db.endTransaction()
        }
      } finally {
        __preparedStmtOfDeleteAllRelations.release(_stmt)
      }
    }
  })

  public override suspend fun insertWatchlists(watchlists: List<WatchlistEntity>): Unit = CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      __db.beginTransaction()
      try {
        __watchlistEntity_insertionAdapter.insert(watchlists)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  public override suspend fun deleteAllAssets(): Unit = CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteAllAssets.acquire()
      try {
        __db.beginTransaction()
        try {
          _stmt.executeUpdateDelete()
          __db.setTransactionSuccessful()
        } finally {
          __db.endTransaction()
        }
      } finally {
        __preparedStmtOfDeleteAllAssets.release(_stmt)
      }
    }
  })

  /**
   * Fills each list in the map with the assets linked to its watchlist id; the lists are changed
   * in place and nothing is returned.
   */
  fun __fetchRelationshipWatchlistAssetTable(_map: ArrayMap<String, ArrayList<WatchlistAssetEntity>>) {
    // An empty map returns early, so no query is built with an empty IN list.
    if (_map.isEmpty()) {
      return
    }
    // One placeholder is bound per key, so large maps are split into batches that stay within
    // Room's bind parameter limit.
    if (_map.size > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      val _batchFun: (ArrayMap<String, ArrayList<WatchlistAssetEntity>>) -> Unit = { _tmpMap ->
        __fetchRelationshipWatchlistAssetTable(_tmpMap)
      }

      // Fetch in batches so that no single query exceeds the bind parameter limit
      val _tmpMap: ArrayMap<String, ArrayList<WatchlistAssetEntity>> =
          ArrayMap<String, ArrayList<WatchlistAssetEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT)
      // Batches hold the same list objects as _map, so assets added during a batch end up in the
      // caller's lists.
      val _mapSize: Int = _map.size
      var _index: Int = 0
      var _count: Int = 0
      while (_index < _mapSize) {
        _tmpMap.put(_map.keyAt(_index), _map.valueAt(_index))
        _index++
        _count++
        if (_count == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          // The batch holds at most the limit, so the recursive call goes straight to the query
          // branch below.
          _batchFun(_tmpMap)
          // Clearing removes only the batch's map entries; the lists themselves stay referenced
          // from _map. For example, with a limit of 999 and 2,100 keys, the loop makes batches of
          // 999 and 999, and the check after the loop sends the remaining 102.
          _tmpMap.clear()
          _count = 0
        }
      }
      if (_count > 0) {
        _batchFun(_tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    // The inner join drops link rows whose symbol has no asset row, and an asset appears once for
    // each watchlist in the map that links to it.
    _stringBuilder.append("SELECT `watchlist_asset_table`.`symbol` AS `symbol`,`watchlist_asset_table`.`name` AS `name`,`watchlist_asset_table`.`logoUrl` AS `logoUrl`,`watchlist_asset_table`.`tier` AS `tier`,`watchlist_asset_table`.`priceAmount` AS `priceAmount`,`watchlist_asset_table`.`priceCurrency` AS `priceCurrency`,`watchlist_asset_table`.`priceChangePercentage` AS `priceChangePercentage`,_junction.`watchlistId` FROM `watchlists_assets_relation_table` AS _junction INNER JOIN `watchlist_asset_table` ON (_junction.`symbol` = `watchlist_asset_table`.`symbol`) WHERE _junction.`watchlistId` IN (")
    val _inputSize: Int = _map.size
    // Adds one placeholder per key, so three keys give "?,?,?".
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _argCount: Int = 0 + _inputSize
    val _stmt: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, _argCount)
    var _argIndex: Int = 1
    // Keys are bound in map iteration order, one per placeholder starting at index 1.
    for (_item: String in _map.keys) {
      _stmt.bindString(_argIndex, _item)
      _argIndex++
    }
    val _cursor: Cursor = query(__db, _stmt, false, null)
    try {
      // _itemKeyIndex = cursor index of 'watchlistId'
      val _itemKeyIndex: Int = 7
      while (_cursor.moveToNext()) {
        val _tmpKey: String
        _tmpKey = _cursor.getString(_itemKeyIndex)
        // Rows for ids not in the map are skipped.
        val _tmpRelation: ArrayList<WatchlistAssetEntity>? = _map.get(_tmpKey)
        if (_tmpRelation != null) {
          val _item_1: WatchlistAssetEntity
          val _tmpSymbol: String
          _tmpSymbol = _cursor.getString(0)
          val _tmpName: String
          _tmpName = _cursor.getString(1)
          val _tmpLogoUrl: String
          _tmpLogoUrl = _cursor.getString(2)
          val _tmpTier: AssetTier
          val _tmp: String
          _tmp = _cursor.getString(3)
          // An unknown tier name throws, which fails the whole query run.
          _tmpTier = when (_tmp) {
            "PRO" -> AssetTier.PRO
            "BASIC" -> AssetTier.BASIC
            "PREMIUM" -> AssetTier.PREMIUM
            else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _tmp)
          }
          val _tmpPriceAmount: Double
          _tmpPriceAmount = _cursor.getDouble(4)
          val _tmpPriceCurrency: String
          _tmpPriceCurrency = _cursor.getString(5)
          val _tmpPriceChangePercentage: Double
          _tmpPriceChangePercentage = _cursor.getDouble(6)
          _item_1 = WatchlistAssetEntity(_tmpSymbol, _tmpName, _tmpLogoUrl, _tmpTier, _tmpPriceAmount,
              _tmpPriceCurrency, _tmpPriceChangePercentage)
          // An asset linked to two watchlists is built twice, as a separate object in each list.
          _tmpRelation.add(_item_1)
        }
      }
    } finally {
      _cursor.close()
    }
  }

  /**
   * Turns the stored text back into a colour, the reverse of the mapping in the watchlist
   * adapter's bind; any other text throws IllegalArgumentException.
   */
  fun toWatchlistColor(`value`: String): WatchlistColor {
    val _tmp: WatchlistColor
    when (`value`) {
      "BRAND_FADE" -> _tmp = WatchlistColor.BRAND_FADE
      "GREY_LIGHT" -> _tmp = WatchlistColor.GREY_LIGHT
      "INFO_FADE" -> _tmp = WatchlistColor.INFO_FADE
      "SUCCESS_FADE" -> _tmp = WatchlistColor.SUCCESS_FADE
      "DANGER_FADE" -> _tmp = WatchlistColor.DANGER_FADE
      "WARNING_FADE" -> _tmp = WatchlistColor.WARNING_FADE
      else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + `value`)
    }
    return _tmp
  }
}
