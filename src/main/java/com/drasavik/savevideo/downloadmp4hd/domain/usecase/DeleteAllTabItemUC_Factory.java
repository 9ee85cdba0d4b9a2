/*
 * Supplies DeleteAllTabItemUC instances: each get() fetches a TabDataRepository from the stored
 * provider and passes it to the use case constructor, and create() is the static way to obtain the
 * factory.
 */
package com.drasavik.savevideo.downloadmp4hd.domain.usecase;

import com.drasavik.savevideo.downloadmp4hd.domain.repository.TabDataRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DeleteAllTabItemUC_Factory implements Factory<DeleteAllTabItemUC> {
  /**
   * Stored at construction; nothing is requested from it until get() is called.
   */
  private final Provider<TabDataRepository> tabDataRepositoryProvider;

  public DeleteAllTabItemUC_Factory(Provider<TabDataRepository> tabDataRepositoryProvider) {
    this.tabDataRepositoryProvider = tabDataRepositoryProvider;
  }

  @Override
  public DeleteAllTabItemUC get() {
    // Each call returns a new DeleteAllTabItemUC, since newInstance() always invokes the
    // constructor.
    return newInstance(tabDataRepositoryProvider.get());
  }

  public static DeleteAllTabItemUC_Factory create(
      Provider<TabDataRepository> tabDataRepositoryProvider) {
    return new DeleteAllTabItemUC_Factory(tabDataRepositoryProvider);
  }

  public static DeleteAllTabItemUC newInstance(TabDataRepository tabDataRepository) {
    return new DeleteAllTabItemUC(tabDataRepository);
  }
}
