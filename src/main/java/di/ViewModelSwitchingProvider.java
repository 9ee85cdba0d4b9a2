/*
 * Creates view models for the view-model component: get chooses a constructor by id and builds the
 * use cases it needs on the spot. Three private helpers fetch the application and the media and
 * tab repositories from the singleton component, while the context and the three platform
 * repositories come straight from its providers. An id without a case fails when get runs, not at
 * construction.
 */
package di;

import android.app.Application;
import android.content.Context;

import com.drasavik.savevideo.downloadmp4hd.core.facebook.domain.repository.FacebookRepository;
import com.drasavik.savevideo.downloadmp4hd.core.instagram.domain.repository.InstagramRepository;
import com.drasavik.savevideo.downloadmp4hd.core.tiktok.domain.repository.TiktokRepository;
import com.drasavik.savevideo.downloadmp4hd.domain.repository.MediaDataRepository;
import com.drasavik.savevideo.downloadmp4hd.domain.repository.TabDataRepository;
import com.drasavik.savevideo.downloadmp4hd.domain.usecase.CheckUrlBrowserUC;
import com.drasavik.savevideo.downloadmp4hd.domain.usecase.CheckUrlRecommendUC;
import com.drasavik.savevideo.downloadmp4hd.domain.usecase.DeleteAllTabItemUC;
import com.drasavik.savevideo.downloadmp4hd.domain.usecase.DeleteMediaListUC;
import com.drasavik.savevideo.downloadmp4hd.domain.usecase.DeleteTabItemUC;
import com.drasavik.savevideo.downloadmp4hd.domain.usecase.FlowMediaItemDownloadedUC;
import com.drasavik.savevideo.downloadmp4hd.domain.usecase.FlowTabItemRecentUC;
import com.drasavik.savevideo.downloadmp4hd.domain.usecase.PrivateMediaItemUC;
import com.drasavik.savevideo.downloadmp4hd.domain.usecase.PublicMediaItemUC;
import com.drasavik.savevideo.downloadmp4hd.domain.usecase.RenameFileUC;
import com.drasavik.savevideo.downloadmp4hd.domain.usecase.SyncToGalleryUC;
import com.drasavik.savevideo.downloadmp4hd.domain.usecase.UpsertMediaItemUC;
import com.drasavik.savevideo.downloadmp4hd.domain.usecase.UpsertTabItemUC;
import com.drasavik.savevideo.downloadmp4hd.presentation.SingletonComponentImpl;
import com.drasavik.savevideo.downloadmp4hd.presentation.ViewModelComponentImpl;
import com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.DownloadManagerVM;
import com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.KeyboardVM;
import com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.TabBrowserVM;
import com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.browser.BrowserFragmentVM;
import com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.download.DownloadFragmentVM;
import com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.download_selected_dialog.DownloadSelectedFragmentVM;
import com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.downloaded.DownloadedFragmentVM;
import com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.home.HomeFragmentVM;
import com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.language.LanguageFragmentVM;
import com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.onboard.native_full.OnboardNativeFullFragmentVM;
import com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.password.change.ChangePasswordFragmentVM;
import com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.password.set.SetPasswordFragmentVM;
import com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.password.verify.VerifyPasswordFragmentVM;
import com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.setting.SettingFragmentVM;
import com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.setting.dialog.RateVM;
import com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.tutorial.TutorialDialogVM;
import com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.viewer.ViewerFragmentVM;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.internal.Provider;

/**
 * The view-model component's provider: the id, given by ViewModelComponentImpl, says which view
 * model get builds (0 to 16, in the order of its fields). Each get builds a new view model and new
 * use cases; the repositories under them are the singleton component's shared ones.
 */
public final class ViewModelSwitchingProvider implements Provider {
    /**
     * Source of every dependency get uses: the application context module, the repository
     * providers and the context provider.
     */
    public final SingletonComponentImpl singletonComponent;
    public final ViewModelComponentImpl viewModelComponent;
    /**
     * Fixed at construction, so case 6, for example, always yields a HomeFragmentVM.
     */
    public final int id;

    /**
     * Only stores the three values; nothing is built until get runs.
     */
    public ViewModelSwitchingProvider(SingletonComponentImpl singletonComponent, ViewModelComponentImpl viewModelComponent, int id) {
        this.singletonComponent = singletonComponent;
        this.viewModelComponent = viewModelComponent;
        this.id = id;
    }

