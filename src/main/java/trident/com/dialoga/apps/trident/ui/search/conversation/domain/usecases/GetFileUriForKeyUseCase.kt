/*
 * Maps a key to a File under the app cache directory without checking that the file exists.
 */
package trident.com.dialoga.apps.trident.ui.search.conversation.domain.usecases

import android.app.Application
import java.io.File
import javax.inject.Inject

class GetFileUriForKeyUseCase @Inject constructor(
    private val context: Application
) {

    fun getFile(fileKey: String): File {
        return File(context.cacheDir, fileKey)
    }
}
