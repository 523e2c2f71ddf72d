/*
 * Contract for turning a file key into a download location, or null.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.fileresolver

import android.net.Uri

interface RemoteFileLocationResolver {
    suspend fun resolveLocation(fileKey: String): Uri?
}
