/*
 * Implements data access for the account table on Room. A shared insert adapter and two shared
 * delete statements are built once in the constructor and reused by the suspend-style methods.
 * Each of those methods runs through CoroutinesRoom.execute and wraps its write in an explicit
 * transaction. Reads return Flows from CoroutinesRoom.createFlow that watch the account table and
 * re-run a callable over a pooled RoomSQLiteQuery. Enum columns are written as constant names by
 * the insert binder and read back by toAccountType and toAccountStatus, while dates, balances,
 * goals, interest types and metrics pass through the two converter objects.
 */
package account.interest.dao;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import com.renterio.account.domain.models.Account;
import com.renterio.account.domain.models.AccountStatus;
import com.renterio.account.domain.models.AccountType;
import com.renterio.account.domain.models.Metrics;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

import kotlinx.coroutines.flow.Flow;

import kotlin.coroutines.Continuation;


import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.util.StringUtil;

public final class AccountDaoImpl implements AccountDao {
    /**
     * Converts dates, balances, goals and interest types for bind here, and is read directly by
     * AllAccountsQuery when it turns rows back into Accounts.
     */
    public final Account.Converters accountConverters = new Account.Converters();
    public final RoomDatabase database;
    /**
     * Room compiles each shared statement on first acquire and hands the same compiled statement
     * back to later calls, so every acquire must be paired with a release.
     */
    public final SharedSQLiteStatement deleteAllStatement;
    public final SharedSQLiteStatement deleteByIdStatement;
    public final EntityInsertionAdapter<Account> insertionAdapter;
    /**
     * Converts the metrics column; the insert binder and AllAccountsQuery call it only when the
     * metrics value is non-null.
     */
    public final Metrics.Converters metricsConverters = new Metrics.Converters();

