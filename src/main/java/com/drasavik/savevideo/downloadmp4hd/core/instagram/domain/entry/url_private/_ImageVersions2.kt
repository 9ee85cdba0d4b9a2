/*
 * Gson wrapper for the image_versions2 object, holding its list of image candidates.
 */
package com.drasavik.savevideo.downloadmp4hd.core.instagram.domain.entry.url_private

import com.google.gson.annotations.SerializedName

data class _ImageVersions2(
    @SerializedName("candidates")
    val candidates: List<_Candidate>
)
