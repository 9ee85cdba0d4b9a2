/*
 * Builds UpsertTabItemUC from an Android Context and a TabDataRepository, each drawn from its own
 * provider. Providers are only stored by the constructor and create(), and get() resolves both and
 * passes them to newInstance() in that order, which calls the use case constructor.
 */
package com.drasavik.savevideo.downloadmp4hd.domain.usecase;

import android.content.Context;

import com.drasavik.savevideo.downloadmp4hd.domain.repository.TabDataRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UpsertTabItemUC_Factory implements Factory<UpsertTabItemUC> {
  /**
   * Held next to the repository provider; both are final and set together in the constructor.
   */
  private final Provider<Context> contextProvider;

  private final Provider<TabDataRepository> tabDataRepositoryProvider;

  public UpsertTabItemUC_Factory(Provider<Context> contextProvider,
      Provider<TabDataRepository> tabDataRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.tabDataRepositoryProvider = tabDataRepositoryProvider;
  }

  @Override
  public UpsertTabItemUC get() {
    // The context is requested first; a failure there means the repository provider is never asked
    // and no use case is built.
    return newInstance(contextProvider.get(), tabDataRepositoryProvider.get());
  }

  public static UpsertTabItemUC_Factory create(Provider<Context> contextProvider,
      Provider<TabDataRepository> tabDataRepositoryProvider) {
    return new UpsertTabItemUC_Factory(contextProvider, tabDataRepositoryProvider);
  }

  /**
   * Static so callers holding a Context and repository can build the use case without providers.
   */
  public static UpsertTabItemUC newInstance(Context context, TabDataRepository tabDataRepository) {
    return new UpsertTabItemUC(context, tabDataRepository);
  }
}
