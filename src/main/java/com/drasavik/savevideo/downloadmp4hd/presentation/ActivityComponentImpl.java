/*
 * Activity-level Hilt component used to inject MainActivity and SplashActivity, sitting between
 * the app-wide singleton component and the activity-retained component. It hands those two
 * parents, and itself where needed, to every child builder it returns, so fragment and view-model
 * components resolve through the same parent chain. It also reports which view-model classes Hilt
 * may create for an activity and builds the factory that pairs that set with a view-model
 * component builder.
 */
package com.drasavik.savevideo.downloadmp4hd.presentation;

import com.google.common.collect.ImmutableMap;
import com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.DownloadManagerVM_HiltModules;
import com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.KeyboardVM_HiltModules;
import com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.MainActivity;
import com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.TabBrowserVM_HiltModules;
import com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.browser.BrowserFragmentVM_HiltModules;
import com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.download.DownloadFragmentVM_HiltModules;
import com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.download_selected_dialog.DownloadSelectedFragmentVM_HiltModules;
import com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.downloaded.DownloadedFragmentVM_HiltModules;
import com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.home.HomeFragmentVM_HiltModules;
import com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.language.LanguageFragmentVM_HiltModules;
import com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.onboard.native_full.OnboardNativeFullFragmentVM_HiltModules;
import com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.password.change.ChangePasswordFragmentVM_HiltModules;
import com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.password.set.SetPasswordFragmentVM_HiltModules;
import com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.password.verify.VerifyPasswordFragmentVM_HiltModules;
import com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.setting.SettingFragmentVM_HiltModules;
import com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.setting.dialog.RateVM_HiltModules;
import com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.tutorial.TutorialDialogVM_HiltModules;
import com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.viewer.ViewerFragmentVM_HiltModules;
import com.drasavik.savevideo.downloadmp4hd.presentation.ui.splash.SplashActivity;

import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.internal.LazyClassKeyMap;

import java.util.Map;

public final class ActivityComponentImpl extends App_HiltComponents.ActivityC {
  public final SingletonComponentImpl singletonComponent;

  public final ActivityRetainedComponentImpl retainedComponent;

  /**
   * Points at this same object; passed to fragment builders so each fragment component keeps a
   * link to its activity component.
   */
  public final ActivityComponentImpl selfComponent;

  public ActivityComponentImpl(SingletonComponentImpl singletonComponent,
      ActivityRetainedComponentImpl retainedComponent) {
    this.selfComponent = this;
    this.singletonComponent = singletonComponent;
    this.retainedComponent = retainedComponent;
  }

  @Override
  public void injectMainActivity(MainActivity activity) {
  }

  @Override
  public void injectSplashActivity(SplashActivity activity) {
  }

  @Override
  public ViewModelComponentBuilder getViewModelComponentBuilder() {
    // Returns a new builder on every call; it receives the singleton and retained parents but not
    // this activity component, so view models cannot depend on activity-scoped bindings.
    return new ViewModelComponentBuilderImpl(singletonComponent, retainedComponent);
  }

  @Override
  public FragmentComponentBuilder fragmentComponentBuilder() {
    // Passes selfComponent as the third argument so fragments built here get this activity
    // component as their parent.
    return new FragmentComponentBuilderImpl(singletonComponent, retainedComponent, selfComponent);
  }

  @Override
  public ViewComponentBuilder viewComponentBuilder() {
    return new ViewComponentBuilderImpl();
  }

  @Override
  public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
    // Every call rebuilds the key map and creates a new view-model builder rather than reusing
    // earlier ones, then hands both to Hilt's factory.
    return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelComponentBuilderImpl(singletonComponent, retainedComponent));
  }

  // Keys are the class names of the view models Hilt may create for this activity.
  @Override
  public Map<Class<?>, Boolean> getViewModelKeys() {
    // The map is keyed by name strings, and LazyClassKeyMap matches a Class lookup against those
    // strings, so the view-model classes need not be loaded to build it. The size hint of 17
    // equals the number of put calls; adding a view model means adding a put here and raising the
    // hint. ImmutableMap's builder rejects a repeated key when build() runs, so each class name
    // may appear only once. Each value comes from that view model's KeyModule.provide().
    return LazyClassKeyMap.<Boolean>of(ImmutableMap.<String, Boolean>builderWithExpectedSize(17)
        .put("com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.browser.BrowserFragmentVM", BrowserFragmentVM_HiltModules.KeyModule.provide())
        .put("com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.password.change.ChangePasswordFragmentVM", ChangePasswordFragmentVM_HiltModules.KeyModule.provide())
        .put("com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.download.DownloadFragmentVM", DownloadFragmentVM_HiltModules.KeyModule.provide())
        .put("com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.DownloadManagerVM", DownloadManagerVM_HiltModules.KeyModule.provide())
        .put("com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.download_selected_dialog.DownloadSelectedFragmentVM", DownloadSelectedFragmentVM_HiltModules.KeyModule.provide())
        .put("com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.downloaded.DownloadedFragmentVM", DownloadedFragmentVM_HiltModules.KeyModule.provide())
        .put("com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.home.HomeFragmentVM", HomeFragmentVM_HiltModules.KeyModule.provide())
        .put("com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.KeyboardVM", KeyboardVM_HiltModules.KeyModule.provide())
        .put("com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.language.LanguageFragmentVM", LanguageFragmentVM_HiltModules.KeyModule.provide())
        .put("com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.onboard.native_full.OnboardNativeFullFragmentVM", OnboardNativeFullFragmentVM_HiltModules.KeyModule.provide())
        .put("com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.setting.dialog.RateVM", RateVM_HiltModules.KeyModule.provide())
        .put("com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.password.set.SetPasswordFragmentVM", SetPasswordFragmentVM_HiltModules.KeyModule.provide())
        .put("com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.setting.SettingFragmentVM", SettingFragmentVM_HiltModules.KeyModule.provide())
        .put("com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.TabBrowserVM", TabBrowserVM_HiltModules.KeyModule.provide())
        .put("com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.tutorial.TutorialDialogVM", TutorialDialogVM_HiltModules.KeyModule.provide())
        .put("com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.password.verify.VerifyPasswordFragmentVM", VerifyPasswordFragmentVM_HiltModules.KeyModule.provide())
        .put("com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.viewer.ViewerFragmentVM", ViewerFragmentVM_HiltModules.KeyModule.provide())
        .build());
  }
}
