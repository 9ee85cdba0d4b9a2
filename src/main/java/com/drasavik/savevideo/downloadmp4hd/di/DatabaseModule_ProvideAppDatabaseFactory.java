/*
 * Creates the singleton AppDatabase from the Application through
 * DatabaseModule.provideAppDatabase. It heads the chain, because both DaoModule factories take
 * this database as input. A null result throws NullPointerException through
 * checkNotNullFromProvides.
 */
package com.drasavik.savevideo.downloadmp4hd.di;

import android.app.Application;

import com.drasavik.savevideo.downloadmp4hd.data.local.db.AppDatabase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger's factory for DatabaseModule.provideAppDatabase, called by the singleton component's ModuleProvider.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DatabaseModule_ProvideAppDatabaseFactory {
  private DatabaseModule_ProvideAppDatabaseFactory() {
  }

  public static AppDatabase provideAppDatabase(DatabaseModule instance, Application application) {
    return Preconditions.checkNotNullFromProvides(instance.provideAppDatabase(application));
  }
}
