/*
 * Deletes or upserts a batch of MediaItem rows inside one database transaction through the DAO's
 * adapters, so the batch is applied as a whole or not at all.
 */
package app.dao;

import com.drasavik.savevideo.downloadmp4hd.data.local.db.dao.MediaDao_Impl;
import com.drasavik.savevideo.downloadmp4hd.domain.entry.local.MediaItem;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

/**
 * {@link Callable} to be called in order
 * to run transaction against items
 * from {@code items} list.
 *
 * {@code kind} determines what transaction
 * should we run:
 *
 *          * 0 - delete
 *          * other - upsert
 */
public final class MediaTransaction
	implements Callable<Unit> {

	public final MediaDao_Impl dao;
	public final int kind;
	public final List<MediaItem> items;

	public MediaTransaction(
		MediaDao_Impl dao,
		List<MediaItem> items,
		int kind
	) {
		this.dao = dao;
		this.items = items;
		this.kind = kind;
	}

	public Unit runTransaction() {
		MediaDao_Impl dao = this.dao;
		switch (kind) {
			case 0: {
				MediaDao_Impl.getDb(dao).beginTransaction();
				try {
					MediaDao_Impl.getDeletionAdapterOfMediaItem(dao).handleMultiple(items);
					// Marking success before endTransaction commits the batch; if the adapter
					// throws, this line is skipped and endTransaction rolls everything back.
					MediaDao_Impl.getDb(dao).setTransactionSuccessful();
					return Unit.INSTANCE;
				} finally {
					MediaDao_Impl.getDb(dao).endTransaction();
				}
			}
			default: {
				MediaDao_Impl.getDb(dao).beginTransaction();
				try {
					// Upsert inserts each item, and updates the existing row instead when its key
					// is already present.
					MediaDao_Impl.getUpsertionAdapterOfMediaItem(dao).upsert(items);
					MediaDao_Impl.getDb(dao).setTransactionSuccessful();
					return Unit.INSTANCE;
				} finally {
					MediaDao_Impl.getDb(dao).endTransaction();
				}
			}
		}
	}

	@Override
	public Unit call() {
		// call runs the transaction on whatever thread invokes it.
		return runTransaction();
	}
}
