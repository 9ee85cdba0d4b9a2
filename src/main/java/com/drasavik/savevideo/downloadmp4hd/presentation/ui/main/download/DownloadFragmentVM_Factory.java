/*
 * Builds DownloadFragmentVM instances for Dagger from six providers: the Application and five use
 * cases for flowing downloaded items, deleting a list, making items public or private, and
 * renaming files. The constructor only stores the providers, and nothing is resolved until get,
 * which asks each provider for a value and hands all six to newInstance. create is the static way
 * to build the factory, and newInstance is the one place the view model constructor is called
 * here.
 */
package com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.download;

import android.app.Application;

import com.drasavik.savevideo.downloadmp4hd.domain.usecase.DeleteMediaListUC;
import com.drasavik.savevideo.downloadmp4hd.domain.usecase.FlowMediaItemDownloadedUC;
import com.drasavik.savevideo.downloadmp4hd.domain.usecase.PrivateMediaItemUC;
import com.drasavik.savevideo.downloadmp4hd.domain.usecase.PublicMediaItemUC;
import com.drasavik.savevideo.downloadmp4hd.domain.usecase.RenameFileUC;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DownloadFragmentVM_Factory implements Factory<DownloadFragmentVM> {
  /**
   * Each provider field is final and read only in get, so one factory can build several view
   * models, each from whatever the providers return at that call.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<FlowMediaItemDownloadedUC> flowMediaItemDownloadedUCProvider;

  private final Provider<DeleteMediaListUC> deleteMediaListUCProvider;

  private final Provider<PublicMediaItemUC> publicMediaItemUCProvider;

  private final Provider<PrivateMediaItemUC> privateMediaItemUCProvider;

  private final Provider<RenameFileUC> renameFileUCProvider;

  /**
   * Providers are kept unresolved so that building the factory creates no use case; they are first
   * asked for values in get.
   */
  public DownloadFragmentVM_Factory(Provider<Application> applicationProvider,
      Provider<FlowMediaItemDownloadedUC> flowMediaItemDownloadedUCProvider,
      Provider<DeleteMediaListUC> deleteMediaListUCProvider,
      Provider<PublicMediaItemUC> publicMediaItemUCProvider,
      Provider<PrivateMediaItemUC> privateMediaItemUCProvider,
      Provider<RenameFileUC> renameFileUCProvider) {
    this.applicationProvider = applicationProvider;
    this.flowMediaItemDownloadedUCProvider = flowMediaItemDownloadedUCProvider;
    this.deleteMediaListUCProvider = deleteMediaListUCProvider;
    this.publicMediaItemUCProvider = publicMediaItemUCProvider;
    this.privateMediaItemUCProvider = privateMediaItemUCProvider;
    this.renameFileUCProvider = renameFileUCProvider;
  }

  @Override
  public DownloadFragmentVM get() {
    // Providers are called left to right in parameter order. Each of the six parameter types
    // differs, so arguments placed in the wrong order would not compile.
    return newInstance(applicationProvider.get(), flowMediaItemDownloadedUCProvider.get(), deleteMediaListUCProvider.get(), publicMediaItemUCProvider.get(), privateMediaItemUCProvider.get(), renameFileUCProvider.get());
  }

  public static DownloadFragmentVM_Factory create(Provider<Application> applicationProvider,
      Provider<FlowMediaItemDownloadedUC> flowMediaItemDownloadedUCProvider,
      Provider<DeleteMediaListUC> deleteMediaListUCProvider,
      Provider<PublicMediaItemUC> publicMediaItemUCProvider,
      Provider<PrivateMediaItemUC> privateMediaItemUCProvider,
      Provider<RenameFileUC> renameFileUCProvider) {
    return new DownloadFragmentVM_Factory(applicationProvider, flowMediaItemDownloadedUCProvider, deleteMediaListUCProvider, publicMediaItemUCProvider, privateMediaItemUCProvider, renameFileUCProvider);
  }

  /**
   * Lets code that already holds the built dependencies create the view model without going
   * through any provider.
   */
  public static DownloadFragmentVM newInstance(Application application,
      FlowMediaItemDownloadedUC flowMediaItemDownloadedUC, DeleteMediaListUC deleteMediaListUC,
      PublicMediaItemUC publicMediaItemUC, PrivateMediaItemUC privateMediaItemUC,
      RenameFileUC renameFileUC) {
    return new DownloadFragmentVM(application, flowMediaItemDownloadedUC, deleteMediaListUC, publicMediaItemUC, privateMediaItemUC, renameFileUC);
  }
}
