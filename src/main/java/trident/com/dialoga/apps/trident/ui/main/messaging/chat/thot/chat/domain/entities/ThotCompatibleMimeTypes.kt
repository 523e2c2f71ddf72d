package trident.com.dialoga.apps.trident.ui.main.messaging.chat.thot.chat.domain.entities

class ThotCompatibleMimeTypes {
    companion object {
        fun getSupportedMimeTypes(): List<String> {
            // A new list is built on each call. CSV is listed under four types and XLS under
            // three, so each spelling a file may report is covered.
            return listOf(
                "image/jpeg", //jpeg && jpg
                "image/bmp",
                "image/png",
                "image/webp",
                "application/vnd.openxmlformats-officedocument.wordprocessingml.document", // DOCX
                "application/pdf",
                "application/vnd.openxmlformats-officedocument.presentationml.presentation", // PPTX
                "text/plain",
                "text/csv", //CSV (Comma Separated Values)
                "application/csv", //CSV (Comma Separated Values)
                "application/excel", // EXCEL -> XLS
                "application/vnd.ms-excel", // EXCEL -> XLS
                "application/vnd.msexcel", // EXCEL -> XLS
                "text/html",
                "application/vnd.ms-powerpoint",
                "application/msword",
                "video/quicktime", //.mov
                "video/x-msvideo", //.avi
                "video/mpeg", // .mpeg
                "video/mp4", //.mp4
                "video/x-matroska", // .mkv
                "video/x-ms-wmv", // .wmv
                "text/comma-separated-values" // CSV
            )
        }

        // Returns true when the given MIME type matches one of the supported types.
        fun isCompatible(mimeType: String): Boolean {
            return getSupportedMimeTypes().any { mimeType.equals(it, ignoreCase = true) }
        }
    }
}
