/*
 * Clears Glide's disk cache through the application context. Glide only allows this off the main
 * thread.
 */
package trident.com.dialoga.apps.trident.domain.useCases.logout.beforeLogout

import android.content.Context


import com.bumptech.glide.Glide

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

class CleanGlideCache @Inject constructor(@ApplicationContext private val context: Context) {

    fun clearCache() {
        Glide.get(context).clearDiskCache()
    }
}
