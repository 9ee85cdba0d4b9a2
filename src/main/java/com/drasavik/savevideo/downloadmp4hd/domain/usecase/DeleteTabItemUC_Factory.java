/*
 * Creates DeleteTabItemUC objects on demand by pulling a TabDataRepository from its provider and
 * calling the use case constructor via newInstance().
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
public final class DeleteTabItemUC_Factory implements Factory<DeleteTabItemUC> {
  /**
   * Only read inside get(); the factory holds no other state.
   */
  private final Provider<TabDataRepository> tabDataRepositoryProvider;

  public DeleteTabItemUC_Factory(Provider<TabDataRepository> tabDataRepositoryProvider) {
    this.tabDataRepositoryProvider = tabDataRepositoryProvider;
  }

  @Override
  public DeleteTabItemUC get() {
    // A new use case is built on every call; any sharing of the repository comes from the
    // provider's binding, not from this factory.
    return newInstance(tabDataRepositoryProvider.get());
  }

  public static DeleteTabItemUC_Factory create(
      Provider<TabDataRepository> tabDataRepositoryProvider) {
    return new DeleteTabItemUC_Factory(tabDataRepositoryProvider);
  }

  public static DeleteTabItemUC newInstance(TabDataRepository tabDataRepository) {
    return new DeleteTabItemUC(tabDataRepository);
  }
}
