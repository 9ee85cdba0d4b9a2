/*
 * Obtains the singleton TabDao from an AppDatabase through DaoModule.provideTabDao, so the
 * database must be provided first. If the module returns null, checkNotNullFromProvides throws
 * NullPointerException at provision time instead of at first use.
 */
package com.drasavik.savevideo.downloadmp4hd.di;

import com.drasavik.savevideo.downloadmp4hd.data.local.db.AppDatabase;
import com.drasavik.savevideo.downloadmp4hd.data.local.db.dao.TabDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger's factory for DaoModule.provideTabDao, called by the singleton component's ModuleProvider.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DaoModule_ProvideTabDaoFactory {
  private DaoModule_ProvideTabDaoFactory() {
  }

  public static TabDao provideTabDao(DaoModule instance, AppDatabase appDatabase) {
    return Preconditions.checkNotNullFromProvides(instance.provideTabDao(appDatabase));
  }
}
