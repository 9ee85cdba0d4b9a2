/*
 * Obtains the singleton MediaDao from an AppDatabase through DaoModule.provideMediaDao, so the
 * database must be provided before the DAO. A null return from the module fails here with
 * NullPointerException rather than later, when the DAO is used.
 */
package com.drasavik.savevideo.downloadmp4hd.di;

import com.drasavik.savevideo.downloadmp4hd.data.local.db.AppDatabase;
import com.drasavik.savevideo.downloadmp4hd.data.local.db.dao.MediaDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger's factory for DaoModule.provideMediaDao, called by the singleton component's ModuleProvider.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DaoModule_ProvideMediaDaoFactory {
  private DaoModule_ProvideMediaDaoFactory() {
  }

  public static MediaDao provideMediaDao(DaoModule instance, AppDatabase appDatabase) {
    return Preconditions.checkNotNullFromProvides(instance.provideMediaDao(appDatabase));
  }
}
