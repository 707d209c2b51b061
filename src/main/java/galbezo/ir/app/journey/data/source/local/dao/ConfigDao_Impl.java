/*
 * Reads and writes app configuration rows in the Room table Config: version and update data,
 * update texts, subscription settings and prices. insertConfig() writes a whole AppConfigEntity
 * through an insertion adapter that maps its 26 properties onto numbered statement parameters.
 * getConfig() reads the row with the highest id back into an entity, reversing the same mapping.
 * Three coroutine getters each read one text column from that same newest row without blocking the
 * caller. A single StringArrayTypeConverter is shared by the write and read paths for the two list
 * columns.
 */
package galbezo.ir.app.journey.data.source.local.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import galbezo.ir.app.journey.data.model.AppConfigEntity;
import galbezo.ir.app.journey.data.source.local.converter.StringArrayTypeConverter;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

public final class ConfigDao_Impl implements ConfigDao {
  /**
   * Database handle used for transactions, queries and the coroutine helpers; every method here
   * goes through it.
   */
  private final RoomDatabase __db;

  /**
   * Holds the INSERT statement and the binding logic, so insertConfig() only has to pass in an
   * entity.
   */
  private final EntityInsertionAdapter<AppConfigEntity> __insertionAdapterOfAppConfigEntity;

  /**
   * One converter instance per DAO turns the two List<String> properties into a single text column
   * and back.
   */
  private final StringArrayTypeConverter __stringArrayTypeConverter = new StringArrayTypeConverter();

