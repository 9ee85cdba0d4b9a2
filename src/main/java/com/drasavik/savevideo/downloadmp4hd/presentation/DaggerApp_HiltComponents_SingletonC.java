/*
 * Entry point that creates the app's singleton component. A Builder collects up to twelve modules
 * through setters, and the application-context module is the only one that must be set. Any other
 * module left unset is replaced by a new default instance in build(). build() then passes all
 * twelve modules to SingletonComponentImpl in a fixed order.
 */
package com.drasavik.savevideo.downloadmp4hd.presentation;

import com.drasavik.savevideo.downloadmp4hd.core.facebook.di.DataSourceModule;
import com.drasavik.savevideo.downloadmp4hd.core.facebook.di.NetworkModule;
import com.drasavik.savevideo.downloadmp4hd.di.AppModule;
import com.drasavik.savevideo.downloadmp4hd.di.DaoModule;
import com.drasavik.savevideo.downloadmp4hd.di.DatabaseModule;

import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class DaggerApp_HiltComponents_SingletonC {
  /**
   * The private constructor leaves builder() as the only way in.
   */
  private DaggerApp_HiltComponents_SingletonC() {
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Setters may be called in any order, and calling one twice keeps the last value. Each setter
   * rejects null at once.
   */
  public static final class Builder {
    private AppModule appModule;

    private ApplicationContextModule applicationContextModule;

    private DaoModule daoModule;

    private DataSourceModule dataSourceModule;

    /**
     * Several module classes share a simple name across the facebook, instagram, tiktok and app
     * packages, so they are imported by full name and stored in separate fields.
     */
    private com.drasavik.savevideo.downloadmp4hd.core.instagram.di.DataSourceModule instagramDataSourceModule;

    private com.drasavik.savevideo.downloadmp4hd.core.tiktok.di.DataSourceModule tiktokDataSourceModule;

    private com.drasavik.savevideo.downloadmp4hd.di.DataSourceModule appDataSourceModule;

    private DatabaseModule databaseModule;

    private NetworkModule networkModule;

    private com.drasavik.savevideo.downloadmp4hd.core.instagram.di.NetworkModule instagramNetworkModule;

    private com.drasavik.savevideo.downloadmp4hd.core.tiktok.di.NetworkModule tiktokNetworkModule;

    private com.drasavik.savevideo.downloadmp4hd.di.NetworkModule appNetworkModule;

    private Builder() {
    }

    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    public Builder dataSourceModule(DataSourceModule dataSourceModule) {
      this.dataSourceModule = Preconditions.checkNotNull(dataSourceModule);
      return this;
    }

    /**
     * The dataSourceModule overloads differ only by parameter type; Java picks one from the
     * argument's declared package, and each writes its own field.
     */
    public Builder dataSourceModule(
        com.drasavik.savevideo.downloadmp4hd.core.instagram.di.DataSourceModule dataSourceModule) {
      this.instagramDataSourceModule = Preconditions.checkNotNull(dataSourceModule);
      return this;
    }

    public Builder dataSourceModule(
        com.drasavik.savevideo.downloadmp4hd.core.tiktok.di.DataSourceModule dataSourceModule) {
      this.tiktokDataSourceModule = Preconditions.checkNotNull(dataSourceModule);
      return this;
    }

    public Builder dataSourceModule(
        com.drasavik.savevideo.downloadmp4hd.di.DataSourceModule dataSourceModule) {
      this.appDataSourceModule = Preconditions.checkNotNull(dataSourceModule);
      return this;
    }

    public Builder daoModule(DaoModule daoModule) {
      this.daoModule = Preconditions.checkNotNull(daoModule);
      return this;
    }

    public Builder databaseModule(DatabaseModule databaseModule) {
      this.databaseModule = Preconditions.checkNotNull(databaseModule);
      return this;
    }

    public Builder networkModule(NetworkModule networkModule) {
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }

    /**
     * Like dataSourceModule, each networkModule overload fills a different field chosen by
     * argument type.
     */
    public Builder networkModule(
        com.drasavik.savevideo.downloadmp4hd.core.instagram.di.NetworkModule networkModule) {
      this.instagramNetworkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }

    public Builder networkModule(
        com.drasavik.savevideo.downloadmp4hd.core.tiktok.di.NetworkModule networkModule) {
      this.tiktokNetworkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }

    public Builder networkModule(
        com.drasavik.savevideo.downloadmp4hd.di.NetworkModule networkModule) {
      this.appNetworkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }

    public App_HiltComponents.SingletonC build() {
      // Defaults are created only for unset fields, so a module passed in earlier, for example a
      // test replacement, is kept.
      if (appModule == null) {
        this.appModule = new AppModule();
      }
      // The application-context module has no default; build() throws if it was never set.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      if (daoModule == null) {
        this.daoModule = new DaoModule();
      }
      if (dataSourceModule == null) {
        this.dataSourceModule = new DataSourceModule();
      }
      if (instagramDataSourceModule == null) {
        this.instagramDataSourceModule = new com.drasavik.savevideo.downloadmp4hd.core.instagram.di.DataSourceModule();
      }
      if (tiktokDataSourceModule == null) {
        this.tiktokDataSourceModule = new com.drasavik.savevideo.downloadmp4hd.core.tiktok.di.DataSourceModule();
      }
      if (appDataSourceModule == null) {
        this.appDataSourceModule = new com.drasavik.savevideo.downloadmp4hd.di.DataSourceModule();
      }
      if (databaseModule == null) {
        this.databaseModule = new DatabaseModule();
      }
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      if (instagramNetworkModule == null) {
        this.instagramNetworkModule = new com.drasavik.savevideo.downloadmp4hd.core.instagram.di.NetworkModule();
      }
      if (tiktokNetworkModule == null) {
        this.tiktokNetworkModule = new com.drasavik.savevideo.downloadmp4hd.core.tiktok.di.NetworkModule();
      }
      if (appNetworkModule == null) {
        this.appNetworkModule = new com.drasavik.savevideo.downloadmp4hd.di.NetworkModule();
      }
      // The arguments must follow the constructor's parameter order; the four DataSourceModule and
      // four NetworkModule types are each matched by position and type.
      return new SingletonComponentImpl(appModule, applicationContextModule, daoModule, dataSourceModule, instagramDataSourceModule, tiktokDataSourceModule, appDataSourceModule, databaseModule, networkModule, instagramNetworkModule, tiktokNetworkModule, appNetworkModule);
    }
  }
}
