/*
 * Runs a prepared Room query and turns its rows into MediaItem objects, either the first row only
 * or every row. call picks the path by kind: kind 0 reads one row inline, and any other kind goes
 * through queryList. Both paths look up each column by name once and then read the values row by
 * row, turning integer flags into booleans. Kind decides whether the query is released right after
 * reading or left for finalize, so a query passed in with kind 0 or 1 must not be used again
 * afterwards.
 */
package app.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.drasavik.savevideo.downloadmp4hd.data.local.db.dao.MediaDao_Impl;
import com.drasavik.savevideo.downloadmp4hd.domain.entry.local.MediaItem;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * {@link Callable} to be called in order
 * to run a query for {@link MediaItem}s.
 *
 * {@code kind} determines what query
 * should we run:
 *
 *          * 0 - first matching item, query released after use
 *          * 1 - list of items, query released after use
 *          * other - list of items, query released on finalize
 */
public final class MediaQuery implements Callable<Object> {

	public final MediaDao_Impl dao;
	public final int kind;
	/**
	 * The prepared query this object owns; it is released after a kind 0 or kind 1 read, or in
	 * finalize when kind is 2.
	 */
	public final RoomSQLiteQuery query;

	public MediaQuery(
		MediaDao_Impl dao,
		RoomSQLiteQuery query,
		int kind
	) {
		this.dao = dao;
		this.query = query;
		this.kind = kind;
	}

	/**
	 * Reads every row of the query into a list in cursor order; an empty result gives an empty
	 * list, not null.
	 */
	public ArrayList<MediaItem> queryList() {
		Cursor cursor = DBUtil.query(
			MediaDao_Impl.getDb(dao),
			query,
			false,
			null
		);
		try {
			/* Column indexes in this cursor */
			int idIdx = CursorUtil
				.getColumnIndexOrThrow(cursor, "id");
			int isVideoIdx = CursorUtil
				.getColumnIndexOrThrow(cursor, "isVideo");
			int isAudioIdx = CursorUtil
				.getColumnIndexOrThrow(cursor, "isAudio");
			int socialIdx = CursorUtil
				.getColumnIndexOrThrow(cursor, "social");
			int thumbIdx = CursorUtil
				.getColumnIndexOrThrow(cursor, "thumb");
			int urlIdx = CursorUtil
				.getColumnIndexOrThrow(cursor, "url");
			int widthIdx = CursorUtil
				.getColumnIndexOrThrow(cursor, "width");
			int heightIdx = CursorUtil
				.getColumnIndexOrThrow(cursor, "height");
			int isPrivateIdx = CursorUtil
				.getColumnIndexOrThrow(cursor, "isPrivate");
			int pathInternalIdx = CursorUtil
				.getColumnIndexOrThrow(cursor, "pathInternal");
			int pathExternalIdx = CursorUtil
				.getColumnIndexOrThrow(cursor, "pathExternal");

			/* Values from this cursor */
			String id;
			boolean isVideo;
			boolean isAudio;
			int social;
			String thumb;
			String url;
			int width;
			int height;
			boolean isPrivate;
			String pathInternal;
			String pathExternal;

			// The list is sized up front from the cursor's row count.
			ArrayList<MediaItem> _result =
				new ArrayList<>(cursor.getCount());
			while (cursor.moveToNext()) {
				id = cursor.getString(idIdx);
				// Flags are stored as integers, so any non-zero value counts as true; for example,
				// both 1 and 2 give true.
				isVideo = (cursor.getInt(isVideoIdx) != 0);
				isAudio = (cursor.getInt(isAudioIdx) != 0);
				social = cursor.getInt(socialIdx);
				thumb = cursor.getString(thumbIdx);
				url = cursor.getString(urlIdx);
				width = cursor.getInt(widthIdx);
				height = cursor.getInt(heightIdx);
				isPrivate = (cursor.getInt(isPrivateIdx) != 0);
				pathInternal = cursor.getString(pathInternalIdx);
				pathExternal = cursor.getString(pathExternalIdx);

				_result.add(new MediaItem(
					id,
					isVideo,
					isAudio,
					social,
					thumb,
					url,
					width,
					height,
					isPrivate,
					pathInternal,
					pathExternal
				));
			}

			return _result;
		} finally {
			// The cursor is closed even when reading throws; the query is released here only for
			// kind 1, and kind 2 leaves it for finalize.
			cursor.close();
			if (kind == 1) {
				query.release();
			}
		}
	}

	@Override
	public Object call() {
		MediaDao_Impl dao = this.dao;
		switch (kind) {
			// Kind 0 reads at most one row, the first one the query returns.
			case 0: {
				Cursor cursor = DBUtil.query(
					MediaDao_Impl.getDb(dao),
					query,
					false,
					null
				);
				try {
					/* Column indexes in this cursor */
					int idIdx = CursorUtil
						.getColumnIndexOrThrow(cursor, "id");
					int isVideoIdx = CursorUtil
						.getColumnIndexOrThrow(cursor, "isVideo");
					int isAudioIdx = CursorUtil
						.getColumnIndexOrThrow(cursor, "isAudio");
					int socialIdx = CursorUtil
						.getColumnIndexOrThrow(cursor, "social");
					int thumbIdx = CursorUtil
						.getColumnIndexOrThrow(cursor, "thumb");
					int urlIdx = CursorUtil
						.getColumnIndexOrThrow(cursor, "url");
					int widthIdx = CursorUtil
						.getColumnIndexOrThrow(cursor, "width");
					int heightIdx = CursorUtil
						.getColumnIndexOrThrow(cursor, "height");
					int isPrivateIdx = CursorUtil
						.getColumnIndexOrThrow(cursor, "isPrivate");
					int pathInternalIdx = CursorUtil
						.getColumnIndexOrThrow(cursor, "pathInternal");
					int pathExternalIdx = CursorUtil
						.getColumnIndexOrThrow(cursor, "pathExternal");

					MediaItem _result = null;
					// moveToFirst is false on an empty result, so null is returned when nothing
					// matches.
					if (cursor.moveToFirst()) {

						/* Values from this cursor */
						String id;
						boolean isVideo;
						boolean isAudio;
						int social;
						String thumb;
						String url;
						int width;
						int height;
						boolean isPrivate;
						String pathInternal;
						String pathExternal;

						id = cursor.getString(idIdx);
						isVideo = (cursor.getInt(isVideoIdx) != 0);
						isAudio = (cursor.getInt(isAudioIdx) != 0);
						social = cursor.getInt(socialIdx);
						thumb = cursor.getString(thumbIdx);
						url = cursor.getString(urlIdx);
						width = cursor.getInt(widthIdx);
						height = cursor.getInt(heightIdx);
						isPrivate = (cursor.getInt(isPrivateIdx) != 0);
						pathInternal = cursor.getString(pathInternalIdx);
						pathExternal = cursor.getString(pathExternalIdx);

						_result = new MediaItem(
							id,
							isVideo,
							isAudio,
							social,
							thumb,
							url,
							width,
							height,
							isPrivate,
							pathInternal,
							pathExternal
						);
					}

					return _result;
				} finally {
					cursor.close();
					// Kind 0 always releases the query after its single read.
					query.release();
				}
			}
			case 1: {
				return queryList();
			}
			// Any kind other than 0 and 1 also returns the full list and does not release the
			// query here.
			default: {
				return queryList();
			}
		}
	}

	@Override
	public void finalize() throws Throwable {
		// Only kind 2 releases the query on finalization, and that branch does not call the
		// superclass finalize.
		if (kind == 2) {
			query.release();
		} else {
			super.finalize();
		}
	}
}
