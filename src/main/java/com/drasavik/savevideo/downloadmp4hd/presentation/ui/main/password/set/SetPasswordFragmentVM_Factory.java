/*
 * Dagger factory that builds SetPasswordFragmentVM from a PrivateMediaItemUC supplied through a
 * Provider. Unlike the no-argument ChangePasswordFragmentVM factory, create() here allocates a new
 * factory around the given provider on every call.
 */
package com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.password.set;

import com.drasavik.savevideo.downloadmp4hd.domain.usecase.PrivateMediaItemUC;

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
public final class SetPasswordFragmentVM_Factory implements Factory<SetPasswordFragmentVM> {
  // The provider is queried once per get(), so each new view model receives whatever use-case
  // instance the provider yields at that moment. Whether that instance is shared is decided by the
  // provider, not by this factory.
  private final Provider<PrivateMediaItemUC> privateMediaItemUCProvider;

  public SetPasswordFragmentVM_Factory(Provider<PrivateMediaItemUC> privateMediaItemUCProvider) {
    this.privateMediaItemUCProvider = privateMediaItemUCProvider;
  }

  @Override
  public SetPasswordFragmentVM get() {
    return newInstance(privateMediaItemUCProvider.get());
  }

  public static SetPasswordFragmentVM_Factory create(
      Provider<PrivateMediaItemUC> privateMediaItemUCProvider) {
    return new SetPasswordFragmentVM_Factory(privateMediaItemUCProvider);
  }

  // Constructs the view model directly from an already resolved use case, without going through
  // the provider.
  public static SetPasswordFragmentVM newInstance(PrivateMediaItemUC privateMediaItemUC) {
    return new SetPasswordFragmentVM(privateMediaItemUC);
  }
}
