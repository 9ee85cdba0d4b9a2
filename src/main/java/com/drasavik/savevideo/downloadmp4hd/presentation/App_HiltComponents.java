/*
 * Declares the app's Hilt component tree as abstract Dagger component and subcomponent types, from
 * which Dagger builds the concrete graph. SingletonC is the root. Under Hilt's standard hierarchy,
 * ActivityRetainedC and ServiceC sit below the root, and ViewModelC and ActivityC sit below
 * ActivityRetainedC. FragmentC and ViewC sit below ActivityC, and ViewWithFragmentC sits below
 * FragmentC. Each level lists the modules whose bindings it holds and implements the injector
 * interfaces of the classes it injects, so a class is injected by the component whose level
 * matches it. Child components see every binding of their ancestors, and each scope annotation
 * ties cached instances to the lifetime of one component instance.
 */
package com.drasavik.savevideo.downloadmp4hd.presentation;

import androidx.hilt.work.HiltWrapper_WorkerFactoryModule;

import com.drasavik.savevideo.downloadmp4hd.core.facebook.di.DataSourceModule;
import com.drasavik.savevideo.downloadmp4hd.core.facebook.di.NetworkModule;
import com.drasavik.savevideo.downloadmp4hd.core.facebook.di.RepositoryModule;
import com.drasavik.savevideo.downloadmp4hd.di.AppModule;
import com.drasavik.savevideo.downloadmp4hd.di.DaoModule;
import com.drasavik.savevideo.downloadmp4hd.di.DatabaseModule;
import com.drasavik.savevideo.downloadmp4hd.presentation.notification.DailyNotificationWorker_HiltModule;
import com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.DownloadManagerVM_HiltModules;
import com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.KeyboardVM_HiltModules;
import com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.MainActivity_GeneratedInjector;
import com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.TabBrowserVM_HiltModules;
import com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.browser.BrowserFragmentVM_HiltModules;
import com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.browser.BrowserFragment_GeneratedInjector;
import com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.download.DownloadFragmentVM_HiltModules;
import com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.download.DownloadFragment_GeneratedInjector;
import com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.download_selected_dialog.DownloadSelectedFragmentVM_HiltModules;
import com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.downloaded.DownloadedFragmentVM_HiltModules;
import com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.downloaded.DownloadedFragment_GeneratedInjector;
import com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.downloading.DownloadingFragment_GeneratedInjector;
import com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.home.HomeFragmentVM_HiltModules;
import com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.home.HomeFragment_GeneratedInjector;
import com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.language.LanguageFragmentVM_HiltModules;
import com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.language.LanguageFragment_GeneratedInjector;
import com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.onboard.native_full.ChildOnboardNativeFullFragment1_GeneratedInjector;
import com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.onboard.native_full.ChildOnboardNativeFullFragment2_GeneratedInjector;
import com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.onboard.native_full.ChildOnboardNativeFullFragment3_GeneratedInjector;
import com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.onboard.native_full.ChildOnboardNativeFullFragment4_GeneratedInjector;
import com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.onboard.native_full.ChildOnboardNativeFullFragment5_GeneratedInjector;
import com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.onboard.native_full.ChildOnboardNativeFullFragment6_GeneratedInjector;
import com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.onboard.native_full.OnboardNativeFullFragmentVM_HiltModules;
import com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.onboard.native_full.OnboardNativeFullFragment_GeneratedInjector;
import com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.onboard.normal.ChildOnboardFragment_GeneratedInjector;
import com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.onboard.normal.OnboardFragment_GeneratedInjector;
import com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.password.change.ChangePasswordFragmentVM_HiltModules;
import com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.password.change.ChangePasswordFragment_GeneratedInjector;
import com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.password.set.SetPasswordFragmentVM_HiltModules;
import com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.password.set.SetPasswordFragment_GeneratedInjector;
import com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.password.verify.VerifyPasswordFragmentVM_HiltModules;
import com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.password.verify.VerifyPasswordFragment_GeneratedInjector;
import com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.progress.ProgressFragment_GeneratedInjector;
import com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.setting.SettingFragmentVM_HiltModules;
import com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.setting.SettingFragment_GeneratedInjector;
import com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.setting.dialog.RateVM_HiltModules;
import com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.setting.disclaimer.DisclaimerFragment_GeneratedInjector;
import com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.tab_browser.TabBrowserFragment_GeneratedInjector;
import com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.tutorial.TutorialDialogVM_HiltModules;
import com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.tutorial.TutorialFragment_GeneratedInjector;
import com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.tutorial.tutorial_method1.TutorialMethod1Fragment_GeneratedInjector;
import com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.tutorial.tutorial_method2.TutorialMethod2Fragment_GeneratedInjector;
import com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.viewer.ItemPhotoViewerFragment_GeneratedInjector;
import com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.viewer.ItemVideoViewerFragment_GeneratedInjector;
import com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.viewer.ViewerFragmentVM_HiltModules;
import com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.viewer.ViewerFragment_GeneratedInjector;
import com.drasavik.savevideo.downloadmp4hd.presentation.ui.splash.SplashActivity_GeneratedInjector;
import com.drasavik.savevideo.downloadmp4hd.presentation.ui.splash.privacy_policy.PrivacyPolicyFragment_GeneratedInjector;
import com.drasavik.savevideo.downloadmp4hd.presentation.ui.splash.splash.SplashFragment_GeneratedInjector;

