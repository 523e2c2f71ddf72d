// Stand-in for Siren (com.eggheadgames:Siren, not served by any registry): only the members this app calls.
package com.eggheadgames.siren

import android.app.Activity
import android.content.Context

enum class SirenVersionCheckType { IMMEDIATELY, DAILY, WEEKLY }

/**
 * The app-update prompt. The app gives it no version JSON address, so a check finds no newer
 * version and shows nothing.
 */
class Siren private constructor(private val context: Context) {

    fun checkVersion(activity: Activity, versionCheckType: SirenVersionCheckType) {
    }

    companion object {
        @Volatile private var instance: Siren? = null

        @JvmStatic
        fun getInstance(context: Context): Siren =
            instance ?: synchronized(this) { instance ?: Siren(context.applicationContext).also { instance = it } }
    }
}
