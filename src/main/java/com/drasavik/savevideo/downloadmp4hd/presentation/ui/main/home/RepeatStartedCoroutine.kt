/*
 * Runs homeCollectCoroutine for the fragment inside the block given to repeatStarted.
 */
package com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.home

import com.android.ntduc.extensions.repeatStarted

fun HomeFragment.repeatStartedCoroutine(
    fragment: HomeFragment,
) {
    fragment.repeatStarted {
        homeCollectCoroutine(fragment)
    }
}