import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivitySavedStateHandleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.android.scopes.ServiceScoped;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import java.util.Map;

import javax.inject.Singleton;

/**
 * Groups the seven component levels as nested types of one holder so Hilt and Dagger can refer to
 * them together; the holder itself has no state or behaviour.
 */
public final class App_HiltComponents {
  /**
   * Nothing creates this holder, since only its nested types matter, so the constructor stays
   * private and empty.
   */
  private App_HiltComponents() {
  }

  @Component(
      modules = {
          ApplicationContextModule.class,
          DailyNotificationWorker_HiltModule.class,
          AppModule.class,
          DatabaseModule.class,
          DaoModule.class,
          com.drasavik.savevideo.downloadmp4hd.core.instagram.di.DataSourceModule.class,
          com.drasavik.savevideo.downloadmp4hd.core.tiktok.di.DataSourceModule.class,
          com.drasavik.savevideo.downloadmp4hd.di.DataSourceModule.class,
          DataSourceModule.class,
          NetworkModule.class,
          com.drasavik.savevideo.downloadmp4hd.core.instagram.di.NetworkModule.class,
          com.drasavik.savevideo.downloadmp4hd.core.tiktok.di.NetworkModule.class,
          com.drasavik.savevideo.downloadmp4hd.di.NetworkModule.class,
          RepositoryModule.class,
          com.drasavik.savevideo.downloadmp4hd.core.instagram.di.RepositoryModule.class,
          com.drasavik.savevideo.downloadmp4hd.core.tiktok.di.RepositoryModule.class,
          com.drasavik.savevideo.downloadmp4hd.di.RepositoryModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          HiltWrapper_WorkerFactoryModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements App_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }

  @Subcomponent(
      modules = {
          HiltWrapper_ActivitySavedStateHandleModule.class,
          BrowserFragmentVM_HiltModules.KeyModule.class,
          ChangePasswordFragmentVM_HiltModules.KeyModule.class,
          DownloadFragmentVM_HiltModules.KeyModule.class,
          DownloadManagerVM_HiltModules.KeyModule.class,
          DownloadSelectedFragmentVM_HiltModules.KeyModule.class,
          DownloadedFragmentVM_HiltModules.KeyModule.class,
          HomeFragmentVM_HiltModules.KeyModule.class,
          KeyboardVM_HiltModules.KeyModule.class,
          LanguageFragmentVM_HiltModules.KeyModule.class,
          OnboardNativeFullFragmentVM_HiltModules.KeyModule.class,
          RateVM_HiltModules.KeyModule.class,
          SetPasswordFragmentVM_HiltModules.KeyModule.class,
          SettingFragmentVM_HiltModules.KeyModule.class,
          TabBrowserVM_HiltModules.KeyModule.class,
          TutorialDialogVM_HiltModules.KeyModule.class,
          VerifyPasswordFragmentVM_HiltModules.KeyModule.class,
          ViewerFragmentVM_HiltModules.KeyModule.class,
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class
      }
  )
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
  }

