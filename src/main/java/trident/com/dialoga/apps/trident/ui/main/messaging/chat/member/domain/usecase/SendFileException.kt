/*
 * Defines a sealed family of file-sending failures, each subclass fixing its own message text.
 * Callers can therefore branch on the subtype, exhaustively in a when, instead of comparing
 * messages.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.member.domain.usecase

sealed class SendFileException(message: String) : Exception(message) {
    class NoUserException : SendFileException("No user available")
    class OfflineException : SendFileException("No connectivity")
    class UnresolvedFilenameException : SendFileException("Unable to get file name from uri argument")
    class UnresolvedMimeTypeException : SendFileException("Unable to get file mime type from uri argument")
    class UnresolvedFileSizeException : SendFileException("Unable to get file size from uri argument")
    class UnableToGetMetadataException : SendFileException("Unable to get file upload metadata")
    /**
     * Unlike its siblings, this one signals that the message was stored for sending later rather
     * than a failed lookup.
     */
    class SavedForLaterUploadException : SendFileException("Saved message for later sending")
    class UnSentMessageFileParsingException : SendFileException("Cant parse UnSentMessageFile")
}