    public AccountDaoImpl(@NonNull RoomDatabase database) {
        this.database = database;
        // INSERT OR REPLACE makes a row that hits a uniqueness conflict get deleted and rewritten
        // instead of the insert failing.
        this.insertionAdapter = new EntityInsertionAdapter<Account>(database) {
            @Override
            @NonNull
            public final String createQuery() {
                return "INSERT OR REPLACE INTO `account` (`id`,`createdAt`,`availableBalance`,`futureAvailableBalance`,`displayName`,`emoji`,`color`,`purpose`,`goal`,`metrics`,`interestType`,`requestedFullWithdrawalAt`,`isEligibleForConversion`,`type`,`status`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            // Binds the fifteen placeholders in the column order of createQuery, so index n here
            // must stay in step with the n-th column name, and nullable fields bind SQL NULL
            // rather than a string.
            @Override
            public final void bind(@NonNull SupportSQLiteStatement statement, @NonNull Account entity) {
                String futureBalance;
                String metricsValue;
                String typeValue;
                statement.bindString(1, entity.getId());
                statement.bindString(2, AccountDaoImpl.this.accountConverters.convertFromLocalDate(entity.getCreatedAt()));
                statement.bindString(3, AccountDaoImpl.this.accountConverters.convertFromBalance(entity.getAvailableBalance()));
                // The future balance is converted only when present, so a null value skips the
                // converter and becomes NULL.
                if (entity.getFutureAvailableBalance() == null) {
                    futureBalance = null;
                } else {
                    futureBalance = AccountDaoImpl.this.accountConverters.convertFromBalance(entity.getFutureAvailableBalance());
                }
                if (futureBalance == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, futureBalance);
                }
                if (entity.getDisplayName() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.getDisplayName());
                }
                if (entity.getEmoji() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.getEmoji());
                }
                if (entity.getColor() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, entity.getColor());
                }
                if (entity.getPurpose() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, entity.getPurpose());
                }
                // Goal and interest type go to the converter even when null, and NULL is bound
                // whenever the converter returns null.
                String convertFromGoal = AccountDaoImpl.this.accountConverters.convertFromGoal(entity.getGoal());
                if (convertFromGoal == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, convertFromGoal);
                }
                if (entity.getMetrics() == null) {
                    metricsValue = null;
                } else {
                    metricsValue = AccountDaoImpl.this.metricsConverters.convertFromMetrics(entity.getMetrics());
                }
                if (metricsValue == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, metricsValue);
                }
                String convertFromInterestType = AccountDaoImpl.this.accountConverters.convertFromInterestType(entity.getInterestType());
                if (convertFromInterestType == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, convertFromInterestType);
                }
                if (entity.getRequestedFullWithdrawalAt() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, entity.getRequestedFullWithdrawalAt());
                }
                // Stored as 1 or 0; AllAccountsQuery reads any non-zero integer back as true.
                statement.bindLong(13, entity.isEligibleForConversion() ? 1 : 0);
                AccountType accountType = entity.getType();
                // Pre-set so that the UNKNOWN status case below can leave the switch without
                // assigning anything.
                String statusValue = "UNKNOWN";
                // The type must be non-null, because a switch on a null enum throws
                // NullPointerException, and each name written here must match a case in
                // toAccountType or reading the row back throws.
                switch (accountType) {
                    case PRIMARY:
                        typeValue = "PRIMARY";
                        break;
                    case SAVINGS:
                        typeValue = "SAVINGS";
                        break;
                    case INTEREST:
                        typeValue = "INTEREST";
                        break;
                    case CARD:
                        typeValue = "CARD";
                        break;
                    case CASH_ISA:
                        typeValue = "CASH_ISA";
                        break;
                    case UNKNOWN:
                        typeValue = "UNKNOWN";
                        break;
                    default:
                        throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + accountType);
                }
                statement.bindString(14, typeValue);
                AccountStatus accountStatus = entity.getStatus();
                // Status names written here must match toAccountStatus for the same reason; a null
                // status throws NullPointerException.
                switch (accountStatus) {
                    case ACTIVE:
                        statusValue = "ACTIVE";
                        break;
                    case ONBOARDING_IN_PROGRESS:
                        statusValue = "ONBOARDING_IN_PROGRESS";
                        break;
                    case FROZEN:
                        statusValue = "FROZEN";
                        break;
                    case CLOSED:
                        statusValue = "CLOSED";
                        break;
                    case UNKNOWN:
                        break;
                    default:
                        throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + accountStatus);
                }
                statement.bindString(15, statusValue);
            }
        };
        // Removes every row; deleteAll acquires this statement and releases it.
        this.deleteAllStatement = new SharedSQLiteStatement(database) {
            @Override
            @NonNull
            public final String createQuery() {
                return "DELETE FROM account";
            }
        };
        // Deletes one row; deleteById binds the single placeholder before each run.
        this.deleteByIdStatement = new SharedSQLiteStatement(database) {
            @Override
            @NonNull
            public final String createQuery() {
                return "DELETE FROM account WHERE id=?";
            }
        };
    }

    // Maps the stored `type` column back to its enum; unknown values are rejected.
    public static AccountType toAccountType(AccountDaoImpl dao, String value) {
        // Matching is exact and case-sensitive, so a stored "card" throws, and a null column value
        // throws NullPointerException from the string switch.
        switch (value) {
            case "CARD":
                return AccountType.CARD;
            case "CASH_ISA":
                return AccountType.CASH_ISA;
            case "INTEREST":
                return AccountType.INTEREST;
            case "PRIMARY":
                return AccountType.PRIMARY;
            case "SAVINGS":
                return AccountType.SAVINGS;
            case "UNKNOWN":
                return AccountType.UNKNOWN;
            default:
                throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + value);
        }
    }

    // Maps the stored `status` column back to its enum; unknown values are rejected.
    public static AccountStatus toAccountStatus(AccountDaoImpl dao, String value) {
        // Matching is exact and case-sensitive, and a null column value throws
        // NullPointerException from the string switch.
        switch (value) {
            case "ACTIVE":
                return AccountStatus.ACTIVE;
            case "CLOSED":
                return AccountStatus.CLOSED;
            case "FROZEN":
                return AccountStatus.FROZEN;
            case "ONBOARDING_IN_PROGRESS":
                return AccountStatus.ONBOARDING_IN_PROGRESS;
            case "UNKNOWN":
                return AccountStatus.UNKNOWN;
            default:
                throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + value);
        }
    }

    @Override
    public Object insert(Account account, Continuation<? super Unit> continuation) {
        // With inTransaction set to true, Room runs the callable on its transaction dispatcher.
        // endTransaction is reached once on the success path and once on the catch path, which
        // rethrows the original failure.
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            @NonNull
            public Unit call() throws Exception {
                AccountDaoImpl.this.database.beginTransaction();
                try {
                    // setTransactionSuccessful comes after the insert, so a failing insert leaves
                    // the transaction unmarked and endTransaction rolls it back.
                    AccountDaoImpl.this.insertionAdapter.insert(account);
                    AccountDaoImpl.this.database.setTransactionSuccessful();
                    Unit unit = Unit.INSTANCE;
                    AccountDaoImpl.this.database.endTransaction();
                    return unit;
                } catch (Throwable th) {
                    AccountDaoImpl.this.database.endTransaction();
                    throw th;
                }
            }
        }, continuation);
    }

    @Override
    public Object insertAll(List<Account> list, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            @NonNull
            public Unit call() throws Exception {
                AccountDaoImpl.this.database.beginTransaction();
                try {
                    // The whole list goes in one transaction, so one failing Account rolls back
                    // every row written by this call.
                    AccountDaoImpl.this.insertionAdapter.insert(list);
                    AccountDaoImpl.this.database.setTransactionSuccessful();
                    Unit unit = Unit.INSTANCE;
                    AccountDaoImpl.this.database.endTransaction();
                    return unit;
                } catch (Throwable th) {
                    AccountDaoImpl.this.database.endTransaction();
                    throw th;
                }
            }
        }, continuation);
    }

    @Override
    public Flow getAll() {
        // No arguments are bound. The acquired query is released by AllAccountsQuery.finalize
        // rather than here, because the flow runs it again on each change.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM account", 0);
        // Listening on the account table makes the flow run the callable again and emit after
        // writes to that table, including writes made through this class.
        return CoroutinesRoom.createFlow(this.database, false, new String[]{"account"}, new AllAccountsQuery(this, _statement));
    }

    @Override
    public Flow getPrimaryAccounts() {
        // The literal matches the string bind writes for AccountType.PRIMARY, so renaming that
        // constant would make this query match nothing.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM account WHERE type='PRIMARY'", 0);
        // The flow is built the same way as getAll, around this filtered statement.
        return CoroutinesRoom.createFlow(this.database, false, new String[]{"account"}, new AccountLookupCallable(this, _statement));
    }

    @Override
    public Object deleteAll(Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            @NonNull
            public Unit call() throws Exception {
                // The shared statement is released in the outer finally after the transaction has
                // ended, whether the delete succeeds or throws.
                SupportSQLiteStatement _stmt = AccountDaoImpl.this.deleteAllStatement.acquire();
                try {
                    AccountDaoImpl.this.database.beginTransaction();
                    try {
                        _stmt.executeUpdateDelete();
                        AccountDaoImpl.this.database.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        AccountDaoImpl.this.database.endTransaction();
                    }
                } finally {
                    AccountDaoImpl.this.deleteAllStatement.release(_stmt);
                }
            }
        }, continuation);
    }

    @Override
    public Object deleteByIds(List<String> list, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            @NonNull
            public Unit call() throws Exception {
                // A fresh statement is built on each call because the placeholder count follows
                // the list. For three ids the SQL ends in "in (?,?,?)" and the ids bind to indexes
                // 1, 2 and 3 in list order.
                StringBuilder _stringBuilder = StringUtil.newStringBuilder().append("DELETE from account where id in (");
                StringUtil.appendPlaceholders(_stringBuilder, list.size());
                _stringBuilder.append(")");
                // Unlike the shared statements, this one is compiled before the transaction opens
                // and is closed in the finally below.
                SupportSQLiteStatement _stmt = AccountDaoImpl.this.database.compileStatement(_stringBuilder.toString());
                int _argIndex = 1;
                for (String _item : list) {
                    _stmt.bindString(_argIndex, _item);
                    _argIndex++;
                }
                AccountDaoImpl.this.database.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    AccountDaoImpl.this.database.setTransactionSuccessful();
                    Unit unit = Unit.INSTANCE;
                    AccountDaoImpl.this.database.endTransaction();
                    return unit;
                } catch (Throwable th) {
                    AccountDaoImpl.this.database.endTransaction();
                    throw th;
                } finally {
                    _stmt.close();
                }
            }
        }, continuation);
    }

    @Override
    public Flow getById(String id) {
        // The id is bound once here, so every run of the flow that a table change triggers queries
        // the same id.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM account WHERE id=? ", 1);
        _statement.bindString(1, id);
        final String[] tableNames = {"account"};
        return CoroutinesRoom.createFlow(this.database, false, tableNames, new AccountReadCallable(this, _statement));
    }

    @Override
    public Object deleteById(String id, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            @NonNull
            public Unit call() throws Exception {
                // The id is bound before the transaction opens, and the statement is released
                // after endTransaction in the outer finally.
                SupportSQLiteStatement _stmt = AccountDaoImpl.this.deleteByIdStatement.acquire();
                _stmt.bindString(1, id);
                try {
                    AccountDaoImpl.this.database.beginTransaction();
                    try {
                        _stmt.executeUpdateDelete();
                        AccountDaoImpl.this.database.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        AccountDaoImpl.this.database.endTransaction();
                    }
                } finally {
                    AccountDaoImpl.this.deleteByIdStatement.release(_stmt);
                }
            }
        }, continuation);
    }
}
