/*
 * Runs an in-app WebView browser tab. Toolbar controls, back handling and a WebViewClient report
 * page starts, finished loads, loaded resources and errors to BrowserFragmentVM, and write this
 * tab's URL, title and favicon into the activity-scoped TabBrowserVM under one id per fragment. A
 * download passes a connection check, then an optional write-permission request, then a selection
 * dialog whose choices go to the shared DownloadManagerVM. initView sets up cookies and WebView
 * settings before loading the "url" argument, and addObservers hands state collection to
 * BrowserObserveLambda inside repeatStarted.
 */
package com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.browser

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import android.webkit.CookieManager
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.addCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.NavOptions
import com.android.ntduc.extensions.NetworkExtension
import com.android.ntduc.extensions.activity.hideKeyboard
import com.android.ntduc.extensions.click_effect.setOnClickShrinkEffectListener
import com.android.ntduc.extensions.file.FileUtils
import com.android.ntduc.extensions.gone
import com.android.ntduc.extensions.getCurrentMillis
import com.android.ntduc.extensions.navigateToDes
import com.android.ntduc.extensions.repeatStarted
import com.android.ntduc.extensions.toast.shortToast
import com.android.ntduc.extensions.visible
import com.drasavik.savevideo.downloadmp4hd.R
import com.drasavik.savevideo.downloadmp4hd.databinding.BrowserFragmentBinding
import com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.DownloadManagerVM
import com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.KeyboardVM
import com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.TabBrowserVM
import com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.TabBrowserVM.Event.UpsertTab
import com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.browser.BrowserFragmentVM.Event.CheckUrlBrowser
import com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.browser.BrowserFragmentVM.Event.LoadError
import com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.browser.BrowserFragmentVM.Event.LoadUrl
import com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.browser.BrowserFragmentVM.Event.Loaded
import com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.browser.BrowserFragmentVM.Event.Loading
import com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.browser.dialog.MoreBrowserPopup
import com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.download_selected_dialog.DownloadSelectedDialog
import com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.setting.SettingApp
import dagger.hilt.android.AndroidEntryPoint
import java.util.regex.Pattern
import timber.log.Timber

