/*
 * Builds VerifyPasswordFragmentVM instances for injection from two providers, one for
 * DeleteMediaListUC and one for PublicMediaItemUC. create wraps the providers in a factory. Each
 * get pulls a value from both providers and passes them to newInstance, the only place here that
 * calls the view model constructor. Whether a use case is shared or new on each get depends on
 * that provider's own scoping.
 */
package com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.password.verify;

import com.drasavik.savevideo.downloadmp4hd.domain.usecase.DeleteMediaListUC;
import com.drasavik.savevideo.downloadmp4hd.domain.usecase.PublicMediaItemUC;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VerifyPasswordFragmentVM_Factory implements Factory<VerifyPasswordFragmentVM> {
  private final Provider<DeleteMediaListUC> deleteMediaListUCProvider;

  private final Provider<PublicMediaItemUC> publicMediaItemUCProvider;

  public VerifyPasswordFragmentVM_Factory(Provider<DeleteMediaListUC> deleteMediaListUCProvider,
      Provider<PublicMediaItemUC> publicMediaItemUCProvider) {
    this.deleteMediaListUCProvider = deleteMediaListUCProvider;
    this.publicMediaItemUCProvider = publicMediaItemUCProvider;
  }

  @Override
  public VerifyPasswordFragmentVM get() {
    // Argument order follows the constructor: the delete use case first, then the public one.
    return newInstance(deleteMediaListUCProvider.get(), publicMediaItemUCProvider.get());
  }

  public static VerifyPasswordFragmentVM_Factory create(Provider<DeleteMediaListUC> deleteMediaListUCProvider,
      Provider<PublicMediaItemUC> publicMediaItemUCProvider) {
    return new VerifyPasswordFragmentVM_Factory(deleteMediaListUCProvider, publicMediaItemUCProvider);
  }

  /**
   * Usable directly when both use cases are already at hand, with no providers involved.
   */
  public static VerifyPasswordFragmentVM newInstance(DeleteMediaListUC deleteMediaListUC,
      PublicMediaItemUC publicMediaItemUC) {
    return new VerifyPasswordFragmentVM(deleteMediaListUC, publicMediaItemUC);
  }
}
