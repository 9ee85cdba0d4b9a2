/*
 * Supplies Room with the SQL and the argument binding for deleting or rewriting TabItem rows
 * matched by their numeric id; createQuery and bind switch on the same mode value.
 */
package app.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.drasavik.savevideo.downloadmp4hd.domain.entry.local.TabItem;

/**
 * {@link EntityDeletionOrUpdateAdapter} that runs DELETE
 * or UPDATE operation against {@link TabItem}
 * based on if {@code mode} equals {@code 0} or not
 */
public final class TabItemDeleteUpdateAdapter
	extends EntityDeletionOrUpdateAdapter<TabItem> {

	public final int mode;

	public TabItemDeleteUpdateAdapter(
		RoomDatabase database,
		int mode
	) {
		super(database);
		this.mode = mode;
	}

	@Override
	public String createQuery() {
		// The UPDATE has six placeholders: five column values, then the id again for the WHERE
		// clause; the DELETE has only the id.
		return (mode == 0)
			? "DELETE FROM `TabItem` WHERE `id` = ?"
			: "UPDATE `TabItem` SET "
			  + "`id` = ?,"
			  + "`url` = ?,"
			  + "`title` = ?,"
			  + "`faviconUrl` = ?,"
			  + "`date` = ? "
			  + "WHERE `id` = ?";
	}

	@Override
	public void bind(
		final SupportSQLiteStatement statement,
		final TabItem entity
	) {
		switch (mode) {
			case 0: { // DELETE
				statement.bindLong(1, entity.getId());
				break;
			}
			default: { // UPDATE
				// Ids and dates are bound as longs, and url, title and favicon url as strings, in
				// SET order.
				statement.bindLong(1, entity.getId());
				statement.bindString(2, entity.getUrl());
				statement.bindString(3, entity.getTitle());
				statement.bindString(4, entity.getFaviconUrl());
				statement.bindLong(5, entity.getDate());
				statement.bindLong(6, entity.getId());
				break;
			}
		}
	}
}
