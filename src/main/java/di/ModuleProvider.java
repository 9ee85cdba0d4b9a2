/*
 * Builds the app's dependency graph one object at a time: each instance holds a component and a
 * fixed integer id, and get() switches on that id to construct the matching object. Dependencies
 * are not built inline but pulled from other provider fields on the component, so a repository
 * request walks down a chain such as repository, data source, DAO and database, and every Retrofit
 * ends at the shared OkHttpClient provider. Each id's returned type has to agree with the provider
 * field it backs, because dependencies are cast to their expected types right after get().
 */
package di;

import android.content.Context;

import com.bumptech.glide.RequestManager;
import com.drasavik.savevideo.downloadmp4hd.core.facebook.data.FacebookRepositoryImpl;
import com.drasavik.savevideo.downloadmp4hd.core.facebook.data.remote.RemoteFacebookDataSource;
import com.drasavik.savevideo.downloadmp4hd.core.facebook.data.remote.service.FacebookService;
import com.drasavik.savevideo.downloadmp4hd.core.facebook.di.DataSourceModule_ProvideRemoteFacebookDataSourceFactory;
import com.drasavik.savevideo.downloadmp4hd.core.facebook.di.NetworkModule_ProvideFacebookServiceFactory;
import com.drasavik.savevideo.downloadmp4hd.core.facebook.di.NetworkModule_ProvideInstagramRetrofitFactory;
import com.drasavik.savevideo.downloadmp4hd.core.instagram.data.InstagramRepositoryImpl;
import com.drasavik.savevideo.downloadmp4hd.core.instagram.data.remote.RemoteInstagramDataSource;
import com.drasavik.savevideo.downloadmp4hd.core.instagram.data.remote.service.InstaSaveService;
import com.drasavik.savevideo.downloadmp4hd.core.instagram.data.remote.service.InstagramService;
import com.drasavik.savevideo.downloadmp4hd.core.instagram.di.DataSourceModule_ProvideRemoteInstagramDataSourceFactory;
import com.drasavik.savevideo.downloadmp4hd.core.instagram.di.NetworkModule_ProvideInstaSaveRetrofitFactory;
import com.drasavik.savevideo.downloadmp4hd.core.instagram.di.NetworkModule_ProvideInstaSaveServiceFactory;
import com.drasavik.savevideo.downloadmp4hd.core.instagram.di.NetworkModule_ProvideInstagramServiceFactory;
import com.drasavik.savevideo.downloadmp4hd.core.tiktok.data.TiktokRepositoryImpl;
import com.drasavik.savevideo.downloadmp4hd.core.tiktok.data.remote.RemoteTiktokDataSource;
import com.drasavik.savevideo.downloadmp4hd.core.tiktok.data.remote.RemoteTiktokSnapDataSource;
import com.drasavik.savevideo.downloadmp4hd.core.tiktok.data.remote.service.TiktokService;
import com.drasavik.savevideo.downloadmp4hd.core.tiktok.data.remote.service.TiktokSnapService;
import com.drasavik.savevideo.downloadmp4hd.core.tiktok.di.DataSourceModule_ProvideRemoteTiktokDataSourceFactory;
import com.drasavik.savevideo.downloadmp4hd.core.tiktok.di.DataSourceModule_ProvideRemoteTiktokSnapDataSourceFactory;
import com.drasavik.savevideo.downloadmp4hd.core.tiktok.di.NetworkModule_ProvideTiktokRetrofitFactory;
import com.drasavik.savevideo.downloadmp4hd.core.tiktok.di.NetworkModule_ProvideTiktokServiceFactory;
import com.drasavik.savevideo.downloadmp4hd.core.tiktok.di.NetworkModule_ProvideTiktokSnapRetrofitFactory;
import com.drasavik.savevideo.downloadmp4hd.core.tiktok.di.NetworkModule_ProvideTiktokSnapServiceFactory;
import com.drasavik.savevideo.downloadmp4hd.data.MediaDataRepositoryImpl;
import com.drasavik.savevideo.downloadmp4hd.data.TabDataRepositoryImpl;
import com.drasavik.savevideo.downloadmp4hd.data.local.LocalMediaDataSource;
import com.drasavik.savevideo.downloadmp4hd.data.local.LocalTabDataSource;
import com.drasavik.savevideo.downloadmp4hd.data.local.db.AppDatabase;
import com.drasavik.savevideo.downloadmp4hd.data.local.db.dao.MediaDao;
import com.drasavik.savevideo.downloadmp4hd.data.local.db.dao.TabDao;
import com.drasavik.savevideo.downloadmp4hd.di.AppModule_ProvideContextFactory;
import com.drasavik.savevideo.downloadmp4hd.di.AppModule_ProvideRequestManagerFactory;
import com.drasavik.savevideo.downloadmp4hd.di.DaoModule_ProvideMediaDaoFactory;
import com.drasavik.savevideo.downloadmp4hd.di.DaoModule_ProvideTabDaoFactory;
import com.drasavik.savevideo.downloadmp4hd.di.DataSourceModule_ProvideLocalMediaDataSourceFactory;
import com.drasavik.savevideo.downloadmp4hd.di.DataSourceModule_ProvideLocalTabDataSourceFactory;
import com.drasavik.savevideo.downloadmp4hd.di.DatabaseModule_ProvideAppDatabaseFactory;
import com.drasavik.savevideo.downloadmp4hd.di.NetworkModule_ProvideLoggingInterceptorFactory;
import com.drasavik.savevideo.downloadmp4hd.di.NetworkModule_ProvideOkHttpClientFactory;
import com.drasavik.savevideo.downloadmp4hd.di.NetworkModule_ProvideRequestInterceptorFactory;
import com.drasavik.savevideo.downloadmp4hd.presentation.SingletonComponentImpl;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