    /**
     * Fetched from the application context module on every call.
     */
    private Application application() {
        return ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationContextModule);
    }

    /**
     * The provider's get returns Object, so the result is cast to the repository interface the use
     * cases take.
     */
    private MediaDataRepository mediaDataRepository() {
        return (MediaDataRepository) singletonComponent.mediaDataRepositoryImplProvider.get();
    }

    private TabDataRepository tabDataRepository() {
        return (TabDataRepository) singletonComponent.tabDataRepositoryImplProvider.get();
    }

    /**
     * Two calls with one id give two distinct view models, and within one view model each use case
     * is its own object; for example, id 2 builds five use cases over the media repository, with
     * RenameFileUC also taking the context.
     */
    @Override
    public final Object get() {
        switch (id) {
            case 0:
                return new BrowserFragmentVM(new CheckUrlBrowserUC(mediaDataRepository()));
            case 1:
                // Ids 1, 9, 10 and 14 build view models with no constructor arguments.
                return new ChangePasswordFragmentVM();
            case 2:
                // Takes the application plus five use cases; only RenameFileUC also needs a
                // Context, taken from provideContextProvider.
                return new DownloadFragmentVM(application(), new FlowMediaItemDownloadedUC(mediaDataRepository()), new DeleteMediaListUC(mediaDataRepository()), new PublicMediaItemUC(mediaDataRepository()), new PrivateMediaItemUC(mediaDataRepository()), new RenameFileUC((Context) singletonComponent.provideContextProvider.get(), mediaDataRepository()));
            case 3:
                return new DownloadManagerVM(application(), new UpsertMediaItemUC(mediaDataRepository()));
            case 4:
                // Ids 4, 7 and 8 take only the application.
                return new DownloadSelectedFragmentVM(application());
            case 5:
                // Uses the same FlowMediaItemDownloadedUC type as cases 2 and 16, but gets its own
                // instance.
                return new DownloadedFragmentVM(new FlowMediaItemDownloadedUC(mediaDataRepository()));
            case 6:
                // The one case using the three social-platform repositories, all passed to a
                // single CheckUrlRecommendUC.
                return new HomeFragmentVM(new CheckUrlRecommendUC((FacebookRepository) singletonComponent.facebookRepositoryImplProvider.get(), (InstagramRepository) singletonComponent.instagramRepositoryImplProvider.get(), (TiktokRepository) singletonComponent.tiktokRepositoryImplProvider.get()));
            case 7:
                return new KeyboardVM(application());
            case 8:
                return new LanguageFragmentVM(application());
            case 9:
                return new OnboardNativeFullFragmentVM();
            case 10:
                return new RateVM();
            case 11:
                // Id 11 takes one media use case, id 15 takes two, and id 1 takes none.
                return new SetPasswordFragmentVM(new PrivateMediaItemUC(mediaDataRepository()));
            case 12:
                return new SettingFragmentVM(new SyncToGalleryUC(mediaDataRepository()));
            case 13:
                // The only case over the tab repository: four tab use cases, with UpsertTabItemUC
                // also given the context.
                return new TabBrowserVM(application(), new FlowTabItemRecentUC(tabDataRepository()), new UpsertTabItemUC((Context) singletonComponent.provideContextProvider.get(), tabDataRepository()), new DeleteTabItemUC(tabDataRepository()), new DeleteAllTabItemUC(tabDataRepository()));
            case 14:
                return new TutorialDialogVM();
            case 15:
                return new VerifyPasswordFragmentVM(new DeleteMediaListUC(mediaDataRepository()), new PublicMediaItemUC(mediaDataRepository()));
            case 16:
                // The same five use cases as case 2, built anew, but without the application.
                return new ViewerFragmentVM(new FlowMediaItemDownloadedUC(mediaDataRepository()), new DeleteMediaListUC(mediaDataRepository()), new PublicMediaItemUC(mediaDataRepository()), new PrivateMediaItemUC(mediaDataRepository()), new RenameFileUC((Context) singletonComponent.provideContextProvider.get(), mediaDataRepository()));
            default:
                // Reached only for an id outside 0 to 16; the AssertionError carries that id.
                throw new AssertionError(id);
        }
    }
}
