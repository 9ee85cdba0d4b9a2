package com.drasavik.savevideo.downloadmp4hd.data.local.db.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.EntityUpsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.dao.TabItemDeleteUpdateAdapter;
import app.dao.TabTransaction;

import com.drasavik.savevideo.downloadmp4hd.domain.entry.local.TabItem;

import java.lang.Class;
import java.lang.Exception;
import java.lang.Object;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import javax.annotation.processing.Generated;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * Room's implementation of {@link TabDao}. Deletes and upserts run through {@link TabTransaction}
 * (kind 0: delete, 1: upsert), which reaches this DAO's database and adapters through the static
 * accessors.
 */
@Generated("androidx.room.RoomProcessor")
@SuppressWarnings({"unchecked", "deprecation"})
public final class TabDao_Impl implements TabDao {
  private final RoomDatabase __db;

  private final EntityDeletionOrUpdateAdapter<TabItem> __deletionAdapterOfTabItem;

  private final EntityUpsertionAdapter<TabItem> __upsertionAdapterOfTabItem;

  public TabDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__deletionAdapterOfTabItem = new TabItemDeleteUpdateAdapter(__db, 0);
    this.__upsertionAdapterOfTabItem = new EntityUpsertionAdapter<TabItem>(new EntityInsertionAdapter<TabItem>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT INTO `TabItem` (`id`,`url`,`title`,`faviconUrl`,`date`) VALUES (?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final TabItem entity) {
        statement.bindLong(1, entity.getId());
        statement.bindString(2, entity.getUrl());
        statement.bindString(3, entity.getTitle());
        statement.bindString(4, entity.getFaviconUrl());
        statement.bindLong(5, entity.getDate());
      }
    }, new TabItemDeleteUpdateAdapter(__db, 1));
  }

  @Override
  public Object delete(final List<TabItem> list, final Continuation<? super Unit> arg1) {
    return CoroutinesRoom.execute(__db, true, new TabTransaction(this, list, 0), arg1);
  }

  @Override
  public Object upsert(final List<TabItem> list, final Continuation<? super Unit> arg1) {
    return CoroutinesRoom.execute(__db, true, new TabTransaction(this, list, 1), arg1);
  }

  @Override
  public Flow<List<TabItem>> flowAll() {
    final String _sql = "SELECT * FROM TabItem";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"TabItem"}, new Callable<List<TabItem>>() {
      @Override
      @NonNull
      public List<TabItem> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          return __readTabItemList(_cursor);
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Object getAll(final Continuation<? super List<TabItem>> arg0) {
    final String _sql = "SELECT * FROM TabItem";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<TabItem>>() {
      @Override
      @NonNull
      public List<TabItem> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          return __readTabItemList(_cursor);
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, arg0);
  }

  @Override
  public Object getWithUrl(final String url, final Continuation<? super TabItem> arg1) {
    final String _sql = "SELECT * FROM TabItem WHERE url = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, url);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<TabItem>() {
      @Override
      @Nullable
      public TabItem call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<TabItem> _rows = __readTabItemList(_cursor);
          return _rows.isEmpty() ? null : _rows.get(0);
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, arg1);
  }

  private static List<TabItem> __readTabItemList(final Cursor _cursor) {
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
    final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
    final int _cursorIndexOfFaviconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "faviconUrl");
    final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
    final List<TabItem> _result = new ArrayList<TabItem>(_cursor.getCount());
    while (_cursor.moveToNext()) {
      _result.add(new TabItem(
          _cursor.getLong(_cursorIndexOfId),
          _cursor.getString(_cursorIndexOfUrl),
          _cursor.getString(_cursorIndexOfTitle),
          _cursor.getString(_cursorIndexOfFaviconUrl),
          _cursor.getLong(_cursorIndexOfDate)));
    }
    return _result;
  }

  public static RoomDatabase getDb(final TabDao_Impl dao) {
    return dao.__db;
  }

  public static EntityDeletionOrUpdateAdapter<TabItem> getDeletionAdapterOfTabItem(
      final TabDao_Impl dao) {
    return dao.__deletionAdapterOfTabItem;
  }

  public static EntityUpsertionAdapter<TabItem> getUpsertionAdapterOfTabItem(
      final TabDao_Impl dao) {
    return dao.__upsertionAdapterOfTabItem;
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
