/*
 * Shows the first tutorial method's two step texts, each parsed from an HTML-marked string
 * resource into styled text. newInstance attaches an empty argument bundle, and this fragment
 * reads no arguments.
 */
package com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.tutorial.tutorial_method1

import android.os.Bundle
import com.android.ntduc.baseui.BaseFragment
import android.text.Html
import com.drasavik.savevideo.downloadmp4hd.R
import com.drasavik.savevideo.downloadmp4hd.databinding.TutorialMethod1FragmentBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TutorialMethod1Fragment :
    BaseFragment<TutorialMethod1FragmentBinding>(R.layout.tutorial_method_1_fragment) {

    companion object {
        fun newInstance(): TutorialMethod1Fragment {
            val args = Bundle()

            val fragment = TutorialMethod1Fragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        binding.apply {
            // FROM_HTML_MODE_LEGACY separates block-level elements with blank lines. This
            // two-argument fromHtml overload exists only from API 24.
            step1.text = Html.fromHtml(
                getString(R.string.tap_the_share_button_in_apps_like_facebook_instagram_twitter_etc),
                Html.FROM_HTML_MODE_LEGACY
            )
            // The app name goes into the format string before HTML parsing, so any markup around
            // the placeholder also styles the inserted name.
            step2.text = Html.fromHtml(
                getString(R.string.then_click_app_name_the_download_auto_starts,
                    getString(R.string.app_name)
                ),
                Html.FROM_HTML_MODE_LEGACY
            )
        }
    }
}