  public ConfigDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The adapter is created once, in the constructor, and is tied to this database.
    this.__insertionAdapterOfAppConfigEntity = new EntityInsertionAdapter<AppConfigEntity>(__db) {
      @Override
      public String createQuery() {
        // Lists 26 columns against 26 placeholders, and the order here sets the parameter indexes
        // used in bind(). With OR ABORT, a row that breaks a constraint such as a duplicate key
        // makes the insert fail with an error instead of replacing the row.
        return "INSERT OR ABORT INTO `Config` (`id`,`version`,`latestVersion`,`updateUrl`,`splashUrl`,`isForce`,`desc`,`latestVersionDescription`,`inviteLink`,`deleteToneMessage`,`subscriptionTitleSub`,`subscriptionTitleText`,`subscriptionPriceSub`,`subscriptionFreeDuration`,`subscriptionImageSub`,`subscriptionColorSub1`,`subscriptionColorSub2`,`subscriptionDefaultSku`,`skuType`,`ugcPrice`,`tonePrice`,`ugcWaitingMessages`,`ugcSingerSearchMessage`,`groupToneBoxEmpty`,`groupToneBoxInProgress`,`packageBenefits`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AppConfigEntity value) {
        // Every nullable property is checked first so that a Java null becomes SQL NULL, because
        // the bind methods take only non-null values.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        // version is a primitive int, so it is always bound and never NULL.
        stmt.bindLong(2, value.getVersion());
        if (value.getLatestVersion() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getLatestVersion());
        }
        if (value.getUpdateUrl() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getUpdateUrl());
        }
        if (value.getSplashUrl() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSplashUrl());
        }
        // Stores the nullable Boolean as an integer while keeping the null case: true becomes 1,
        // false becomes 0 and null becomes NULL.
        final Integer _tmp;
        if (value.isForce() == null) {
          _tmp = null;
        } else {
          _tmp = value.isForce() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp);
        }
        if (value.getDesc() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDesc());
        }
        if (value.getLatestVersionDescription() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getLatestVersionDescription());
        }
        if (value.getInviteLink() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getInviteLink());
        }
        if (value.getDeleteToneMessage() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getDeleteToneMessage());
        }
        if (value.getSubscriptionTitleSub() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getSubscriptionTitleSub());
        }
        if (value.getSubscriptionTitleText() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getSubscriptionTitleText());
        }
        if (value.getSubscriptionPriceSub() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getSubscriptionPriceSub());
        }
        if (value.getSubscriptionFreeDuration() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getSubscriptionFreeDuration());
        }
        if (value.getSubscriptionImageSub() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getSubscriptionImageSub());
        }
        if (value.getSubscriptionColorSub1() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getSubscriptionColorSub1());
        }
        if (value.getSubscriptionColorSub2() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getSubscriptionColorSub2());
        }
        if (value.getSubscriptionDefaultSku() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getSubscriptionDefaultSku());
        }
        if (value.getSkuType() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getSkuType());
        }
        // The prices are bound as 64-bit integers, which matches the Long values read back in
        // getConfig().
        if (value.getUgcPrice() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindLong(20, value.getUgcPrice());
        }
        if (value.getTonePrice() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindLong(21, value.getTonePrice());
        }
        // The list is turned into one string by the converter. If the converter returns null, the
        // column gets NULL.
        final String _tmp_1 = __stringArrayTypeConverter.fromList(value.getUgcWaitingMessages());
        if (_tmp_1 == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, _tmp_1);
        }
        if (value.getUgcSingerSearchMessage() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getUgcSingerSearchMessage());
        }
        if (value.getGroupToneBoxEmpty() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getGroupToneBoxEmpty());
        }
        if (value.getGroupToneBoxInProgress() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getGroupToneBoxInProgress());
        }
        // Uses the same list-to-string conversion as ugcWaitingMessages, here for the
        // packageBenefits column.
        final String _tmp_2 = __stringArrayTypeConverter.fromList(value.getPackageBenefits());
        if (_tmp_2 == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, _tmp_2);
        }
      }
    };
  }

  @Override
  public void insertConfig(final AppConfigEntity appConfigEntity) {
    // This is a blocking method, so Room first checks that it is not being called inside a
    // coroutine-run transaction.
    __db.assertNotSuspendingTransaction();
    // The insert runs in its own transaction. If insert() throws, setTransactionSuccessful() is
    // skipped and endTransaction() in the finally block rolls the write back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfAppConfigEntity.insert(appConfigEntity);
      // This mark must come before endTransaction(); without it the insert would be rolled back
      // even when it succeeded.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public AppConfigEntity getConfig() {
    // Picks the row with the largest id. For example, with rows whose ids are 3, 7 and 5, the row
    // with id 7 is returned. In SQLite, NULL ids sort last under DESC.
    final String _sql = "SELECT * FROM Config order by id desc limit 1";
    // The query has no bound arguments, hence 0. The pooled statement object is handed back in the
    // finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The false flag reads straight from the database cursor rather than a copy, and null means
    // the query takes no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name, because SELECT * leaves their order to the table
      // layout. A missing column throws here, before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
      final int _cursorIndexOfLatestVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "latestVersion");
      final int _cursorIndexOfUpdateUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "updateUrl");
      final int _cursorIndexOfSplashUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "splashUrl");
      final int _cursorIndexOfIsForce = CursorUtil.getColumnIndexOrThrow(_cursor, "isForce");
      final int _cursorIndexOfDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "desc");
      final int _cursorIndexOfLatestVersionDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "latestVersionDescription");
      final int _cursorIndexOfInviteLink = CursorUtil.getColumnIndexOrThrow(_cursor, "inviteLink");
      final int _cursorIndexOfDeleteToneMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "deleteToneMessage");
      final int _cursorIndexOfSubscriptionTitleSub = CursorUtil.getColumnIndexOrThrow(_cursor, "subscriptionTitleSub");
      final int _cursorIndexOfSubscriptionTitleText = CursorUtil.getColumnIndexOrThrow(_cursor, "subscriptionTitleText");
      final int _cursorIndexOfSubscriptionPriceSub = CursorUtil.getColumnIndexOrThrow(_cursor, "subscriptionPriceSub");
      final int _cursorIndexOfSubscriptionFreeDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "subscriptionFreeDuration");
      final int _cursorIndexOfSubscriptionImageSub = CursorUtil.getColumnIndexOrThrow(_cursor, "subscriptionImageSub");
      final int _cursorIndexOfSubscriptionColorSub1 = CursorUtil.getColumnIndexOrThrow(_cursor, "subscriptionColorSub1");
      final int _cursorIndexOfSubscriptionColorSub2 = CursorUtil.getColumnIndexOrThrow(_cursor, "subscriptionColorSub2");
      final int _cursorIndexOfSubscriptionDefaultSku = CursorUtil.getColumnIndexOrThrow(_cursor, "subscriptionDefaultSku");
      final int _cursorIndexOfSkuType = CursorUtil.getColumnIndexOrThrow(_cursor, "skuType");
      final int _cursorIndexOfUgcPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "ugcPrice");
      final int _cursorIndexOfTonePrice = CursorUtil.getColumnIndexOrThrow(_cursor, "tonePrice");
      final int _cursorIndexOfUgcWaitingMessages = CursorUtil.getColumnIndexOrThrow(_cursor, "ugcWaitingMessages");
      final int _cursorIndexOfUgcSingerSearchMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "ugcSingerSearchMessage");
      final int _cursorIndexOfGroupToneBoxEmpty = CursorUtil.getColumnIndexOrThrow(_cursor, "groupToneBoxEmpty");
      final int _cursorIndexOfGroupToneBoxInProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "groupToneBoxInProgress");
      final int _cursorIndexOfPackageBenefits = CursorUtil.getColumnIndexOrThrow(_cursor, "packageBenefits");
      final AppConfigEntity _result;
      // moveToFirst() returns false when there are no rows, which leads to the null result further
      // down.
      if (_cursor.moveToFirst()) {
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        // version is read as a primitive int, with no null check, matching how bind() always
        // writes it.
        final int _tmpVersion;
        _tmpVersion = _cursor.getInt(_cursorIndexOfVersion);
        final Integer _tmpLatestVersion;
        if (_cursor.isNull(_cursorIndexOfLatestVersion)) {
          _tmpLatestVersion = null;
        } else {
          _tmpLatestVersion = _cursor.getInt(_cursorIndexOfLatestVersion);
        }
        final String _tmpUpdateUrl;
        if (_cursor.isNull(_cursorIndexOfUpdateUrl)) {
          _tmpUpdateUrl = null;
        } else {
          _tmpUpdateUrl = _cursor.getString(_cursorIndexOfUpdateUrl);
        }
        final String _tmpSplashUrl;
        if (_cursor.isNull(_cursorIndexOfSplashUrl)) {
          _tmpSplashUrl = null;
        } else {
          _tmpSplashUrl = _cursor.getString(_cursorIndexOfSplashUrl);
        }
        // Reverses the 0/1 encoding used in bind(): NULL gives null, 0 gives false and any other
        // value gives true, so a stored 2 also reads as true.
        final Boolean _tmpIsForce;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIsForce)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsForce);
        }
        _tmpIsForce = _tmp == null ? null : _tmp != 0;
        final String _tmpDesc;
        if (_cursor.isNull(_cursorIndexOfDesc)) {
          _tmpDesc = null;
        } else {
          _tmpDesc = _cursor.getString(_cursorIndexOfDesc);
        }
        final String _tmpLatestVersionDescription;
        if (_cursor.isNull(_cursorIndexOfLatestVersionDescription)) {
          _tmpLatestVersionDescription = null;
        } else {
          _tmpLatestVersionDescription = _cursor.getString(_cursorIndexOfLatestVersionDescription);
        }
        final String _tmpInviteLink;
        if (_cursor.isNull(_cursorIndexOfInviteLink)) {
          _tmpInviteLink = null;
        } else {
          _tmpInviteLink = _cursor.getString(_cursorIndexOfInviteLink);
        }
        final String _tmpDeleteToneMessage;
        if (_cursor.isNull(_cursorIndexOfDeleteToneMessage)) {
          _tmpDeleteToneMessage = null;
        } else {
          _tmpDeleteToneMessage = _cursor.getString(_cursorIndexOfDeleteToneMessage);
        }
        final String _tmpSubscriptionTitleSub;
        if (_cursor.isNull(_cursorIndexOfSubscriptionTitleSub)) {
          _tmpSubscriptionTitleSub = null;
        } else {
          _tmpSubscriptionTitleSub = _cursor.getString(_cursorIndexOfSubscriptionTitleSub);
        }
        final String _tmpSubscriptionTitleText;
        if (_cursor.isNull(_cursorIndexOfSubscriptionTitleText)) {
          _tmpSubscriptionTitleText = null;
        } else {
          _tmpSubscriptionTitleText = _cursor.getString(_cursorIndexOfSubscriptionTitleText);
        }
        final String _tmpSubscriptionPriceSub;
        if (_cursor.isNull(_cursorIndexOfSubscriptionPriceSub)) {
          _tmpSubscriptionPriceSub = null;
        } else {
          _tmpSubscriptionPriceSub = _cursor.getString(_cursorIndexOfSubscriptionPriceSub);
        }
        final String _tmpSubscriptionFreeDuration;
        if (_cursor.isNull(_cursorIndexOfSubscriptionFreeDuration)) {
          _tmpSubscriptionFreeDuration = null;
        } else {
          _tmpSubscriptionFreeDuration = _cursor.getString(_cursorIndexOfSubscriptionFreeDuration);
        }
        final String _tmpSubscriptionImageSub;
        if (_cursor.isNull(_cursorIndexOfSubscriptionImageSub)) {
          _tmpSubscriptionImageSub = null;
        } else {
          _tmpSubscriptionImageSub = _cursor.getString(_cursorIndexOfSubscriptionImageSub);
        }
        final String _tmpSubscriptionColorSub1;
        if (_cursor.isNull(_cursorIndexOfSubscriptionColorSub1)) {
          _tmpSubscriptionColorSub1 = null;
        } else {
          _tmpSubscriptionColorSub1 = _cursor.getString(_cursorIndexOfSubscriptionColorSub1);
        }
        final String _tmpSubscriptionColorSub2;
        if (_cursor.isNull(_cursorIndexOfSubscriptionColorSub2)) {
          _tmpSubscriptionColorSub2 = null;
        } else {
          _tmpSubscriptionColorSub2 = _cursor.getString(_cursorIndexOfSubscriptionColorSub2);
        }
        final String _tmpSubscriptionDefaultSku;
        if (_cursor.isNull(_cursorIndexOfSubscriptionDefaultSku)) {
          _tmpSubscriptionDefaultSku = null;
        } else {
          _tmpSubscriptionDefaultSku = _cursor.getString(_cursorIndexOfSubscriptionDefaultSku);
        }
        final String _tmpSkuType;
        if (_cursor.isNull(_cursorIndexOfSkuType)) {
          _tmpSkuType = null;
        } else {
          _tmpSkuType = _cursor.getString(_cursorIndexOfSkuType);
        }
        // Read with getLong, as they were written with bindLong, so large prices are not cut down
        // to int range.
        final Long _tmpUgcPrice;
        if (_cursor.isNull(_cursorIndexOfUgcPrice)) {
          _tmpUgcPrice = null;
        } else {
          _tmpUgcPrice = _cursor.getLong(_cursorIndexOfUgcPrice);
        }
        final Long _tmpTonePrice;
        if (_cursor.isNull(_cursorIndexOfTonePrice)) {
          _tmpTonePrice = null;
        } else {
          _tmpTonePrice = _cursor.getLong(_cursorIndexOfTonePrice);
        }
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfUgcWaitingMessages)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfUgcWaitingMessages);
        }
        final List<String> _tmpUgcWaitingMessages;
        // The converter receives the raw text, which may be null, and decides what list comes
        // back.
        _tmpUgcWaitingMessages = __stringArrayTypeConverter.fromString(_tmp_1);
        final String _tmpUgcSingerSearchMessage;
        if (_cursor.isNull(_cursorIndexOfUgcSingerSearchMessage)) {
          _tmpUgcSingerSearchMessage = null;
        } else {
          _tmpUgcSingerSearchMessage = _cursor.getString(_cursorIndexOfUgcSingerSearchMessage);
        }
        final String _tmpGroupToneBoxEmpty;
        if (_cursor.isNull(_cursorIndexOfGroupToneBoxEmpty)) {
          _tmpGroupToneBoxEmpty = null;
        } else {
          _tmpGroupToneBoxEmpty = _cursor.getString(_cursorIndexOfGroupToneBoxEmpty);
        }
        final String _tmpGroupToneBoxInProgress;
        if (_cursor.isNull(_cursorIndexOfGroupToneBoxInProgress)) {
          _tmpGroupToneBoxInProgress = null;
        } else {
          _tmpGroupToneBoxInProgress = _cursor.getString(_cursorIndexOfGroupToneBoxInProgress);
        }
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfPackageBenefits)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfPackageBenefits);
        }
        final List<String> _tmpPackageBenefits;
        // Same string-to-list conversion, for the packageBenefits column.
        _tmpPackageBenefits = __stringArrayTypeConverter.fromString(_tmp_2);
        // The arguments are passed by position, so their order must match the AppConfigEntity
        // constructor exactly.
        _result = new AppConfigEntity(_tmpId,_tmpVersion,_tmpLatestVersion,_tmpUpdateUrl,_tmpSplashUrl,_tmpIsForce,_tmpDesc,_tmpLatestVersionDescription,_tmpInviteLink,_tmpDeleteToneMessage,_tmpSubscriptionTitleSub,_tmpSubscriptionTitleText,_tmpSubscriptionPriceSub,_tmpSubscriptionFreeDuration,_tmpSubscriptionImageSub,_tmpSubscriptionColorSub1,_tmpSubscriptionColorSub2,_tmpSubscriptionDefaultSku,_tmpSkuType,_tmpUgcPrice,_tmpTonePrice,_tmpUgcWaitingMessages,_tmpUgcSingerSearchMessage,_tmpGroupToneBoxEmpty,_tmpGroupToneBoxInProgress,_tmpPackageBenefits);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Both steps sit in the finally block, so the cursor is closed and the statement returned to
      // its pool even when reading a column throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Object getUgcSingerSearchMessage(final Continuation<? super String> continuation) {
    final String _sql = "SELECT ugcSingerSearchMessage FROM Config order by id desc limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The signal lets a cancelled coroutine cancel the query through CoroutinesRoom.execute.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false argument means no transaction is opened. CoroutinesRoom.execute runs the callable
    // off the caller's thread and resumes the continuation with its result.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<String>() {
      @Override
      public String call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final String _result;
          // Column 0 is the only selected column. A null result means either that the table is
          // empty or that the newest row stores NULL, and callers cannot tell these apart.
          if (_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getString(0);
            }
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object getForceUpdateMessage(final Continuation<? super String> continuation) {
    // desc is an SQL keyword, so the column name must be quoted with backticks or the query would
    // not parse.
    final String _sql = "SELECT `desc` FROM Config order by id desc limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<String>() {
      @Override
      public String call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final String _result;
          // Same single-column read as getUgcSingerSearchMessage(): no row or a NULL value both
          // give null.
          if (_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getString(0);
            }
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object getOptionalUpdateMessage(final Continuation<? super String> continuation) {
    // Reads the text stored in latestVersionDescription, from the same newest row chosen by id.
    final String _sql = "SELECT `latestVersionDescription` FROM Config order by id desc limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<String>() {
      @Override
      public String call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final String _result;
          // A missing row and a NULL column again both produce null.
          if (_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getString(0);
            }
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Returns an empty list because this DAO creates its own converter in a field and does not need
   * one supplied from the database builder.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
