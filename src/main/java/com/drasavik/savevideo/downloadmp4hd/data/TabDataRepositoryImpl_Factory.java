/*
 * Creates TabDataRepositoryImpl objects for Dagger by calling its constructor with a Context and a
 * LocalTabDataSource. get() resolves the context, then the local data source, and passes both to
 * newInstance. The scope metadata is empty, so this factory builds a fresh repository on every
 * call, and nothing is shared between calls.
 */
package com.drasavik.savevideo.downloadmp4hd.data;

import android.content.Context;

import com.drasavik.savevideo.downloadmp4hd.data.local.LocalTabDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class TabDataRepositoryImpl_Factory implements Factory<TabDataRepositoryImpl> {
  private final Provider<Context> contextProvider;

  // Supplies the local tab data source handed to each new repository.
  private final Provider<LocalTabDataSource> localTabDataSourceProvider;

  public TabDataRepositoryImpl_Factory(Provider<Context> contextProvider,
      Provider<LocalTabDataSource> localTabDataSourceProvider) {
    this.contextProvider = contextProvider;
    this.localTabDataSourceProvider = localTabDataSourceProvider;
  }

  // Each invocation performs both provider lookups again and then constructs a new repository.
  @Override
  public TabDataRepositoryImpl get() {
    return newInstance(contextProvider.get(), localTabDataSourceProvider.get());
  }

  public static TabDataRepositoryImpl_Factory create(Provider<Context> contextProvider,
      Provider<LocalTabDataSource> localTabDataSourceProvider) {
    return new TabDataRepositoryImpl_Factory(contextProvider, localTabDataSourceProvider);
  }

  // The second argument is an already-resolved LocalTabDataSource that is passed directly to the
  // constructor.
  public static TabDataRepositoryImpl newInstance(Context context,
      LocalTabDataSource localTabDataSourceProvider) {
    return new TabDataRepositoryImpl(context, localTabDataSourceProvider);
  }
}
