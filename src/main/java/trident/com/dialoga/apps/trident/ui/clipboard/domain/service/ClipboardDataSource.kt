/*
 * Abstracts clipboard reads. readText returns null when no text is available.
 */
package trident.com.dialoga.apps.trident.ui.clipboard.domain.service

interface ClipboardDataSource {
    fun readText(): String?
}
