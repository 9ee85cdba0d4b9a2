/*
 * Holds the application-wide object graph. The constructor stores twelve module instances and then
 * calls initialize(), which wraps one ModuleProvider per binding, each tagged with an integer id,
 * in a memoizing provider. Child components receive this instance through the retained-component
 * builder, while the service builder gets nothing from it. When the App is injected, it receives a
 * HiltWorkerFactory whose single entry maps the notification worker's class name to
 * dailyNotificationWorkerProvider.
 */
package com.drasavik.savevideo.downloadmp4hd.presentation;

import androidx.hilt.work.HiltWorkerFactory;
import androidx.hilt.work.WorkerAssistedFactory;
import androidx.hilt.work.WorkerFactoryModule_ProvideFactoryFactory;
import androidx.work.ListenableWorker;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.drasavik.savevideo.downloadmp4hd.core.facebook.di.NetworkModule;
import com.drasavik.savevideo.downloadmp4hd.di.AppModule;
import com.drasavik.savevideo.downloadmp4hd.di.DaoModule;
import com.drasavik.savevideo.downloadmp4hd.di.DataSourceModule;
import com.drasavik.savevideo.downloadmp4hd.di.DatabaseModule;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;

import di.ModuleProvider;

import java.util.Set;

public final class SingletonComponentImpl extends App_HiltComponents.SingletonC {
  /**
   * The only module built from a live object in this document: SingletonComponentSupplier wraps
   * the application in it before building this component.
   */
  public final ApplicationContextModule applicationContextModule;

  public final com.drasavik.savevideo.downloadmp4hd.di.AppModule appModule;

  public final com.drasavik.savevideo.downloadmp4hd.di.DataSourceModule dataSourceModule;

  public final DaoModule daoModule;

  /**
   * The facebook, instagram and tiktok packages each define their own DataSourceModule and
   * NetworkModule, so these fields use full names to keep the same simple names apart.
   */
  public final com.drasavik.savevideo.downloadmp4hd.core.facebook.di.DataSourceModule facebookDataSourceModule;

  public final com.drasavik.savevideo.downloadmp4hd.core.instagram.di.DataSourceModule instagramDataSourceModule;

  public final com.drasavik.savevideo.downloadmp4hd.core.tiktok.di.DataSourceModule tiktokDataSourceModule;

  public final com.drasavik.savevideo.downloadmp4hd.di.DatabaseModule databaseModule;

  /**
   * In the constructor, the unqualified NetworkModule parameter is this facebook module, because
   * that is the class the import brings in. The app-level one is written with its full name.
   */
  public final com.drasavik.savevideo.downloadmp4hd.core.facebook.di.NetworkModule facebookNetworkModule;

  public final com.drasavik.savevideo.downloadmp4hd.di.NetworkModule networkModule;

  public final com.drasavik.savevideo.downloadmp4hd.core.instagram.di.NetworkModule instagramNetworkModule;

  public final com.drasavik.savevideo.downloadmp4hd.core.tiktok.di.NetworkModule tiktokNetworkModule;

  /**
   * Assigned at declaration, so it is already set when the constructor body calls initialize() and
   * each ModuleProvider receives it. It is also the argument handed to the retained-component
   * builder.
   */
  public final SingletonComponentImpl singletonComponentImpl = this;

  /**
   * Id 0, and the only binding wrapped with SingleCheck instead of DoubleCheck. It is memoized
   * without a lock, so two threads racing on the first get() may each create an instance.
   * getWorkerFactory places it under the notification worker's class name.
   */
  public Provider dailyNotificationWorkerProvider;

  /**
   * Fields are named for the bindings ModuleProvider reads them as. The id passed to ModuleProvider
   * in initialize() alone decides which binding a field yields.
   */
  public Provider provideContextProvider;

  public Provider provideRequestManagerProvider;

  public Provider provideAppDatabaseProvider;

  public Provider provideMediaDaoProvider;

  public Provider provideLocalMediaDataSourceProvider;

  public Provider mediaDataRepositoryImplProvider;

  public Provider provideRequestInterceptorProvider;

  public Provider provideLoggingInterceptorProvider;

  public Provider provideOkHttpClientProvider;

  public Provider provideInstagramRetrofitProvider;

  public Provider provideFacebookServiceProvider;

  public Provider provideRemoteFacebookDataSourceProvider;

  public Provider facebookRepositoryImplProvider;

  public Provider provideInstagramRetrofitProvider2;

  public Provider provideInstagramServiceProvider;

