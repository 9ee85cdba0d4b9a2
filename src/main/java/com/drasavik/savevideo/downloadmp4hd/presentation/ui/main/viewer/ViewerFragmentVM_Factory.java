/*
 * Builds ViewerFragmentVM instances for Dagger from five use-case providers covering the
 * downloaded-item flow, list deletion, making items public or private, and file renaming. The
 * constructor or create() stores the providers; get() pulls one value from each and passes them to
 * newInstance, which calls the view model constructor. Each get() asks every provider again, so
 * whether two view models share a use case depends on how that use case is scoped in its binding.
 */
package com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.viewer;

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
public final class ViewerFragmentVM_Factory implements Factory<ViewerFragmentVM> {
  /**
   * Providers are kept instead of instances, so each use case is resolved only when get() runs.
   */
  private final Provider<FlowMediaItemDownloadedUC> flowMediaItemDownloadedUCProvider;

  private final Provider<DeleteMediaListUC> deleteMediaListUCProvider;

  private final Provider<PublicMediaItemUC> publicMediaItemUCProvider;

  private final Provider<PrivateMediaItemUC> privateMediaItemUCProvider;

  private final Provider<RenameFileUC> renameFileUCProvider;

  public ViewerFragmentVM_Factory(
      Provider<FlowMediaItemDownloadedUC> flowMediaItemDownloadedUCProvider,
      Provider<DeleteMediaListUC> deleteMediaListUCProvider,
      Provider<PublicMediaItemUC> publicMediaItemUCProvider,
      Provider<PrivateMediaItemUC> privateMediaItemUCProvider,
      Provider<RenameFileUC> renameFileUCProvider) {
    this.flowMediaItemDownloadedUCProvider = flowMediaItemDownloadedUCProvider;
    this.deleteMediaListUCProvider = deleteMediaListUCProvider;
    this.publicMediaItemUCProvider = publicMediaItemUCProvider;
    this.privateMediaItemUCProvider = privateMediaItemUCProvider;
    this.renameFileUCProvider = renameFileUCProvider;
  }

  @Override
  public ViewerFragmentVM get() {
    // Each provider is called once per get(), and the values are passed in the order the
    // ViewerFragmentVM constructor expects: flow, delete, public, private, rename.
    return newInstance(flowMediaItemDownloadedUCProvider.get(), deleteMediaListUCProvider.get(), publicMediaItemUCProvider.get(), privateMediaItemUCProvider.get(), renameFileUCProvider.get());
  }

  /**
   * Same as calling the constructor; every call returns a new factory.
   */
  public static ViewerFragmentVM_Factory create(
      Provider<FlowMediaItemDownloadedUC> flowMediaItemDownloadedUCProvider,
      Provider<DeleteMediaListUC> deleteMediaListUCProvider,
      Provider<PublicMediaItemUC> publicMediaItemUCProvider,
      Provider<PrivateMediaItemUC> privateMediaItemUCProvider,
      Provider<RenameFileUC> renameFileUCProvider) {
    return new ViewerFragmentVM_Factory(flowMediaItemDownloadedUCProvider, deleteMediaListUCProvider, publicMediaItemUCProvider, privateMediaItemUCProvider, renameFileUCProvider);
  }

  /**
   * Lets callers build the view model from use cases they already hold, without going through
   * providers.
   */
  public static ViewerFragmentVM newInstance(FlowMediaItemDownloadedUC flowMediaItemDownloadedUC,
      DeleteMediaListUC deleteMediaListUC, PublicMediaItemUC publicMediaItemUC,
      PrivateMediaItemUC privateMediaItemUC, RenameFileUC renameFileUC) {
    return new ViewerFragmentVM(flowMediaItemDownloadedUC, deleteMediaListUC, publicMediaItemUC, privateMediaItemUC, renameFileUC);
  }
}
