/*
 * Deletes or upserts a batch of TabItem rows in a single database transaction, using the adapters
 * the tab DAO exposes; call just runs runTransaction.
 */
package app.dao;

import com.drasavik.savevideo.downloadmp4hd.data.local.db.dao.TabDao_Impl;
import com.drasavik.savevideo.downloadmp4hd.domain.entry.local.TabItem;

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
public final class TabTransaction implements Callable<Unit> {

	public final TabDao_Impl dao;
	public final int kind;
	public final List<TabItem> items;

	public TabTransaction(
		TabDao_Impl dao,
		List<TabItem> items,
		int kind
	) {
		this.dao = dao;
		this.items = items;
		this.kind = kind;
	}

	public Unit runTransaction() {
		TabDao_Impl dao = this.dao;
		switch (kind) {
			case 0: {
				// The steps are begin, mark successful, end: endTransaction in finally commits
				// only when the success mark was reached, and otherwise rolls back the whole
				// batch.
				TabDao_Impl.getDb(dao).beginTransaction();
				try {
					// handleMultiple runs the delete statement once for each item in the list.
					TabDao_Impl.getDeletionAdapterOfTabItem(dao).handleMultiple(items);
					TabDao_Impl.getDb(dao).setTransactionSuccessful();
					return Unit.INSTANCE;
				} finally {
					TabDao_Impl.getDb(dao).endTransaction();
				}
			}
			default: {
				TabDao_Impl.getDb(dao).beginTransaction();
				try {
					// Each item is inserted, or updated when a row with its key already exists.
					TabDao_Impl.getUpsertionAdapterOfTabItem(dao).upsert(items);
					TabDao_Impl.getDb(dao).setTransactionSuccessful();
					return Unit.INSTANCE;
				} finally {
					TabDao_Impl.getDb(dao).endTransaction();
				}
			}
		}
	}

	@Override
	public Unit call() {
		return runTransaction();
	}
}
