/*
 * Supplies FlowTabItemRecentUC objects by drawing a TabDataRepository from the stored provider on
 * each get() and handing it to the constructor through newInstance().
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
public final class FlowTabItemRecentUC_Factory implements Factory<FlowTabItemRecentUC> {
  /**
   * Final and set once in the constructor, so one factory always uses the same binding.
   */
  private final Provider<TabDataRepository> tabDataRepositoryProvider;

  public FlowTabItemRecentUC_Factory(Provider<TabDataRepository> tabDataRepositoryProvider) {
    this.tabDataRepositoryProvider = tabDataRepositoryProvider;
  }

  @Override
  public FlowTabItemRecentUC get() {
    // Returns a new use case per call; the repository it receives may or may not be shared,
    // depending on the provider.
    return newInstance(tabDataRepositoryProvider.get());
  }

  public static FlowTabItemRecentUC_Factory create(
      Provider<TabDataRepository> tabDataRepositoryProvider) {
    return new FlowTabItemRecentUC_Factory(tabDataRepositoryProvider);
  }

  /**
   * Static route that needs only a repository, with no provider.
   */
  public static FlowTabItemRecentUC newInstance(TabDataRepository tabDataRepository) {
    return new FlowTabItemRecentUC(tabDataRepository);
  }
}
