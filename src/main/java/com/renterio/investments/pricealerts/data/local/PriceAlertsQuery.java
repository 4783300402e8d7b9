/*
 * Callable that turns the rows of the SELECT prepared in observePriceAlerts into a list of
 * PriceAlert, run by Room for each Flow emission. It uses the DAO's database and converter
 * instance and resolves column indexes by name once per call. It then decodes each row into a new
 * PriceAlert. The cursor is closed on every exit, while the prepared statement is released only
 * when this object is finalized.
 */
package com.renterio.investments.pricealerts.data.local;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.RoomSQLiteQuery;

import com.renterio.investments.pricealerts.domain.model.AssetType;

import java.util.ArrayList;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PriceAlertsQuery implements Callable<java.util.List<com.renterio.investments.pricealerts.domain.model.PriceAlert>> {
  // The query is kept for this object's whole lifetime because every call re-executes it, and it
  // is released only in finalize.
  public final RoomSQLiteQuery _statement;

  public final PriceAlertsDaoImpl dao;

  public PriceAlertsQuery(PriceAlertsDaoImpl dao, RoomSQLiteQuery _statement) {
    this.dao = dao;
    this._statement = _statement;
  }

  @Override
  @NonNull
  public java.util.List<com.renterio.investments.pricealerts.domain.model.PriceAlert> call() throws
      Exception {
    final Cursor _cursor = androidx.room.util.DBUtil.query(dao.__db, _statement, false, null);
    try {
      // Columns are looked up by name, so the column order of SELECT * does not matter. A missing
      // column throws before any row is read.
      final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfOrderNo = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "orderNo");
      final int _cursorIndexOfSymbol = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "symbol");
      final int _cursorIndexOfLatestPrice = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "latestPrice");
      final int _cursorIndexOfAssetType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "assetType");
      final int _cursorIndexOfAlertPrice = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "alertPrice");
      final int _cursorIndexOfRelativePercentage = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "relativePercentage");
      final int _cursorIndexOfLogo = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "logo");
      // The list is sized from the row count, and an empty table yields an empty list rather than
      // null.
      final java.util.List<com.renterio.investments.pricealerts.domain.model.PriceAlert> _result = new ArrayList<com.renterio.investments.pricealerts.domain.model.PriceAlert>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final com.renterio.investments.pricealerts.domain.model.PriceAlert _item;
        final java.lang.String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final int _tmpOrderNo;
        _tmpOrderNo = _cursor.getInt(_cursorIndexOfOrderNo);
        final java.lang.String _tmpSymbol;
        _tmpSymbol = _cursor.getString(_cursorIndexOfSymbol);
        final com.renterio.utilities.Amount _tmpLatestPrice;
        final java.lang.String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfLatestPrice);
        // This decodes the text that convertFromAmount produced on insert back into an Amount.
        _tmpLatestPrice = dao.__priceAlert_Converters.convertToAmount(_tmp);
        final com.renterio.investments.pricealerts.domain.model.AssetType _tmpAssetType;
        final java.lang.String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfAssetType);
        // Only the exact strings written by the DAO's bind map back; for example, "CRYPTO" becomes
        // AssetType.CRYPTO. Any other value, such as "crypto", throws and aborts the whole list
        // for this emission.
        if (_tmp_1.equals("STOCK")) {
          _tmpAssetType = AssetType.STOCK;
        } else if (_tmp_1.equals("CRYPTO")) {
          _tmpAssetType = AssetType.CRYPTO;
        } else {
          throw new IllegalArgumentException("Can't convert value to enum, unknown value: ".concat(_tmp_1));
        }
        final com.renterio.utilities.Amount _tmpAlertPrice;
        final java.lang.String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfAlertPrice);
        _tmpAlertPrice = dao.__priceAlert_Converters.convertToAmount(_tmp_2);
        final java.lang.String _tmpRelativePercentage;
        _tmpRelativePercentage = _cursor.getString(_cursorIndexOfRelativePercentage);
        final java.lang.String _tmpLogo;
        _tmpLogo = _cursor.getString(_cursorIndexOfLogo);
        // The arguments are passed in the same order as the insert's column list.
        _item = new com.renterio.investments.pricealerts.domain.model.PriceAlert(_tmpId,_tmpOrderNo,_tmpSymbol,_tmpLatestPrice,_tmpAssetType,_tmpAlertPrice,_tmpRelativePercentage,_tmpLogo);
        _result.add(_item);
      }
      return _result;
    } finally {
      // This runs both on return and on any exception from decoding, so a bad row does not leave
      // the cursor open.
      _cursor.close();
    }
  }

  @Override
  public final void finalize() {
    // The shared query goes back to Room's pool only once this Callable is garbage collected, at a
    // time the runtime chooses.
    _statement.release();
  }
}
