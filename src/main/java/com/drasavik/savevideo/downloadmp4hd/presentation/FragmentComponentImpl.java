/*
 * Serves as the fragment-level Hilt component that sits under an activity component. It forwards
 * ViewModel factory lookups to its activity component and hands out fresh builders for
 * view-with-fragment components. It also offers one inject method per fragment class, which Hilt
 * calls when that fragment attaches. Every inject method here has an empty body, so none of these
 * fragments gets any field values from this component. Of the three parent components passed in,
 * only the activity component is kept, and it is the only path by which this component reaches
 * shared state.
 */
package com.drasavik.savevideo.downloadmp4hd.presentation;

import com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.browser.BrowserFragment;
import com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.download.DownloadFragment;
import com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.downloaded.DownloadedFragment;
import com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.downloading.DownloadingFragment;
import com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.home.HomeFragment;
import com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.language.LanguageFragment;
import com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.onboard.native_full.ChildOnboardNativeFullFragment1;
import com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.onboard.native_full.ChildOnboardNativeFullFragment2;
import com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.onboard.native_full.ChildOnboardNativeFullFragment3;
import com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.onboard.native_full.ChildOnboardNativeFullFragment4;
import com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.onboard.native_full.ChildOnboardNativeFullFragment5;
import com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.onboard.native_full.ChildOnboardNativeFullFragment6;
import com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.onboard.native_full.OnboardNativeFullFragment;
import com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.onboard.normal.ChildOnboardFragment;
import com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.onboard.normal.OnboardFragment;
import com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.password.change.ChangePasswordFragment;
import com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.password.set.SetPasswordFragment;
import com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.password.verify.VerifyPasswordFragment;
import com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.progress.ProgressFragment;
import com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.setting.SettingFragment;
import com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.setting.disclaimer.DisclaimerFragment;
import com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.tab_browser.TabBrowserFragment;
import com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.tutorial.TutorialFragment;
import com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.tutorial.tutorial_method1.TutorialMethod1Fragment;
import com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.tutorial.tutorial_method2.TutorialMethod2Fragment;
import com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.viewer.ItemPhotoViewerFragment;
import com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.viewer.ItemVideoViewerFragment;
import com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.viewer.ViewerFragment;
import com.drasavik.savevideo.downloadmp4hd.presentation.ui.splash.privacy_policy.PrivacyPolicyFragment;
import com.drasavik.savevideo.downloadmp4hd.presentation.ui.splash.splash.SplashFragment;

