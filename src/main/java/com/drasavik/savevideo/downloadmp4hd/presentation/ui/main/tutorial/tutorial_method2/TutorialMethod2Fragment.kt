/*
 * Shows the second tutorial method's two step texts, parsed from HTML-marked string resources in
 * the same legacy mode as the first method's page. The bundle from newInstance is empty, and
 * nothing here reads it.
 */
package com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.tutorial.tutorial_method2

import android.os.Bundle
import com.android.ntduc.baseui.BaseFragment
import android.text.Html
import com.drasavik.savevideo.downloadmp4hd.R
import com.drasavik.savevideo.downloadmp4hd.databinding.TutorialMethod2FragmentBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TutorialMethod2Fragment :
    BaseFragment<TutorialMethod2FragmentBinding>(R.layout.tutorial_method_2_fragment) {

    companion object {
        fun newInstance(): TutorialMethod2Fragment {
            val args = Bundle()

            val fragment = TutorialMethod2Fragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        binding.apply {
            // Unlike step2 on the first method's page, neither string takes format arguments, so
            // each is passed to fromHtml as stored.
            step1.text = Html.fromHtml(
                getString(R.string.select_or_enter_an_url),
                Html.FROM_HTML_MODE_LEGACY
            )
            step2.text = Html.fromHtml(
                getString(R.string.find_the_file_to_download_and_tap_the_download_button),
                Html.FROM_HTML_MODE_LEGACY
            )
        }
    }
}