public final class ModuleProvider implements Provider {
    /**
     * Selects which case of get() runs. It is never checked at construction, so an id outside 0 to
     * 29 fails only when get() is first called.
     */
    public final int id;
    public final SingletonComponentImpl component;

    public ModuleProvider(SingletonComponentImpl singletonComponentImpl, int id) {
        this.component = singletonComponentImpl;
        this.id = id;
    }

    @Override
    public final Object get() {
        SingletonComponentImpl singletonComponentImpl = this.component;
        int id = this.id;
        // Each call runs the factory again and nothing is cached in this class, so any reuse of an
        // instance has to come from how the component holds these providers.
        switch (id) {
            case 0:
                return new DailyNotificationWorkerFactory();
            case 1:
                // The media repository needs context, the Glide RequestManager and the local media
                // data source, each fetched through the component's provider fields rather than
                // built here.
                return new MediaDataRepositoryImpl((Context) singletonComponentImpl.provideContextProvider.get(), (RequestManager) singletonComponentImpl.provideRequestManagerProvider.get(), (LocalMediaDataSource) singletonComponentImpl.provideLocalMediaDataSourceProvider.get());
            case 2:
                // The app-level context is derived in two steps: Hilt's ApplicationContextModule
                // yields the application context, which AppModule then passes through its own
                // provideContext.
                return AppModule_ProvideContextFactory.provideContext(singletonComponentImpl.appModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponentImpl.applicationContextModule));
            case 3:
                // RequestManager depends on the context provider, so asking for it also triggers a
                // context lookup.
                return AppModule_ProvideRequestManagerFactory.provideRequestManager(singletonComponentImpl.appModule, (Context) singletonComponentImpl.provideContextProvider.get());
            case 4:
                // Local media storage chain: the data source is made from MediaDao, the DAO from
                // AppDatabase, and the database from the Application; the tab storage cases reuse
                // the same DAO module and database provider.
                return DataSourceModule_ProvideLocalMediaDataSourceFactory.provideLocalMediaDataSource(singletonComponentImpl.dataSourceModule, (MediaDao) singletonComponentImpl.provideMediaDaoProvider.get());
            case 5:
                return DaoModule_ProvideMediaDaoFactory.provideMediaDao(singletonComponentImpl.daoModule, (AppDatabase) singletonComponentImpl.provideAppDatabaseProvider.get());
            case 6:
                // The database factory receives the Application object itself from Hilt's
                // provideApplication, not the AppModule context.
                return DatabaseModule_ProvideAppDatabaseFactory.provideAppDatabase(singletonComponentImpl.databaseModule, ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponentImpl.applicationContextModule));
            case 7:
                // The Facebook, Instagram and TikTok repositories all receive the same local media
                // data source provider, each paired with its own remote data source provider.
                return new FacebookRepositoryImpl((Context) singletonComponentImpl.provideContextProvider.get(), (LocalMediaDataSource) singletonComponentImpl.provideLocalMediaDataSourceProvider.get(), (RemoteFacebookDataSource) singletonComponentImpl.provideRemoteFacebookDataSourceProvider.get());
            case 8:
                return DataSourceModule_ProvideRemoteFacebookDataSourceFactory.provideRemoteFacebookDataSource(singletonComponentImpl.facebookDataSourceModule, (Context) singletonComponentImpl.provideContextProvider.get(), (FacebookService) singletonComponentImpl.provideFacebookServiceProvider.get());
            case 9:
                // The unqualified NetworkModule_ProvideInstagramRetrofitFactory name in this file
                // refers to the Facebook package's class, as imported, and the Retrofit here is
                // read from provideInstagramRetrofitProvider.
                return NetworkModule_ProvideFacebookServiceFactory.provideFacebookService(singletonComponentImpl.facebookNetworkModule, (Retrofit) singletonComponentImpl.provideInstagramRetrofitProvider.get());
            case 10:
                return NetworkModule_ProvideInstagramRetrofitFactory.provideInstagramRetrofit(singletonComponentImpl.facebookNetworkModule, (OkHttpClient) singletonComponentImpl.provideOkHttpClientProvider.get());
            case 11:
                // One OkHttpClient is built from the request interceptor and the logging
                // interceptor. Every Retrofit case asks provideOkHttpClientProvider for its
                // client, so a change to either interceptor reaches all of them.
                return NetworkModule_ProvideOkHttpClientFactory.provideOkHttpClient(singletonComponentImpl.networkModule, (Interceptor) singletonComponentImpl.provideRequestInterceptorProvider.get(), (HttpLoggingInterceptor) singletonComponentImpl.provideLoggingInterceptorProvider.get());
            case 12:
                // Both interceptors come from the module alone and need no other dependency, so
                // they end the network chain.
                return NetworkModule_ProvideRequestInterceptorFactory.provideRequestInterceptor(singletonComponentImpl.networkModule);
            case 13:
                return NetworkModule_ProvideLoggingInterceptorFactory.provideLoggingInterceptor(singletonComponentImpl.networkModule);
            case 14:
                return new InstagramRepositoryImpl((Context) singletonComponentImpl.provideContextProvider.get(), (LocalMediaDataSource) singletonComponentImpl.provideLocalMediaDataSourceProvider.get(), (RemoteInstagramDataSource) singletonComponentImpl.provideRemoteInstagramDataSourceProvider.get());
            case 15:
                // The Instagram remote source needs two services, each read from its own Retrofit
                // provider field (provideInstagramRetrofitProvider2 and
                // provideInstaSaveRetrofitProvider), though both Retrofits draw on the same
                // OkHttpClient provider.
                return DataSourceModule_ProvideRemoteInstagramDataSourceFactory.provideRemoteInstagramDataSource(singletonComponentImpl.instagramDataSourceModule, (Context) singletonComponentImpl.provideContextProvider.get(), (InstagramService) singletonComponentImpl.provideInstagramServiceProvider.get(), (InstaSaveService) singletonComponentImpl.provideInstaSaveServiceProvider.get());
            case 16:
                return NetworkModule_ProvideInstagramServiceFactory.provideInstagramService(singletonComponentImpl.instagramNetworkModule, (Retrofit) singletonComponentImpl.provideInstagramRetrofitProvider2.get());
            case 17:
                // Written out in full because the simple name is imported for the Facebook
                // package's class of the same name; without the qualifier it would resolve to that
                // class.
                return com.drasavik.savevideo.downloadmp4hd.core.instagram.di.NetworkModule_ProvideInstagramRetrofitFactory.provideInstagramRetrofit(singletonComponentImpl.instagramNetworkModule, (OkHttpClient) singletonComponentImpl.provideOkHttpClientProvider.get());
            case 18:
                return NetworkModule_ProvideInstaSaveServiceFactory.provideInstaSaveService(singletonComponentImpl.instagramNetworkModule, (Retrofit) singletonComponentImpl.provideInstaSaveRetrofitProvider.get());
            case 19:
                return NetworkModule_ProvideInstaSaveRetrofitFactory.provideInstaSaveRetrofit(singletonComponentImpl.instagramNetworkModule, (OkHttpClient) singletonComponentImpl.provideOkHttpClientProvider.get());
            case 20:
                // The TikTok repository takes two remote sources, a snap source and a plain one,
                // each backed by its own service and Retrofit provider fields.
                return new TiktokRepositoryImpl((Context) singletonComponentImpl.provideContextProvider.get(), (LocalMediaDataSource) singletonComponentImpl.provideLocalMediaDataSourceProvider.get(), (RemoteTiktokSnapDataSource) singletonComponentImpl.provideRemoteTiktokSnapDataSourceProvider.get(), (RemoteTiktokDataSource) singletonComponentImpl.provideRemoteTiktokDataSourceProvider.get());
            case 21:
                return DataSourceModule_ProvideRemoteTiktokSnapDataSourceFactory.provideRemoteTiktokSnapDataSource(singletonComponentImpl.tiktokDataSourceModule, (Context) singletonComponentImpl.provideContextProvider.get(), (TiktokSnapService) singletonComponentImpl.provideTiktokSnapServiceProvider.get());
            case 22:
                return NetworkModule_ProvideTiktokSnapServiceFactory.provideTiktokSnapService(singletonComponentImpl.tiktokNetworkModule, (Retrofit) singletonComponentImpl.provideTiktokSnapRetrofitProvider.get());
            case 23:
                return NetworkModule_ProvideTiktokSnapRetrofitFactory.provideTiktokSnapRetrofit(singletonComponentImpl.tiktokNetworkModule, (OkHttpClient) singletonComponentImpl.provideOkHttpClientProvider.get());
            case 24:
                return DataSourceModule_ProvideRemoteTiktokDataSourceFactory.provideRemoteTiktokDataSource(singletonComponentImpl.tiktokDataSourceModule, (Context) singletonComponentImpl.provideContextProvider.get(), (TiktokService) singletonComponentImpl.provideTiktokServiceProvider.get());
            case 25:
                return NetworkModule_ProvideTiktokServiceFactory.provideTiktokService(singletonComponentImpl.tiktokNetworkModule, (Retrofit) singletonComponentImpl.provideTiktokRetrofitProvider.get());
            case 26:
                return NetworkModule_ProvideTiktokRetrofitFactory.provideTiktokRetrofit(singletonComponentImpl.tiktokNetworkModule, (OkHttpClient) singletonComponentImpl.provideOkHttpClientProvider.get());
            case 27:
                // The tab repository uses only context and the local tab data source and has no
                // remote side.
                return new TabDataRepositoryImpl((Context) singletonComponentImpl.provideContextProvider.get(), (LocalTabDataSource) singletonComponentImpl.provideLocalTabDataSourceProvider.get());
            case 28:
                return DataSourceModule_ProvideLocalTabDataSourceFactory.provideLocalTabDataSource(singletonComponentImpl.dataSourceModule, (TabDao) singletonComponentImpl.provideTabDaoProvider.get());
            case 29:
                return DaoModule_ProvideTabDaoFactory.provideTabDao(singletonComponentImpl.daoModule, (AppDatabase) singletonComponentImpl.provideAppDatabaseProvider.get());
            default:
                // Reached for any id outside 0 to 29, with the id as the error's detail message.
                throw new AssertionError(id);
        }
    }
}