  public Provider provideInstaSaveRetrofitProvider;

  public Provider provideInstaSaveServiceProvider;

  public Provider provideRemoteInstagramDataSourceProvider;

  public Provider instagramRepositoryImplProvider;

  public Provider provideTiktokSnapRetrofitProvider;

  public Provider provideTiktokSnapServiceProvider;

  public Provider provideRemoteTiktokSnapDataSourceProvider;

  public Provider provideTiktokRetrofitProvider;

  public Provider provideTiktokServiceProvider;

  public Provider provideRemoteTiktokDataSourceProvider;

  public Provider tiktokRepositoryImplProvider;

  public Provider provideTabDaoProvider;

  public Provider provideLocalTabDataSourceProvider;

  public Provider tabDataRepositoryImplProvider;

  public SingletonComponentImpl(AppModule appModuleParam,
      ApplicationContextModule applicationContextModuleParam, DaoModule daoModuleParam,
      com.drasavik.savevideo.downloadmp4hd.core.facebook.di.DataSourceModule facebookDataSourceModuleParam,
      com.drasavik.savevideo.downloadmp4hd.core.instagram.di.DataSourceModule instagramDataSourceModuleParam,
      com.drasavik.savevideo.downloadmp4hd.core.tiktok.di.DataSourceModule tiktokDataSourceModuleParam,
      DataSourceModule dataSourceModuleParam, DatabaseModule databaseModuleParam,
      NetworkModule facebookNetworkModuleParam,
      com.drasavik.savevideo.downloadmp4hd.core.instagram.di.NetworkModule instagramNetworkModuleParam,
      com.drasavik.savevideo.downloadmp4hd.core.tiktok.di.NetworkModule tiktokNetworkModuleParam,
      com.drasavik.savevideo.downloadmp4hd.di.NetworkModule networkModuleParam) {
    this.applicationContextModule = applicationContextModuleParam;
    this.appModule = appModuleParam;
    this.dataSourceModule = dataSourceModuleParam;
    this.daoModule = daoModuleParam;
    this.databaseModule = databaseModuleParam;
    this.facebookDataSourceModule = facebookDataSourceModuleParam;
    this.facebookNetworkModule = facebookNetworkModuleParam;
    this.networkModule = networkModuleParam;
    this.instagramDataSourceModule = instagramDataSourceModuleParam;
    this.instagramNetworkModule = instagramNetworkModuleParam;
    this.tiktokDataSourceModule = tiktokDataSourceModuleParam;
    this.tiktokNetworkModule = tiktokNetworkModuleParam;
    // Called after all module fields are assigned, so any ModuleProvider that reads a module finds
    // it already set.
    initialize();
  }

