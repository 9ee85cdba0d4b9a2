/*
 * Supplies Room with the SQL and the argument binding for deleting or rewriting MediaItem rows
 * matched by id; the statement text and the bind order both switch on the same mode value, so the
 * two must stay in step.
 */
package app.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.drasavik.savevideo.downloadmp4hd.domain.entry.local.MediaItem;

/**
 * {@link EntityDeletionOrUpdateAdapter} that runs DELETE
 * or UPDATE operation against {@link MediaItem}
 * based on if {@code mode} equals {@code 0} or not
 */
public final class MediaItemDeleteUpdateAdapter
	extends EntityDeletionOrUpdateAdapter<MediaItem> {

	public final int mode;

	public MediaItemDeleteUpdateAdapter(
		RoomDatabase database,
		int mode
	) {
		super(database);
		this.mode = mode;
	}

	@Override
	public String createQuery() {
		// The UPDATE has twelve placeholders: eleven column values in order, then the id for the
		// WHERE clause; the DELETE has one.
		return (mode == 0)
			? "DELETE FROM `MediaItem` WHERE `id` = ?"
			: "UPDATE `MediaItem` SET "
			  + "`id` = ?,"
			  + "`isVideo` = ?,"
			  + "`isAudio` = ?,"
			  + "`social` = ?,"
			  + "`thumb` = ?,"
			  + "`url` = ?,"
			  + "`width` = ?,"
			  + "`height` = ?,"
			  + "`isPrivate` = ?,"
			  + "`pathInternal` = ?,"
			  + "`pathExternal` = ? "
			  + "WHERE `id` = ?";
	}

	@Override
	public void bind(
		final SupportSQLiteStatement statement,
		final MediaItem entity
	) {
		switch (mode) {
			case 0: { // DELETE
				statement.bindString(1, entity.getId());
				break;
			}
			default: { // UPDATE
				// Bind indexes start at 1 and follow the SET list; booleans are stored as 1 or 0.
				statement.bindString(1, entity.getId());
				statement.bindLong(
					2, entity.isVideo() ? 1 : 0
				);
				statement.bindLong(
					3, entity.isAudio() ? 1 : 0
				);
				statement.bindLong(4, entity.getSocial());
				statement.bindString(5, entity.getThumb());
				statement.bindString(6, entity.getUrl());
				statement.bindLong(7, entity.getWidth());
				statement.bindLong(8, entity.getHeight());
				statement.bindLong(
					9, entity.isPrivate() ? 1 : 0
				);
				statement.bindString(
					10, entity.getPathInternal()
				);
				statement.bindString(
					11, entity.getPathExternal()
				);
				// The last placeholder repeats the id, so the row is found by its current id and
				// its id column is set to that same value.
				statement.bindString(
					12, entity.getId()
				);
				break;
			}
		}
	}
}
