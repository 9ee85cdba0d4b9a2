// Stand-in for Qonversion's QUserPropertyKey: the user property keys the app names.
package com.qonversion.android.sdk.dto.properties

enum class QUserPropertyKey {
    AppsFlyerUserId
}
