/*
 * Serves ViewModel bindings for one ViewModel component. initialize() creates seventeen
 * ViewModelSwitchingProvider instances, each given the singleton component, this component and an
 * index from 0 to 16. getHiltViewModelMap exposes them keyed by ViewModel class name. The
 * providers are not wrapped in DoubleCheck or SingleCheck, so nothing is memoized at this level,
 * and the assisted map is always empty.
 */
package com.drasavik.savevideo.downloadmp4hd.presentation;

import com.google.common.collect.ImmutableMap;

import dagger.internal.LazyClassKeyMap;

import di.ViewModelSwitchingProvider;

import java.util.Map;

public final class ViewModelComponentImpl extends App_HiltComponents.ViewModelC {
  /**
   * The only parent kept. Every switching provider receives it along with this component.
   */
  public final SingletonComponentImpl singletonComponent;

  /**
   * Each provider field is set once in initialize() and read when getHiltViewModelMap builds its
   * map. The index passed in, not the field name, decides which ViewModel a provider serves.
   */
  public ViewModelSwitchingProvider browserFragmentVMProvider;

  public ViewModelSwitchingProvider changePasswordFragmentVMProvider;

  public ViewModelSwitchingProvider downloadFragmentVMProvider;

  public ViewModelSwitchingProvider downloadManagerVMProvider;

  public ViewModelSwitchingProvider downloadSelectedFragmentVMProvider;

  public ViewModelSwitchingProvider downloadedFragmentVMProvider;

  public ViewModelSwitchingProvider homeFragmentVMProvider;

  public ViewModelSwitchingProvider keyboardVMProvider;

  public ViewModelSwitchingProvider languageFragmentVMProvider;

  public ViewModelSwitchingProvider onboardNativeFullFragmentVMProvider;

  public ViewModelSwitchingProvider rateVMProvider;

  public ViewModelSwitchingProvider setPasswordFragmentVMProvider;

  public ViewModelSwitchingProvider settingFragmentVMProvider;

  public ViewModelSwitchingProvider tabBrowserVMProvider;

  public ViewModelSwitchingProvider tutorialDialogVMProvider;

  public ViewModelSwitchingProvider verifyPasswordFragmentVMProvider;

  public ViewModelSwitchingProvider viewerFragmentVMProvider;

  /**
   * The activity-retained component argument is not stored, so nothing here reaches it directly.
   */
  public ViewModelComponentImpl(SingletonComponentImpl singletonComponent,
      ActivityRetainedComponentImpl activityRetainedComponentImpl) {
    this.singletonComponent = singletonComponent;

    // Runs after singletonComponent is assigned, because every provider is constructed with it.
    initialize();
  }

  @SuppressWarnings("unchecked")
  private void initialize() {
    // Indexes run from 0 to 16 with no gaps or repeats and follow the order in which the map
    // entries are added. For example, keyboardVMProvider has index 7 and is the eighth entry put.
    this.browserFragmentVMProvider = new ViewModelSwitchingProvider(singletonComponent, this, 0);
    this.changePasswordFragmentVMProvider = new ViewModelSwitchingProvider(singletonComponent, this, 1);
    this.downloadFragmentVMProvider = new ViewModelSwitchingProvider(singletonComponent, this, 2);
    this.downloadManagerVMProvider = new ViewModelSwitchingProvider(singletonComponent, this, 3);
    this.downloadSelectedFragmentVMProvider = new ViewModelSwitchingProvider(singletonComponent, this, 4);
    this.downloadedFragmentVMProvider = new ViewModelSwitchingProvider(singletonComponent, this, 5);
    this.homeFragmentVMProvider = new ViewModelSwitchingProvider(singletonComponent, this, 6);
    this.keyboardVMProvider = new ViewModelSwitchingProvider(singletonComponent, this, 7);
    this.languageFragmentVMProvider = new ViewModelSwitchingProvider(singletonComponent, this, 8);
    this.onboardNativeFullFragmentVMProvider = new ViewModelSwitchingProvider(singletonComponent, this, 9);
    this.rateVMProvider = new ViewModelSwitchingProvider(singletonComponent, this, 10);
    this.setPasswordFragmentVMProvider = new ViewModelSwitchingProvider(singletonComponent, this, 11);
    this.settingFragmentVMProvider = new ViewModelSwitchingProvider(singletonComponent, this, 12);
    this.tabBrowserVMProvider = new ViewModelSwitchingProvider(singletonComponent, this, 13);
    this.tutorialDialogVMProvider = new ViewModelSwitchingProvider(singletonComponent, this, 14);
    this.verifyPasswordFragmentVMProvider = new ViewModelSwitchingProvider(singletonComponent, this, 15);
    this.viewerFragmentVMProvider = new ViewModelSwitchingProvider(singletonComponent, this, 16);
  }

  @Override
  public final Map getHiltViewModelMap() {
    // Keys are fully qualified class names, and LazyClassKeyMap matches a requested ViewModel
    // class by its name. Moving or renaming a ViewModel without updating its key therefore leaves
    // it unfound. The expected size of 17 matches the entry count, and ImmutableMap's build()
    // throws if two keys repeat. A new map is built on each call.
    return LazyClassKeyMap.<Object>of(ImmutableMap.<String, Object>builderWithExpectedSize(17).put("com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.browser.BrowserFragmentVM", browserFragmentVMProvider).put("com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.password.change.ChangePasswordFragmentVM", changePasswordFragmentVMProvider).put("com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.download.DownloadFragmentVM", downloadFragmentVMProvider).put("com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.DownloadManagerVM", downloadManagerVMProvider).put("com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.download_selected_dialog.DownloadSelectedFragmentVM", downloadSelectedFragmentVMProvider).put("com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.downloaded.DownloadedFragmentVM", downloadedFragmentVMProvider).put("com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.home.HomeFragmentVM", homeFragmentVMProvider).put("com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.KeyboardVM", keyboardVMProvider).put("com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.language.LanguageFragmentVM", languageFragmentVMProvider).put("com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.onboard.native_full.OnboardNativeFullFragmentVM", onboardNativeFullFragmentVMProvider).put("com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.setting.dialog.RateVM", rateVMProvider).put("com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.password.set.SetPasswordFragmentVM", setPasswordFragmentVMProvider).put("com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.setting.SettingFragmentVM", settingFragmentVMProvider).put("com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.TabBrowserVM", tabBrowserVMProvider).put("com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.tutorial.TutorialDialogVM", tutorialDialogVMProvider).put("com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.password.verify.VerifyPasswordFragmentVM", verifyPasswordFragmentVMProvider).put("com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.viewer.ViewerFragmentVM", viewerFragmentVMProvider).build());
  }

  @Override
  public final Map<Class<?>, Object> getHiltViewModelAssistedMap() {
    // Returns an empty map, so any assisted ViewModel lookup through this component finds no
    // entry.
    return ImmutableMap.<Class<?>, Object>of();
  }
}
