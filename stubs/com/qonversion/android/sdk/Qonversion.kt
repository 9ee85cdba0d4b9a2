// Stand-in for Qonversion's SDK entry point. No Qonversion server is reached: user properties and
// attribution data are only written to the log.
package com.qonversion.android.sdk

import android.util.Log
import com.qonversion.android.sdk.dto.QAttributionProvider
import com.qonversion.android.sdk.dto.properties.QUserPropertyKey

class Qonversion private constructor() {

    fun setUserProperty(key: QUserPropertyKey, value: String) {
        Log.d("Qonversion", "user property $key = $value")
    }

    fun attribution(data: Map<String, Any>, provider: QAttributionProvider) {
        Log.d("Qonversion", "attribution from $provider: ${data.size} values")
    }

    companion object {
        @JvmStatic
        val sharedInstance = Qonversion()
    }
}
