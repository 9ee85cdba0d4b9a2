/*
 * Runs the link-analysis use cases against the StandInServer on loopback, built by hand from the
 * same module providers the app's DI uses, after pointing NetworkModule.REMOTE_PROPERTY at the
 * server's base URL. Each test feeds a link through CheckUrlRecommendUC, CheckUrlBrowserUC or the
 * TikTok repository directly. It collects every list the flow emits and the order in which the
 * start, error and completion callbacks fire. It then reads the stored rows back through the one
 * local data source that all repositories share. The last test drives HomeFragmentVM over the same
 * use case and records its UiState sequence; the property, server and database are released after
 * each test.
 */
package com.drasavik.savevideo.downloadmp4hd.domain.usecase

import android.app.Application
import android.webkit.CookieManager
import com.drasavik.savevideo.downloadmp4hd.core.facebook.data.FacebookRepositoryImpl
import com.drasavik.savevideo.downloadmp4hd.core.instagram.data.InstagramRepositoryImpl
import com.drasavik.savevideo.downloadmp4hd.core.tiktok.data.TiktokRepositoryImpl
import com.drasavik.savevideo.downloadmp4hd.data.MediaDataRepositoryImpl
import com.drasavik.savevideo.downloadmp4hd.data.local.db.AppDatabase
import com.drasavik.savevideo.downloadmp4hd.di.AppModule
import com.drasavik.savevideo.downloadmp4hd.di.DaoModule
import com.drasavik.savevideo.downloadmp4hd.di.DataSourceModule
import com.drasavik.savevideo.downloadmp4hd.di.DatabaseModule
import com.drasavik.savevideo.downloadmp4hd.di.NetworkModule
import com.drasavik.savevideo.downloadmp4hd.domain.entry.SocialType
import com.drasavik.savevideo.downloadmp4hd.domain.entry.local.MediaItem
import com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.home.HomeFragmentVM
import com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.home.HomeFragmentVM.UiState
import android.os.Looper
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.File
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import remote.StandInServer
import com.drasavik.savevideo.downloadmp4hd.core.facebook.di.DataSourceModule as FacebookSources
import com.drasavik.savevideo.downloadmp4hd.core.facebook.di.NetworkModule as FacebookNetwork
import com.drasavik.savevideo.downloadmp4hd.core.instagram.di.DataSourceModule as InstagramSources
import com.drasavik.savevideo.downloadmp4hd.core.instagram.di.NetworkModule as InstagramNetwork
import com.drasavik.savevideo.downloadmp4hd.core.tiktok.di.DataSourceModule as TiktokSources
import com.drasavik.savevideo.downloadmp4hd.core.tiktok.di.NetworkModule as TiktokNetwork