@AndroidEntryPoint
class BrowserFragment :
    Hilt_BrowserFragment<BrowserFragmentBinding>(R.layout.browser_fragment) {

    /**
     * Scoped to this fragment, while the three view models below are activity-scoped and shared
     * with the other screens of the same activity.
     */
    internal val viewModel by viewModels<BrowserFragmentVM>()
    internal val tabBrowserVM by activityViewModels<TabBrowserVM>()
    internal val downloadManagerVM by activityViewModels<DownloadManagerVM>()
    private val keyboardVM by activityViewModels<KeyboardVM>()

    /**
     * Falls back to the current time in milliseconds when there are no arguments or when the "id"
     * key is missing, so a tab opened without an id still gets a fresh one.
     */
    private fun getDefaultIdTabBrowser(): Long {
        return arguments?.getLong("id", getCurrentMillis())
            ?: getCurrentMillis()
    }

    /**
     * Computed once, so every UpsertTab sent during this fragment's life uses the same tab id even
     * though the fallback reads the clock.
     */
    private val idTabBrowser by lazy { getDefaultIdTabBrowser() }

    override fun addEvent(savedInstanceState: Bundle?) {
        super.addEvent(savedInstanceState)

        // Registered with this fragment as lifecycle owner. A back press first closes the
        // keyboard, then steps back through WebView history, and only when there is no history
        // left does it leave for home.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            if (keyboardVM.isKeyboardShowing.value) {
                hideKeyboard(binding.link)
            } else {
                if (binding.webView.canGoBack()) {
                    binding.webView.goBack()
                } else {
                    goToHome()
                }
            }
        }

        binding.close.setOnClickShrinkEffectListener {
            goToHome()
        }

        // Runs only when focus changes, not while typing, so the clear button reflects the text as
        // it was when the field gained focus.
        binding.link.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus && binding.link.text.isNotEmpty()) {
                binding.clearText.visible()
            } else {
                binding.clearText.gone()
            }
        }

        // Returning true consumes the search action; any other IME action returns false and keeps
        // the default handling.
        binding.link.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                viewModel.onEvent(LoadUrl(binding.link.text.toString()))
                hideKeyboard(binding.link)
                true
            } else {
                false
            }
        }

        binding.clearText.setOnClickShrinkEffectListener {
            binding.link.setText("")
        }

        binding.tabNumber.setOnClickShrinkEffectListener {
            navigateToDes(R.id.tabBrowserFragment)
        }

        binding.reload.setOnRefreshListener {
            binding.webView.reload()
        }

        binding.more.setOnClickShrinkEffectListener {
            MoreBrowserPopup.show(it) {
                binding.webView.reload()
            }
        }

        binding.download.setOnClickShrinkEffectListener {
            // Passes the wifi-only setting and two callbacks: one starts the permission and dialog
            // flow, the other shows the matching connection toast.
            NetworkExtension.isConnection(requireContext(), SettingApp.statusWifiOnly, {
                startDownloadWithPermission()
            }, {
                showConnectionToast()
            })
        }

        binding.webView.webViewClient = object : WebViewClient() {

            // Called for every resource the page loads. Each call with a non-null page title, page
            // URL and resource URL becomes one CheckUrlBrowser event; if any of the three is
            // missing, the resource is skipped.
            override fun onLoadResource(view: WebView?, url: String?) {
                super.onLoadResource(view, url)
                val title = view?.title ?: return
                val urlBrowser = view.url ?: return
                val urlResource = url ?: return
                Timber.d(urlResource)
                viewModel.onEvent(
                    CheckUrlBrowser(
                        title,
                        urlBrowser,
                        urlResource
                    )
                )
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)

                viewModel.onEvent(Loaded)
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)

                // Loading is sent only for a non-null URL, while the tab upsert uses whatever URL,
                // title and favicon the WebView reports at this moment.
                url?.let { viewModel.onEvent(Loading) }

                view?.let {
                    tabBrowserVM.onEvent(
                        UpsertTab(
                            idTabBrowser,
                            view.url,
                            view.title,
                            view.favicon,
                        )
                    )
                }
            }

            override fun onReceivedError(
                view: WebView?, request: WebResourceRequest?, error: WebResourceError?
            ) {
                super.onReceivedError(view, request, error)

                // A null error still produces a message, because calling toString on a null
                // description gives the text "null".
                request?.let {
                    viewModel.onEvent(
                        LoadError(
                            it.url.toString(),
                            error?.description.toString()
                        )
                    )
                }
            }

            @Deprecated("Deprecated in Java")
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                // Returning true cancels the navigation, so a missing view, a missing URL or a URL
                // without a host is never loaded.
                if (view == null) return true
                if (url == null) return true
                val parsedUri = Uri.parse(url)
                val host = parsedUri.host ?: return true

                // Failures while handing intent links to another app are ignored
                runCatching {
                    if (url.startsWith("intent://") && url.contains("scheme=http")) {
                        val decodedUrl = Uri.decode(url)
                        val pattern = Pattern.compile("intent://(.*?)#")
                        val matcher = pattern.matcher(decodedUrl)
                        if (matcher.find()) {
                            val httpUrl = "http://" + matcher.group(1)
                            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(httpUrl)))
                            return true
                        }
                    }
                }
                return if (host.isNotEmpty() && url.startsWith("market://")) {
                    true
                } else if (host.isNotEmpty() && url.startsWith("fb://")) {
                    true
                } else if (host.isNotEmpty() && (url.startsWith("snssdk") || url.startsWith("https://snssdk"))) {
                    true
                } else if (host.isNotEmpty() && url.startsWith("hap://")) {
                    true
                } else {
                    super.shouldOverrideUrlLoading(view, url)
                }
            }
        }
    }

    /**
     * Permission is requested only when gallery sync is on and the write permissions are not all
     * granted; otherwise the dialog opens straight away.
     */
    private fun startDownloadWithPermission() {
        if (SettingApp.statusSyncGallery && !FileUtils.allPermissionsWriteGranted(requireContext())) {
            writePermissionRequest.launch(
                FileUtils.REQUIRED_PERMISSIONS_WRITE
            )
        } else {
            showDialogDownload()
        }
    }

    /**
     * Registered as a field initializer so it exists before the fragment starts, as the Activity
     * Result API requires. The callback ignores the result and opens the dialog whatever the user
     * answered.
     */
    private val writePermissionRequest =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
            showDialogDownload()
        }

    private fun showConnectionToast() {
        if (SettingApp.statusWifiOnly) {
            shortToast(R.string.please_connect_to_wifi_to_use_the_feature)
        } else {
            shortToast(R.string.please_connect_to_the_internet_to_use_the_feature)
        }
    }

    private fun showDialogDownload() {
        // The dialog is built from the current snapshot of available media items; later changes to
        // that list do not reach an already open dialog.
        val dialog = DownloadSelectedDialog.newInstance(downloadManagerVM.listMediaItemAvailable.value)
        dialog.setOnDownloadListener {
            downloadManagerVM.onEvent(DownloadManagerVM.Event.Downloads(it))
        }
        dialog.show(childFragmentManager)
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        // Cookie
        CookieManager.getInstance().apply {
            setAcceptCookie(true)
            // Third-party cookies are allowed only for this WebView instance, while
            // setAcceptCookie applies to the whole app process.
            setAcceptThirdPartyCookies(binding.webView, true)
        }

        // WebView
        binding.webView.apply {
            settings.apply {
                javaScriptEnabled = true
                builtInZoomControls = false
                displayZoomControls = false
                domStorageEnabled = true
                databaseEnabled = true
                // Every request sends this fixed mobile user agent instead of the WebView default.
                userAgentString =
                    "Mozilla/5.0 (Linux; Android 12; Pixel 5; en-US) AppleWebKit/533.1 (KHTML, like Gecko) Version/4.0 Mobile Safari/533.1"
                mediaPlaybackRequiresUserGesture = false
                setRenderPriority(WebSettings.RenderPriority.HIGH)
                // Cached pages are used only while valid; expired pages are fetched from the
                // network.
                cacheMode = WebSettings.LOAD_DEFAULT
            }
            setLayerType(View.LAYER_TYPE_HARDWARE, null)
        }

        // Load Url
        arguments?.getString("url").let {
            // The "url" argument may be null or empty; either case reloads the WebView instead of
            // sending LoadUrl, and only a non-empty value goes through the view model.
            if (it.isNullOrEmpty()) {
                binding.webView.reload()
            } else {
                viewModel.onEvent(LoadUrl(it))
            }
        }
    }

    override fun addObservers(savedInstanceState: Bundle?) {
        super.addObservers(savedInstanceState)

        repeatStarted {
            BrowserObserveLambda(this@BrowserFragment).observe(this)
        }
    }

    override fun updateE2E(savedInstanceState: Bundle?) {
        super.updateE2E(savedInstanceState)
        // Only the top system-bar inset becomes padding. The insets are returned unconsumed, so
        // child views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(0, systemBars.top, 0, 0)
            insets
        }
    }

    override fun onDestroyView() {
        // The WebView is destroyed before the superclass tears the view down, while the binding
        // still holds it.
        binding.webView.destroy()
        super.onDestroyView()
    }

    /**
     * Popping up to and including homeFragment before navigating there replaces any existing home
     * entry instead of stacking a second one on the back stack.
     */
    private fun goToHome() {
        navigateToDes(
            R.id.homeFragment,
            bundleOf(),
            NavOptions.Builder().setPopUpTo(R.id.homeFragment, true).build()
        )
    }
}
