package com.drasavik.savevideo.downloadmp4hd.data.local.db.dao;

import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.EntityUpsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.dao.MediaItemDeleteUpdateAdapter;
import app.dao.MediaQuery;
import app.dao.MediaTransaction;

import com.drasavik.savevideo.downloadmp4hd.domain.entry.local.MediaItem;

import java.lang.Class;
import java.lang.Object;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.Collections;
import java.util.List;

import javax.annotation.processing.Generated;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * Room's implementation of {@link MediaDao}. The query Callables are {@link MediaQuery} (kind 0:
 * one row, 1: list, 2: list for a flow) and the write Callables {@link MediaTransaction} (kind 0:
 * delete, 1: upsert); the static accessors give them this DAO's database and adapters.
 */
@Generated("androidx.room.RoomProcessor")
@SuppressWarnings({"unchecked", "deprecation", "rawtypes"})
public final class MediaDao_Impl implements MediaDao {
  private final RoomDatabase __db;

  private final EntityDeletionOrUpdateAdapter<MediaItem> __deletionAdapterOfMediaItem;

  private final EntityUpsertionAdapter<MediaItem> __upsertionAdapterOfMediaItem;

  public MediaDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__deletionAdapterOfMediaItem = new MediaItemDeleteUpdateAdapter(__db, 0);
    this.__upsertionAdapterOfMediaItem = new EntityUpsertionAdapter<MediaItem>(new EntityInsertionAdapter<MediaItem>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT INTO `MediaItem` (`id`,`isVideo`,`isAudio`,`social`,`thumb`,`url`,`width`,`height`,`isPrivate`,`pathInternal`,`pathExternal`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final MediaItem entity) {
        statement.bindString(1, entity.getId());
        final int _tmp = entity.isVideo() ? 1 : 0;
        statement.bindLong(2, _tmp);
        final int _tmp_1 = entity.isAudio() ? 1 : 0;
        statement.bindLong(3, _tmp_1);
        statement.bindLong(4, entity.getSocial());
        statement.bindString(5, entity.getThumb());
        statement.bindString(6, entity.getUrl());
        statement.bindLong(7, entity.getWidth());
        statement.bindLong(8, entity.getHeight());
        final int _tmp_2 = entity.isPrivate() ? 1 : 0;
        statement.bindLong(9, _tmp_2);
        statement.bindString(10, entity.getPathInternal());
        statement.bindString(11, entity.getPathExternal());
      }
    }, new MediaItemDeleteUpdateAdapter(__db, 1));
  }

  @Override
  public Object delete(final List<MediaItem> list, final Continuation<? super Unit> arg1) {
    return CoroutinesRoom.execute(__db, true, new MediaTransaction(this, list, 0), arg1);
  }

  @Override
  public Object upsert(final List<MediaItem> list, final Continuation<? super Unit> arg1) {
    return CoroutinesRoom.execute(__db, true, new MediaTransaction(this, list, 1), arg1);
  }

  @Override
  public Flow<List<MediaItem>> flowAll() {
    final String _sql = "SELECT * FROM MediaItem";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return (Flow) CoroutinesRoom.createFlow(__db, false, new String[] {"MediaItem"}, new MediaQuery(this, _statement, 2));
  }

  @Override
  public Object getAll(final Continuation<? super List<MediaItem>> arg0) {
    final String _sql = "SELECT * FROM MediaItem";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new MediaQuery(this, _statement, 1), (Continuation) arg0);
  }

  @Override
  public Object getWithId(final String id, final Continuation<? super MediaItem> arg1) {
    final String _sql = "SELECT * FROM MediaItem WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, id);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new MediaQuery(this, _statement, 0), (Continuation) arg1);
  }

  public static RoomDatabase getDb(final MediaDao_Impl dao) {
    return dao.__db;
  }

  public static EntityDeletionOrUpdateAdapter<MediaItem> getDeletionAdapterOfMediaItem(
      final MediaDao_Impl dao) {
    return dao.__deletionAdapterOfMediaItem;
  }

  public static EntityUpsertionAdapter<MediaItem> getUpsertionAdapterOfMediaItem(
      final MediaDao_Impl dao) {
    return dao.__upsertionAdapterOfMediaItem;
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