// The use cases are wired as the Hilt modules wire them, the remote hosts pointed at the stand-in server on loopback.
@RunWith(RobolectricTestRunner::class)
class LinkAnalysisTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * A relative File resolves against the working directory, so the stub data is found only when
     * tests run from the module root; the address is read back from the server below rather than
     * fixed.
     */
    private val server = StandInServer.start(File("stubs/remote/data"), 0)
    private val base = server.baseUrl()
    /**
     * JUnit builds a new instance of this class for each test method, so the server, database and
     * use cases here are made fresh per test and closed in tearDown.
     */
    private val db: AppDatabase = DatabaseModule().provideAppDatabase(context)
    private val useCase: CheckUrlRecommendUC
    private val tiktokRepository: TiktokRepositoryImpl
    /**
     * This one local data source is shared by the browser use case, all three platform
     * repositories and the read-back check in items(), so rows written by an analysis are visible
     * to the assertions.
     */
    private val local = DataSourceModule().provideLocalMediaDataSource(DaoModule().provideMediaDao(db))
    private val browserUseCase = CheckUrlBrowserUC(
        MediaDataRepositoryImpl(context, AppModule().provideRequestManager(context), local)
    )

    /**
     * Property initialisers above run before this block in declaration order; the property is set
     * here before any network provider below is called.
     */
    init {
        System.setProperty(NetworkModule.REMOTE_PROPERTY, base)
        // One OkHttp client, carrying the app's request and logging interceptors, is handed to
        // every Retrofit built below.
        val client = NetworkModule().run {
            provideOkHttpClient(provideRequestInterceptor(), provideLoggingInterceptor())
        }
        // The Instagram data source is given two services, Instagram's own and InstaSave, which is
        // the route aPostThatThePublicRoutesMissComesFromInstaSave relies on.
        val instagram = InstagramNetwork().run {
            InstagramSources().provideRemoteInstagramDataSource(
                context,
                provideInstagramService(provideInstagramRetrofit(client)),
                provideInstaSaveService(provideInstaSaveRetrofit(client))
            )
        }
        val tiktok = TiktokNetwork()
        val facebook = FacebookNetwork()
        // Kept in a field so one test can call analysisUrlRecommend on the repository itself and
        // see the callbacks it fires on its own.
        tiktokRepository = TiktokRepositoryImpl(
            context,
            local,
            TiktokSources().provideRemoteTiktokSnapDataSource(
                context, tiktok.provideTiktokSnapService(tiktok.provideTiktokSnapRetrofit(client))
            ),
            TiktokSources().provideRemoteTiktokDataSource(
                context, tiktok.provideTiktokService(tiktok.provideTiktokRetrofit(client))
            )
        )
        // The repositories are passed in Facebook, Instagram, TikTok order; the Facebook service
        // is built from the provider named provideInstagramRetrofit on the Facebook network
        // module.
        useCase = CheckUrlRecommendUC(
            FacebookRepositoryImpl(
                context, local, FacebookSources().provideRemoteFacebookDataSource(
                    context, facebook.provideFacebookService(facebook.provideInstagramRetrofit(client))
                )
            ),
            InstagramRepositoryImpl(context, local, instagram),
            tiktokRepository
        )
    }

    /**
     * Runs after each test, even a failing one, so no later test sees this server's address in the
     * property.
     */
    @After
    fun tearDown() {
        System.clearProperty(NetworkModule.REMOTE_PROPERTY)
        server.stop()
        db.close()
    }

    /**
     * Everything one analysis gave: each list the flow emitted, and the callbacks in the order
     * they fired.
     */
    private class Outcome(val lists: List<List<MediaItem>>, val calls: List<String>)

    /**
     * runBlocking collects the flow to its end before returning, so the callback list is complete
     * when Outcome is built.
     */
    private fun analyse(url: String) = runBlocking {
        val calls = mutableListOf<String>()
        val lists = useCase(url, { calls += "start" }, { calls += "completion" }, { calls += "error" }).toList()
        Outcome(lists, calls)
    }

    // The single list a link gives, which is also what the data layer now holds under those ids.
    private fun items(url: String): List<MediaItem> {
        val outcome = analyse(url)
        // A link that yields media must fire start then completion, with no error in between.
        assertEquals(listOf("start", "completion"), outcome.calls)
        // single() fails the test if the flow emitted no list or more than one.
        val items = outcome.lists.single()
        // Reads each item back by its id; a missing or differing row makes the two lists unequal.
        runBlocking { assertEquals(items, items.map { local.getMediaItemWithId(it.id) }) }
        return items
    }

    // A photo's size is read from the stand-in's file (16x16); a video's metadata reads as none
    // (0x0).
    private fun item(
        id: String, isVideo: Boolean, social: SocialType, thumb: String, url: String,
        w: Int = if (isVideo) 0 else 16, h: Int = w
    ) = MediaItem(id, isVideo, false, social.value, "$base/files/$thumb", "$base/files/$url", w, h, false, "", "")

    @Test
    fun instagramLinksGiveTheirPostReelCarouselPrivatePostAndStory() {
        val ig = SocialType.Instagram
        // The id is only the shortcode: for /p/CvidPost01/?igsh=abc it is CvidPost01, and the
        // query string is dropped.
        assertEquals(
            listOf(item("CvidPost01", true, ig, "photo.jpg", "clip.mp4")),
            items("https://www.instagram.com/p/CvidPost01/?igsh=abc")
        )
        // A reel's id is its shortcode as well; the expected video link carries ?reel=CreelPost1.
        assertEquals(
            listOf(item("CreelPost1", true, ig, "photo.jpg", "clip.mp4?reel=CreelPost1")),
            items("https://www.instagram.com/reel/CreelPost1/")
        )
        // The carousel is only known to GraphQL: the public answer fails first.
        assertEquals(
            listOf(
                item("3000000000000000001", false, ig, "photo.jpg?n=1", "photo.jpg?n=1"),
                item("3000000000000000002", true, ig, "photo.jpg?n=2", "clip.mp4?n=2"),
                item("3000000000000000003", false, ig, "photo.jpg?n=3", "photo.jpg?n=3"),
            ),
            items("https://www.instagram.com/p/CcarPost01/")
        )
        // A long shortcode and a story go the signed-in route, with the browser's cookie.
        CookieManager.getInstance().setCookie("https://www.instagram.com/", "sessionid=stand-in")
        // Sixteen characters, against the ten of the posts above; the expected 720x900 replaces
        // item()'s 0x0 default for a video, so this size is taken from the answer.
        assertEquals(
            listOf(item("CprivatePost0001", true, ig, "photo.jpg?w=1080", "clip.mp4?w=720", 720, 900)),
            items("https://www.instagram.com/p/CprivatePost0001/")
        )
        // The id is a shortcode, not the numeric id in the link's path, and one photo serves as
        // both thumbnail and media at 1080x1920.
        assertEquals(
            listOf(item("DstoryCode1", false, ig, "photo.jpg?story=1080", "photo.jpg?story=1080", 1080, 1920)),
            items("https://www.instagram.com/stories/standin/3141592653589793238/")
        )
    }

    @Test
    fun aPostThatThePublicRoutesMissComesFromInstaSave() {
        // Public JSON, both GraphQL hashes fail; InstaSave's page names the file, whose HEAD says
        // image/jpeg although the link does not say so.
        val found = items("https://www.instagram.com/p/CsavePost1/").single()
        // The id is copied from what was found, so only the other fields are checked; isVideo is
        // false because of the HEAD content type.
        assertEquals(
            item(found.id, false, SocialType.Instagram, "photo.jpg?thumb=CsavePost1", "photo.jpg?save=CsavePost1"),
            found
        )
    }

    @Test
    fun tiktokAndFacebookVideosGiveTheirLinks() {
        val tiktokVideo = "https://www.tiktok.com/@standin/video/7300000000000000001?lang=en"
        // The use case gives TikTok no error callback; the repository itself calls none for a video it found.
        val calls = mutableListOf<String>()
        // Collected only for the callbacks; the use case's own run of the same link is checked
        // below.
        runBlocking {
            tiktokRepository.analysisUrlRecommend(tiktokVideo, { calls += "start" }, { calls += "completion" }, { calls += "error" }).toList()
        }
        assertEquals(listOf("start", "completion"), calls)
        // The id is the numeric video id from the path, with ?lang=en dropped.
        assertEquals(
            listOf(
                item(
                    "7300000000000000001", true, SocialType.TikTok, "photo.jpg?tiktok=7300000000000000001",
                    "clip.mp4?tiktok=7300000000000000001"
                )
            ),
            items(tiktokVideo)
        )
        // The id is taken from the result; the media link is the fb=hd one, while the thumb keeps
        // the video number.
        val video = items("https://www.facebook.com/watch/?v=1020000000000001").single()
        assertEquals(
            item(video.id, true, SocialType.Facebook, "photo.jpg?fb=1020000000000001", "clip.mp4?fb=hd"),
            video
        )
    }

    @Test
    fun aLinkOfNoKnownSiteAnEmptyOneAndUnknownPostsGiveTheErrorPath() {
        // The unknown Instagram post fails every rung of the ladder, the Facebook video every retry.
        val unknown = listOf("https://www.instagram.com/p/Cunknown1/", "https://www.facebook.com/watch/?v=1029999999")
        // An unknown site and an empty string are handled on the same path as posts the servers do
        // not know.
        for (url in listOf("https://example.org/watch/1", "") + unknown) {
            val outcome = analyse(url)
            // url is the assertion message, so a failure names the link that broke.
            assertTrue(url, outcome.lists.isEmpty())
            assertEquals(url, listOf("start", "error", "completion"), outcome.calls)
        }
    }

    @Test
    fun aVideoSeenInTheBrowserGivesItsItemAndAnAdTheErrorPath() = runBlocking {
        val found = mutableListOf<Pair<String, MediaItem>>()
        var missed = 0
        val page = "https://www.example.org/watch"
        // The range query on the media link is stripped from the stored item; onFound receives the
        // page title paired with the item.
        browserUseCase("A page", page, "$base/files/clip.mp4?range=0-99", { t, i -> found += t to i }, { missed++ })
        // An ad host's media link must go to the miss callback and never reach onFound.
        browserUseCase("A page", page, "https://ad.doubleclick.net/video_ads/ad.mp4", { t, i -> found += t to i }, { missed++ })
        // The item is named after the file, its link without the range; the stored row is the same.
        val clip = MediaItem("clip", true, false, 0, "$base/files/clip.mp4", "$base/files/clip.mp4", 0, 0, false, "", "")
        assertEquals(listOf("A page" to clip), found)
        assertEquals(clip, local.getMediaItemWithId("clip"))
        // Exactly one miss, the ad; the clip must not count as one.
        assertEquals(1, missed)
    }

    @Test
    fun theHomeScreenGoesFromLoadingToTheItemsOrToTheLinkThatFailed() {
        // The home screen's model, driven as the screen drives it: a link to analyse, then a reset
        // once the state is handled. Unconfined, the watcher sees each state as it is set.
        val viewModel = HomeFragmentVM(useCase)
        // Copy-on-write, because the Unconfined collector adds on whichever thread sets a state
        // while the loop below reads the list.
        val states = CopyOnWriteArrayList<UiState>()
        val watcher = CoroutineScope(Dispatchers.Unconfined).launch { viewModel.uiState.collect { states += it } }
        // Sends one link, polls until the last recorded state is Success or Error or ten seconds
        // pass, then resets and returns what was seen.
        fun states(url: String): List<UiState> {
            states.clear()
            viewModel.onEvent(HomeFragmentVM.Event.AnalysisUrl(url))
            val deadline = System.currentTimeMillis() + 10_000
            // Idling the main looper runs work the view model posted there; the sleep leaves time
            // for work on other dispatchers.
            while (states.lastOrNull().let { it !is UiState.Success && it !is UiState.Error } &&
                System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(10)
            }
            val seen = states.toList()
            // Asserting that the reset brings the state back to None makes each call start from
            // the same state.
            viewModel.onEvent(HomeFragmentVM.Event.ResetState)
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(UiState.None, viewModel.uiState.value)
            return seen
        }
        val post = "https://www.instagram.com/p/CvidPost01/"
        // Loading carries the link, and Success carries the found items.
        assertEquals(
            listOf(UiState.Loading(post), UiState.Success(listOf(item("CvidPost01", true, SocialType.Instagram, "photo.jpg", "clip.mp4")))),
            states(post)
        )
        val unknown = "https://example.org/watch/1"
        // A link that no repository takes ends in Error carrying that same link.
        assertEquals(listOf(UiState.Loading(unknown), UiState.Error(unknown)), states(unknown))
        // Collecting a StateFlow never ends by itself, so the watcher is cancelled here.
        watcher.cancel()
    }
}
