/*
 * Abstracts checking whether the content behind a Uri is present.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.fileresolver

import android.net.Uri

interface ExternalFileExistenceChecker {
    fun exists(uri: Uri): Boolean
}
