/*
 * Application base whose onCreate installs MultiDex, sets up AppContext, calls LoggerSync.e,
 * initializes Firebase and then creates the shared AppOpenManager, in that order.
 */
package com.core.adslib.sdk.openbeta

import android.annotation.SuppressLint
import android.app.Activity
import androidx.multidex.MultiDex
import androidx.multidex.MultiDexApplication
import com.core.support.baselib.LoggerSync
import com.google.firebase.FirebaseApp

abstract class BaseOpenApplication : MultiDexApplication(){

    companion object{
        /**
         * Holds an AppOpenManager built from the Application, which is why the static-field leak
         * warning is suppressed.
         */
        @SuppressLint("StaticFieldLeak")
        @JvmField
        var appOpenManager : AppOpenManager?= null
    }

    private fun initAppOpenManager(){
        appOpenManager = AppOpenManager(this)
    }
    private fun initFirebase(){
        FirebaseApp.initializeApp(this)
    }

    fun loadAd(activity: Activity){
        // Valid only after onCreate has run; before that the field is null and !! throws.
        appOpenManager!!.loadAd(activity)
    }

    override fun onCreate() {
        super.onCreate()
        MultiDex.install(this)

        AppContext.create(applicationContext);

        LoggerSync.e(this)
        initFirebase()
        initAppOpenManager()
    }
}
