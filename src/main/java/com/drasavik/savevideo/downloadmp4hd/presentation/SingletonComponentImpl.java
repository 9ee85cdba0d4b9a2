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

import injection.SwitchingProvider;

import java.util.Set;

/**
 * Application-wide graph. Each shared provider below hands out a single instance for as long as
 * this component lives.
 */
public final class SingletonComponentImpl extends App_HiltComponents.SingletonC {
  public final ApplicationContextModule applicationContextModule;

  public final com.drasavik.savevideo.downloadmp4hd.di.AppModule appModule;

  public final com.drasavik.savevideo.downloadmp4hd.di.DataSourceModule dataSourceModule;

  public final DaoModule daoModule;

  public final com.drasavik.savevideo.downloadmp4hd.core.facebook.di.DataSourceModule facebookDataSourceModule;

  public final com.drasavik.savevideo.downloadmp4hd.core.instagram.di.DataSourceModule instagramDataSourceModule;

  public final com.drasavik.savevideo.downloadmp4hd.core.tiktok.di.DataSourceModule tiktokDataSourceModule;

  public final com.drasavik.savevideo.downloadmp4hd.di.DatabaseModule databaseModule;

  public final com.drasavik.savevideo.downloadmp4hd.core.facebook.di.NetworkModule facebookNetworkModule;

  public final com.drasavik.savevideo.downloadmp4hd.di.NetworkModule networkModule;

  public final com.drasavik.savevideo.downloadmp4hd.core.instagram.di.NetworkModule instagramNetworkModule;

  public final com.drasavik.savevideo.downloadmp4hd.core.tiktok.di.NetworkModule tiktokNetworkModule;

  /**
   * Field initializers run before the constructor body, so this is already non-null when
   * initialize() passes it to each provider.
   */
  public final SingletonComponentImpl singletonComponentImpl = this;

  /**
   * This is SingleCheck, not DoubleCheck. It caches its first result without locking, so two
   * threads racing on first use may each build one, and only one is kept.
   */
  public Provider dailyNotificationWorkerProvider;

  /**
   * Field numbers do not follow the provider ids. The id passed to SwitchingProvider in
   * initialize() alone decides which binding a field yields.
   */
  public Provider sharedProvider;

  public Provider sharedProvider1;

  public Provider sharedProvider2;

  public Provider sharedProvider3;

  public Provider sharedProvider4;

  public Provider sharedProvider5;

  public Provider sharedProvider6;

  public Provider sharedProvider7;

  public Provider sharedProvider8;

  public Provider sharedProvider9;

  public Provider sharedProvider10;

  public Provider sharedProvider11;

  public Provider sharedProvider12;

  public Provider sharedProvider13;

  public Provider sharedProvider14;

  public Provider sharedProvider15;

  public Provider sharedProvider16;

  public Provider sharedProvider17;

  public Provider sharedProvider18;

  public Provider sharedProvider19;

  public Provider sharedProvider20;

  public Provider sharedProvider21;

  public Provider sharedProvider22;

  public Provider sharedProvider23;

  public Provider sharedProvider24;

  public Provider sharedProvider25;

  public Provider sharedProvider26;

  public Provider sharedProvider27;

  public Provider sharedProvider28;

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
    // Runs last, so every module field is assigned before any provider exists that could be asked
    // for a value.
    initialize();
  }

  @SuppressWarnings("unchecked")
  private void initialize() {
    this.dailyNotificationWorkerProvider = SingleCheck.provider(new SwitchingProvider(singletonComponentImpl, 0));
    // DoubleCheck locks around the first get(). Each field therefore yields exactly one instance,
    // even under concurrent first calls, and nothing is built until that first call.
    this.sharedProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 2));
    this.sharedProvider1 = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 3));
    this.sharedProvider2 = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 6));
    this.sharedProvider3 = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 5));
    this.sharedProvider4 = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 4));
    this.sharedProvider5 = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 1));
    this.sharedProvider6 = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 12));
    this.sharedProvider7 = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 13));
    this.sharedProvider8 = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 11));
    this.sharedProvider9 = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 10));
    this.sharedProvider10 = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 9));
    this.sharedProvider11 = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 8));
    this.sharedProvider12 = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 7));
    this.sharedProvider13 = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 17));
    this.sharedProvider14 = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 16));
    this.sharedProvider15 = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 19));
    this.sharedProvider16 = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 18));
    this.sharedProvider17 = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 15));
    this.sharedProvider18 = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 14));
    this.sharedProvider19 = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 23));
    this.sharedProvider20 = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 22));
    this.sharedProvider21 = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 21));
    this.sharedProvider22 = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 26));
    this.sharedProvider23 = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 25));
    this.sharedProvider24 = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 24));
    this.sharedProvider25 = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 20));
    this.sharedProvider26 = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 29));
    this.sharedProvider27 = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 28));
    this.sharedProvider28 = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 27));
  }

  @Override
  public final void injectApp(App app) {
    injectApp2(app);
  }

  @Override
  public final Set<Boolean> getDisableFragmentGetContextFix() {
    // An empty set leaves Hilt's default fragment getContext behaviour unchanged.
    return ImmutableSet.<Boolean>of();
  }

  @Override
  public final ActivityRetainedComponentBuilder retainedComponentBuilder() {
    // Makes a new retained-component builder per call. Each one is tied to this same singleton
    // graph.
    return new ActivityRetainedComponentBuilderImpl(singletonComponentImpl);
  }

  @Override
  public final ServiceComponentBuilder serviceComponentBuilder() {
    return new ServiceComponentBuilderImpl();
  }

  @CanIgnoreReturnValue
  private App injectApp2(App instance) {
    // getWorkerFactory() builds a new factory on each call, so injecting the same App twice
    // replaces the factory it holds.
    App_MembersInjector.injectWorkerFactory(instance, getWorkerFactory());
    return instance;
  }

  private HiltWorkerFactory getWorkerFactory() {
    // The key is the worker's fully qualified class name, and HiltWorkerFactory looks workers up
    // by that name. Moving or renaming DailyNotificationWorker without changing this string means
    // the factory no longer creates it.
    return WorkerFactoryModule_ProvideFactoryFactory.provideFactory(ImmutableMap.<String, javax.inject.Provider<WorkerAssistedFactory<? extends ListenableWorker>>>of("com.drasavik.savevideo.downloadmp4hd.presentation.notification.DailyNotificationWorker", dailyNotificationWorkerProvider));
  }
}