  @Subcomponent(
      modules = {
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          BrowserFragmentVM_HiltModules.BindsModule.class,
          ChangePasswordFragmentVM_HiltModules.BindsModule.class,
          DownloadFragmentVM_HiltModules.BindsModule.class,
          DownloadManagerVM_HiltModules.BindsModule.class,
          DownloadSelectedFragmentVM_HiltModules.BindsModule.class,
          DownloadedFragmentVM_HiltModules.BindsModule.class,
          HomeFragmentVM_HiltModules.BindsModule.class,
          KeyboardVM_HiltModules.BindsModule.class,
          LanguageFragmentVM_HiltModules.BindsModule.class,
          OnboardNativeFullFragmentVM_HiltModules.BindsModule.class,
          RateVM_HiltModules.BindsModule.class,
          SetPasswordFragmentVM_HiltModules.BindsModule.class,
          SettingFragmentVM_HiltModules.BindsModule.class,
          TabBrowserVM_HiltModules.BindsModule.class,
          TutorialDialogVM_HiltModules.BindsModule.class,
          VerifyPasswordFragmentVM_HiltModules.BindsModule.class,
          ViewerFragmentVM_HiltModules.BindsModule.class
      }
  )
  @ViewModelScoped
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
  }

  /**
   * One instance is created per activity, built from ActivityRetainedC, and the same component
   * type injects both MainActivity and SplashActivity. Its builder modules make FragmentC and
   * ViewC its children. DefaultViewModelFactories.ActivityEntryPoint wraps the activity's default
   * ViewModel factory, so ViewModels requested from the activity go through Hilt.
   */
  @Subcomponent(
      modules = {
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class,
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class
      }
  )
  @ActivityScoped
  public abstract static class ActivityC implements MainActivity_GeneratedInjector,
      SplashActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    // The ViewModel factory calls this to start a ViewModelC for each Hilt ViewModel it creates;
    // the builder comes from ViewModelCBuilderModule, so the new component's parent is
    // ActivityRetainedC.
    @Override
    public abstract ViewModelComponentBuilder getViewModelComponentBuilder();

    // Holds the keys contributed by the KeyModules installed in ActivityRetainedC. The factory
    // checks a requested ViewModel class against these keys, and only a match makes it use Hilt
    // instead of the default factory.
    @Override
    @HiltViewModelMap.KeySet
    public abstract Map getViewModelKeys();
  }

  @Subcomponent(
      modules = ViewWithFragmentCBuilderModule.class
  )
  @FragmentScoped
  public abstract static class FragmentC implements BrowserFragment_GeneratedInjector,
      DownloadFragment_GeneratedInjector,
      DownloadedFragment_GeneratedInjector,
      DownloadingFragment_GeneratedInjector,
      HomeFragment_GeneratedInjector,
      LanguageFragment_GeneratedInjector,
      ChildOnboardNativeFullFragment1_GeneratedInjector,
      ChildOnboardNativeFullFragment2_GeneratedInjector,
      ChildOnboardNativeFullFragment3_GeneratedInjector,
      ChildOnboardNativeFullFragment4_GeneratedInjector,
      ChildOnboardNativeFullFragment5_GeneratedInjector,
      ChildOnboardNativeFullFragment6_GeneratedInjector,
      OnboardNativeFullFragment_GeneratedInjector,
      ChildOnboardFragment_GeneratedInjector,
      OnboardFragment_GeneratedInjector,
      ChangePasswordFragment_GeneratedInjector,
      SetPasswordFragment_GeneratedInjector,
      VerifyPasswordFragment_GeneratedInjector,
      ProgressFragment_GeneratedInjector,
      SettingFragment_GeneratedInjector,
      DisclaimerFragment_GeneratedInjector,
      TabBrowserFragment_GeneratedInjector,
      TutorialFragment_GeneratedInjector,
      TutorialMethod1Fragment_GeneratedInjector,
      TutorialMethod2Fragment_GeneratedInjector,
      ItemPhotoViewerFragment_GeneratedInjector,
      ItemVideoViewerFragment_GeneratedInjector,
      ViewerFragment_GeneratedInjector,
      PrivacyPolicyFragment_GeneratedInjector,
      SplashFragment_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
  }

  /**
   * Child of SingletonC through ServiceCBuilderModule. It has no modules and no service injectors,
   * so it offers only ServiceComponent's own bindings plus those inherited from the root.
   */
  @Subcomponent
  @ServiceScoped
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent {
  }

  /**
   * Child of ActivityC through ViewCBuilderModule, for views tied directly to an activity. No view
   * injectors are listed, so it holds only ViewComponent bindings and those inherited from its
   * ancestors.
   */
  @Subcomponent
  @ViewScoped
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
  }

  @Subcomponent
  @ViewScoped
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
  }
}
