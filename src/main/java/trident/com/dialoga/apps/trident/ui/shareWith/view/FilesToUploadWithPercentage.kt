/*
 * Pairs each shared file with its upload percentage and status, both looked up by file name, to
 * build the progress rows.
 */
package trident.com.dialoga.apps.trident.ui.shareWith.view

internal fun filesToUploadWithPercentage(
    files: List<ExternalShareFile>,
    percentages: Map<String, Int>,
    statuses: Map<String, ExternalShareFileUploadStatus>,
): List<ExternalShareFileWithPercentage> =
    files.map {
        // A name missing from either map yields 0 percent and INITIAL status.
        ExternalShareFileWithPercentage(
            uri = it.uri,
            name = it.name,
            uploadPercentage = percentages[it.name] ?: 0,
            status = statuses[it.name] ?: ExternalShareFileUploadStatus.INITIAL,
        )
    }
