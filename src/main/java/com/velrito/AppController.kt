package com.velrito

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.velrito.data.LocalizedText

/**
 * The application. It holds the localized texts loaded at the splash screen, and follows the
 * activities so that callers can reach the one in front and the running MainActivity.
 */
class AppController : Application() {
    @JvmField
    val localizedText = MutableLiveData<LocalizedText>()

    // The activity most recently resumed.
    var currentActivity: Activity? = null
        private set

    // The MainActivity that is alive, from its creation to its destruction.
    var mainActivity: MainActivity? = null
        private set

    override fun onCreate() {
        super.onCreate()
        instance = this
        registerActivityLifecycleCallbacks(object : ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                if (activity is MainActivity) {
                    mainActivity = activity
                }
            }

            override fun onActivityStarted(activity: Activity) {
            }

            override fun onActivityResumed(activity: Activity) {
                currentActivity = activity
            }

            override fun onActivityPaused(activity: Activity) {
            }

            override fun onActivityStopped(activity: Activity) {
            }

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
            }

            override fun onActivityDestroyed(activity: Activity) {
                if (currentActivity === activity) {
                    currentActivity = null
                }
                if (mainActivity === activity) {
                    mainActivity = null
                }
            }
        })
    }

    companion object {
        lateinit var instance: AppController
    }
}
