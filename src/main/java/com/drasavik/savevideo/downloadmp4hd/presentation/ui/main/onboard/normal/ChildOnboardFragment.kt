/*
 * Fills one onboarding page with an image, a title and a description chosen by the position stored
 * in its arguments. newInstance places that position in the Bundle. initView reads it and picks
 * the resources for that page. Pages 1 and 2 build their description from HTML, and page 3 builds
 * it from a formatted string.
 */
package com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.onboard.normal

import android.os.Bundle
import android.text.Html
import com.android.ntduc.baseui.BindingFragment
import com.drasavik.savevideo.downloadmp4hd.R
import com.drasavik.savevideo.downloadmp4hd.databinding.ChildOnboardFragmentBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ChildOnboardFragment :
    BindingFragment<ChildOnboardFragmentBinding>(R.layout.child_onboard_fragment) {
    companion object {
        private const val KEY_POS = "KEY_POS"
        /**
         * Use this to create the fragment, because pos relies on the arguments Bundle being set.
         */
        fun newInstance(pos: Int): ChildOnboardFragment {
            val bundle = Bundle()
            bundle.putInt(KEY_POS, pos)
            val childOnboardFragment = ChildOnboardFragment()
            childOnboardFragment.arguments = bundle
            return childOnboardFragment
        }
    }

    /**
     * This is read once on first access. A Bundle without the key gives 0, and requireArguments
     * throws if no arguments were set at all.
     */
    private val pos: Int by lazy {
        requireArguments().getInt(KEY_POS, 0)
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        val image: Int
        val title: String
        val description: CharSequence

        // Position 0, and any value outside 1 to 3 such as 7, falls to the else branch and shows
        // the first page.
        when (pos) {
            1 -> {
                image = R.drawable.image_onboard_1
                title = getString(R.string.download_method_01)
                // Markup in the string resource is rendered as styled text, which is why
                // description is a CharSequence.
                description = Html.fromHtml(
                    getString(R.string.find_the_file_to_download_and_tap_the_download_button),
                    Html.FROM_HTML_MODE_LEGACY,
                )
            }

            2 -> {
                image = R.drawable.image_onboard_2
                title = getString(R.string.download_method_02)
                description = Html.fromHtml(
                    getString(R.string.tap_the_share_button_in_apps_like_facebook_instagram_twitter_etc),
                    Html.FROM_HTML_MODE_LEGACY,
                )
            }

            // Page 3 reuses the method 02 title and passes the app name as the format argument of
            // its description string.
            3 -> {
                image = R.drawable.image_onboard_3
                title = getString(R.string.download_method_02)
                description = getString(
                    R.string.then_click_s_the_download_auto_starts,
                    getString(R.string.app_name)
                )
            }

            else -> {
                image = R.drawable.image_onboard_0
                title = getString(R.string.download_method_01)
                description = getString(R.string.select_or_enter_an_url)
            }
        }
        // Inside apply, the local image, title and description would shadow the binding's views,
        // so this. selects the views.
        binding.apply {
            this.image.setImageResource(image)
            this.title.text = title
            this.description.text = description
        }
    }
}