import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public final class FragmentComponentImpl extends App_HiltComponents.FragmentC {
  /**
   * The only parent reference held. getHiltInternalFactoryFactory reads it on every call, so a
   * null passed in would fail there rather than at construction.
   */
  public final ActivityComponentImpl activityComponent;

  /**
   * The singleton and activity-retained arguments are not stored, so nothing in this class can
   * reach them except through the activity component.
   */
  public FragmentComponentImpl(SingletonComponentImpl singletonComponent,
      ActivityRetainedComponentImpl activityRetainedComponent,
      ActivityComponentImpl activityComponent) {
    this.activityComponent = activityComponent;
  }

  @Override
  public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
    // Nothing is cached here. Each call asks the activity component again, so a fragment gets the
    // same factory source as its host activity.
    return activityComponent.getHiltInternalFactoryFactory();
  }

  @Override
  public final ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
    // A new builder is created on each call and is given no reference to this component, so the
    // view component it builds cannot see anything held here.
    return new ViewWithFragmentComponentBuilderImpl();
  }

  @Override
  public final void injectBrowserFragment(BrowserFragment browserFragment) {
  }

  @Override
  public final void injectChangePasswordFragment(ChangePasswordFragment changePasswordFragment) {
  }

  @Override
  public final void injectChildOnboardFragment(ChildOnboardFragment childOnboardFragment) {
  }

  /**
   * Each of the six numbered onboarding child classes has its own method, because Hilt calls the
   * inject method that matches the fragment's exact class.
   */
  @Override
  public final void injectChildOnboardNativeFullFragment1(
      ChildOnboardNativeFullFragment1 childOnboardNativeFullFragment1) {
  }

  @Override
  public final void injectChildOnboardNativeFullFragment2(
      ChildOnboardNativeFullFragment2 childOnboardNativeFullFragment2) {
  }

  @Override
  public final void injectChildOnboardNativeFullFragment3(
      ChildOnboardNativeFullFragment3 childOnboardNativeFullFragment3) {
  }

  @Override
  public final void injectChildOnboardNativeFullFragment4(
      ChildOnboardNativeFullFragment4 childOnboardNativeFullFragment4) {
  }

  @Override
  public final void injectChildOnboardNativeFullFragment5(
      ChildOnboardNativeFullFragment5 childOnboardNativeFullFragment5) {
  }

  @Override
  public final void injectChildOnboardNativeFullFragment6(
      ChildOnboardNativeFullFragment6 childOnboardNativeFullFragment6) {
  }

  @Override
  public final void injectDisclaimerFragment(DisclaimerFragment disclaimerFragment) {
  }

  @Override
  public final void injectDownloadFragment(DownloadFragment downloadFragment) {
  }

  @Override
  public final void injectDownloadedFragment(DownloadedFragment downloadedFragment) {
  }

  @Override
  public final void injectDownloadingFragment(DownloadingFragment downloadingFragment) {
  }

  @Override
  public final void injectHomeFragment(HomeFragment homeFragment) {
  }

  @Override
  public final void injectItemPhotoViewerFragment(ItemPhotoViewerFragment itemPhotoViewerFragment) {
  }

  @Override
  public final void injectItemVideoViewerFragment(ItemVideoViewerFragment itemVideoViewerFragment) {
  }

  @Override
  public final void injectLanguageFragment(LanguageFragment languageFragment) {
  }

  @Override
  public final void injectOnboardFragment(OnboardFragment onboardFragment) {
  }

  /**
   * The parent onboarding fragment is injected separately from its children. Calling this does not
   * reach the six child methods above.
   */
  @Override
  public final void injectOnboardNativeFullFragment(
      OnboardNativeFullFragment onboardNativeFullFragment) {
  }

  /**
   * Fragments from the splash package go through the same component as those from the main
   * package, and nothing here tells them apart.
   */
  @Override
  public final void injectPrivacyPolicyFragment(PrivacyPolicyFragment privacyPolicyFragment) {
  }

  @Override
  public final void injectProgressFragment(ProgressFragment progressFragment) {
  }

  @Override
  public final void injectSetPasswordFragment(SetPasswordFragment setPasswordFragment) {
  }

  @Override
  public final void injectSettingFragment(SettingFragment settingFragment) {
  }

  @Override
  public final void injectSplashFragment(SplashFragment splashFragment) {
  }

  @Override
  public final void injectTabBrowserFragment(TabBrowserFragment tabBrowserFragment) {
  }

  @Override
  public final void injectTutorialFragment(TutorialFragment tutorialFragment) {
  }

  /**
   * The tutorial fragment and its two method fragments each have a separate entry, and none of
   * these entries touches the others.
   */
  @Override
  public final void injectTutorialMethod1Fragment(TutorialMethod1Fragment tutorialMethod1Fragment) {
  }

  @Override
  public final void injectTutorialMethod2Fragment(TutorialMethod2Fragment tutorialMethod2Fragment) {
  }

  @Override
  public final void injectVerifyPasswordFragment(VerifyPasswordFragment verifyPasswordFragment) {
  }

  /**
   * Last of the per-fragment methods. A fragment class not listed here has no method in this
   * component to receive it.
   */
  @Override
  public final void injectViewerFragment(ViewerFragment viewerFragment) {
  }
}
