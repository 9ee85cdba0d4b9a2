/*
 * Wraps a TabDao in the singleton LocalTabDataSource through DataSourceModule. The DAO is the one
 * DaoModule_ProvideTabDaoFactory supplies from the database, so that provision runs first. A null
 * from the module throws NullPointerException rather than reaching consumers.
 */
package com.drasavik.savevideo.downloadmp4hd.di;

import com.drasavik.savevideo.downloadmp4hd.data.local.LocalTabDataSource;
import com.drasavik.savevideo.downloadmp4hd.data.local.db.dao.TabDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger's factory for DataSourceModule.provideLocalTabDataSource, called by the singleton component's ModuleProvider.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DataSourceModule_ProvideLocalTabDataSourceFactory {
  private DataSourceModule_ProvideLocalTabDataSourceFactory() {
  }

  public static LocalTabDataSource provideLocalTabDataSource(DataSourceModule instance, TabDao tabDao) {
    return Preconditions.checkNotNullFromProvides(instance.provideLocalTabDataSource(tabDao));
  }
}
