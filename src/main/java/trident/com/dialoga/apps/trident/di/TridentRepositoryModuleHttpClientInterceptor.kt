package trident.com.dialoga.apps.trident.di

import android.net.TrafficStats

import okhttp3.Interceptor
import okhttp3.Response

/**
 * This interceptor tags the current thread so that [android.net.TrafficStats] tracks the network connection.
 */
class TridentRepositoryModuleHttpClientInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response =
        chain.request().run {
            // Every request through this interceptor gets the same fixed tag.
            TrafficStats.setThreadStatsTag(666)
            try {
                chain.proceed(this)
            } finally {
                // Cleared in finally, so a thrown exception never leaves the tag set on this
                // reused thread.
                TrafficStats.clearThreadStatsTag()
            }
        }
}
