/*
 * Application subclass that initializes the app-wide services once per process: consent, logging,
 * preferences, toasts, ad mediation, native-ad inflation, open ads, analytics and Adjust
 * attribution. The companion exposes the application and its context statically for code that has
 * no Context at hand. Adjust session tracking depends on AdjustLifecycleCallbacks relaying each
 * activity's resume and pause.
 */
package com.melbeto.jalrilio.ardraw.base

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import androidx.multidex.MultiDexApplication
import app.ads.AdConsentManager
import app.ads.IapCache
import app.ads.NativeAdInflater
import analytics.Analytics
import config.RemoteConfig
import bazooka.optimizeEcpm.openad.OpenAdEcpm
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustConfig
import com.adjust.sdk.AdjustEventFailure
import com.adjust.sdk.AdjustEventSuccess
import com.adjust.sdk.LogLevel
import mediation.AdFlowType
import startup.AppInitializer
import tracking.RevenueTracker
import utils.Log
import utils.PrefsHelper
import utils.PrefsStore
import utils.ToastHelper

class GlobalApp : MultiDexApplication() {

    init {
        // Set at construction, before onCreate, so instance is usable earlier than context, which
        // is assigned only in onCreate.
        instance = this@GlobalApp
    }

    override fun onCreate() {
        super.onCreate()
        context = applicationContext
        AdConsentManager.init(this)
        Log.setEnabled(true)
        PrefsStore.init(this)
        PrefsHelper.init(context)
        ToastHelper.init(context)
        // Always selects MEDIATION_DROP, the flow type BaseActivity uses for its ad managers.
        setAdMediation(true)
        NativeAdInflater.init(this)
        AppInitializer.init()
        OpenAdEcpm.t().u(this)
        OpenAdEcpm.t().B(
            "YOUR_OPEN_AD_UNIT_ID_1",
            "YOUR_OPEN_AD_UNIT_ID_2",
            "YOUR_OPEN_AD_UNIT_ID_3"
        )
        // Passes the VIP flag read at startup. BaseActivity passes it again in onCreate of every
        // screen outside splash, tutorial and language.
        OpenAdEcpm.t().G(IapCache.getVipDevice())

        Analytics.getInstance(context)
        Analytics.setCollectionEnabled(true)

        // Uses the production environment, suppresses SDK logging and allows sending while
        // backgrounded. Event results only go to the app log.
        val config = AdjustConfig(this, "YOUR_ADJUST_APP_TOKEN", AdjustConfig.ENVIRONMENT_PRODUCTION)
        config.setLogLevel(LogLevel.SUPRESS)
        config.setSendInBackground(true)
        config.setOnEventTrackingSucceededListener {
            onEventSucceeded(it)
        }
        config.setOnEventTrackingFailedListener {
            onEventFailed(it)
        }
        Adjust.onCreate(config)
        registerActivityLifecycleCallbacks(AdjustLifecycleCallbacks())

        RevenueTracker.setEnabled(false)
    }


    companion object {
        @SuppressLint("StaticFieldLeak")
        lateinit var instance: GlobalApp

        /**
         * Holds the application context assigned in onCreate; reading it earlier throws, since it
         * is lateinit.
         */
        @SuppressLint("StaticFieldLeak")
        lateinit var context: Context

        /**
         * The same application as instance, for callers that ask for it with a call.
         */
        @JvmName("getApplication")
        fun getInstance(): GlobalApp = instance
    }

    inner class AdjustLifecycleCallbacks : Application.ActivityLifecycleCallbacks {
        /**
         * Adjust needs onResume and onPause from each activity to track sessions; the other
         * lifecycle events are ignored.
         */
        override fun onActivityResumed(activity: Activity) {
            Adjust.onResume()
        }

        override fun onActivityPaused(activity: Activity) {
            Adjust.onPause()
        }

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
        override fun onActivityStarted(activity: Activity) {}
        override fun onActivityStopped(activity: Activity) {}
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        override fun onActivityDestroyed(activity: Activity) {}
    }

    private fun onEventSucceeded(success: AdjustEventSuccess?) {
        Log.i("AdjustTrackerUtils", "onFinishedEventTrackingSucceeded ${success?.message}")
    }

    private fun onEventFailed(failure: AdjustEventFailure?) {
        Log.i("AdjustTrackerUtils", "onFinishedEventTrackingFailed ${failure?.message}")
    }

    private fun setAdMediation(isMediation: Boolean) {
        if (isMediation) {
            RemoteConfig.getInstance().setMediationType(AdFlowType.MEDIATION_DROP.value)
        } else {
            RemoteConfig.getInstance().setMediationType(AdFlowType.WATERFALL_ECPM.value)
        }
    }
}
