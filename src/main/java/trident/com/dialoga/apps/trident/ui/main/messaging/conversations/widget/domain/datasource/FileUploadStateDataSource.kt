/*
 * Declares an empty interface with no members to implement.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.domain.datasource

interface FileUploadStateDataSource