  @SuppressWarnings("unchecked")
  private void initialize() {
    // Ids 0 through 29 are each used exactly once across these assignments. A new binding needs an
    // unused id, because reusing one would make two fields yield whatever binding that id selects.
    this.dailyNotificationWorkerProvider = SingleCheck.provider(new ModuleProvider(singletonComponentImpl, 0));
    // DoubleCheck makes each of these a lazy singleton: the wrapped provider runs only on the
    // first get(), under a lock, and every later call returns that same object.
    this.provideContextProvider = DoubleCheck.provider(new ModuleProvider(singletonComponentImpl, 2));
    this.provideRequestManagerProvider = DoubleCheck.provider(new ModuleProvider(singletonComponentImpl, 3));
    // The order here does not follow the ids: id 6 is wrapped before 5, then 4, then 1.
    // DoubleCheck.provider does not call get(), so wrapping alone creates none of these objects.
    this.provideAppDatabaseProvider = DoubleCheck.provider(new ModuleProvider(singletonComponentImpl, 6));
    this.provideMediaDaoProvider = DoubleCheck.provider(new ModuleProvider(singletonComponentImpl, 5));
    this.provideLocalMediaDataSourceProvider = DoubleCheck.provider(new ModuleProvider(singletonComponentImpl, 4));
    this.mediaDataRepositoryImplProvider = DoubleCheck.provider(new ModuleProvider(singletonComponentImpl, 1));
    this.provideRequestInterceptorProvider = DoubleCheck.provider(new ModuleProvider(singletonComponentImpl, 12));
    this.provideLoggingInterceptorProvider = DoubleCheck.provider(new ModuleProvider(singletonComponentImpl, 13));
    this.provideOkHttpClientProvider = DoubleCheck.provider(new ModuleProvider(singletonComponentImpl, 11));
    this.provideInstagramRetrofitProvider = DoubleCheck.provider(new ModuleProvider(singletonComponentImpl, 10));
    this.provideFacebookServiceProvider = DoubleCheck.provider(new ModuleProvider(singletonComponentImpl, 9));
    this.provideRemoteFacebookDataSourceProvider = DoubleCheck.provider(new ModuleProvider(singletonComponentImpl, 8));
    this.facebookRepositoryImplProvider = DoubleCheck.provider(new ModuleProvider(singletonComponentImpl, 7));
    // The instagram bindings span ids 14 to 19, the tiktok bindings 20 to 26 and the tab bindings
    // 27 to 29. Within each group the lines are grouped by name, not ordered by id.
    this.provideInstagramRetrofitProvider2 = DoubleCheck.provider(new ModuleProvider(singletonComponentImpl, 17));
    this.provideInstagramServiceProvider = DoubleCheck.provider(new ModuleProvider(singletonComponentImpl, 16));
    this.provideInstaSaveRetrofitProvider = DoubleCheck.provider(new ModuleProvider(singletonComponentImpl, 19));
    this.provideInstaSaveServiceProvider = DoubleCheck.provider(new ModuleProvider(singletonComponentImpl, 18));
    this.provideRemoteInstagramDataSourceProvider = DoubleCheck.provider(new ModuleProvider(singletonComponentImpl, 15));
    this.instagramRepositoryImplProvider = DoubleCheck.provider(new ModuleProvider(singletonComponentImpl, 14));
    this.provideTiktokSnapRetrofitProvider = DoubleCheck.provider(new ModuleProvider(singletonComponentImpl, 23));
    this.provideTiktokSnapServiceProvider = DoubleCheck.provider(new ModuleProvider(singletonComponentImpl, 22));
    this.provideRemoteTiktokSnapDataSourceProvider = DoubleCheck.provider(new ModuleProvider(singletonComponentImpl, 21));
    this.provideTiktokRetrofitProvider = DoubleCheck.provider(new ModuleProvider(singletonComponentImpl, 26));
    this.provideTiktokServiceProvider = DoubleCheck.provider(new ModuleProvider(singletonComponentImpl, 25));
    this.provideRemoteTiktokDataSourceProvider = DoubleCheck.provider(new ModuleProvider(singletonComponentImpl, 24));
    this.tiktokRepositoryImplProvider = DoubleCheck.provider(new ModuleProvider(singletonComponentImpl, 20));
    this.provideTabDaoProvider = DoubleCheck.provider(new ModuleProvider(singletonComponentImpl, 29));
    this.provideLocalTabDataSourceProvider = DoubleCheck.provider(new ModuleProvider(singletonComponentImpl, 28));
    this.tabDataRepositoryImplProvider = DoubleCheck.provider(new ModuleProvider(singletonComponentImpl, 27));
  }

  @Override
  public final void injectApp(App app) {
    // All field writes happen in injectApp2, and this override adds nothing else.
    injectApp2(app);
  }

  @Override
  public final Set<Boolean> getDisableFragmentGetContextFix() {
    // An empty set means no module supplies a value for Hilt's fragment getContext flag, so Hilt
    // uses its default behaviour.
    return ImmutableSet.<Boolean>of();
  }

  @Override
  public final ActivityRetainedComponentBuilder retainedComponentBuilder() {
    // The new builder receives this component, so activity-retained components built from it can
    // reach the singleton providers above.
    return new ActivityRetainedComponentBuilderImpl(singletonComponentImpl);
  }

  @Override
  public final ServiceComponentBuilder serviceComponentBuilder() {
    // Unlike the retained builder, this one gets no reference to this component.
    return new ServiceComponentBuilderImpl();
  }

  @CanIgnoreReturnValue
  private App injectApp2(App instance) {
    // A new HiltWorkerFactory is built for each injection. The worker factory is the only member
    // this method sets on the App.
    App_MembersInjector.injectWorkerFactory(instance, getWorkerFactory());
    return instance;
  }

  private HiltWorkerFactory getWorkerFactory() {
    // The map key must be the worker's fully qualified class name, because the factory looks
    // workers up by the name WorkManager passes. A request for any other worker class finds no
    // entry here.
    return WorkerFactoryModule_ProvideFactoryFactory.provideFactory(ImmutableMap.<String, javax.inject.Provider<WorkerAssistedFactory<? extends ListenableWorker>>>of("com.drasavik.savevideo.downloadmp4hd.presentation.notification.DailyNotificationWorker", dailyNotificationWorkerProvider));
  }
}
