/*
 * Empty marker interface; UploadConversationFileTask exposes its uploader as this type.
 */
package trident.com.dialoga.apps.trident.infrastructure.data.tasks

interface ExternalConversationUploadDelegate {

}
