// Stand-in for Qonversion's QAttributionProvider: the attribution sources the app names.
package com.qonversion.android.sdk.dto

enum class QAttributionProvider {
    AppsFlyer
}
