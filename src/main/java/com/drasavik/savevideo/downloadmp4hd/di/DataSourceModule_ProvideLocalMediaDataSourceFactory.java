/*
 * Builds the singleton LocalMediaDataSource on top of a MediaDao through the module. In this
 * document that DAO comes from DaoModule_ProvideMediaDaoFactory, so the chain runs database, then
 * DAO, then data source. A null result throws NullPointerException here.
 */
package com.drasavik.savevideo.downloadmp4hd.di;

import com.drasavik.savevideo.downloadmp4hd.data.local.LocalMediaDataSource;
import com.drasavik.savevideo.downloadmp4hd.data.local.db.dao.MediaDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger's factory for DataSourceModule.provideLocalMediaDataSource, called by the singleton component's ModuleProvider.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DataSourceModule_ProvideLocalMediaDataSourceFactory {
  private DataSourceModule_ProvideLocalMediaDataSourceFactory() {
  }

  public static LocalMediaDataSource provideLocalMediaDataSource(DataSourceModule instance, MediaDao mediaDao) {
    return Preconditions.checkNotNullFromProvides(instance.provideLocalMediaDataSource(mediaDao));
  }
}
