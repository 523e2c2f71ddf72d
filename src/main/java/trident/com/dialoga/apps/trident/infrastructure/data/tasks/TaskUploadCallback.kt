/*
 * Reports each upload failure of one UploadFileTask to that task's uploadListener.onFailure, if a
 * listener is set.
 */
package trident.com.dialoga.apps.trident.infrastructure.data.tasks

import trident.com.dialoga.apps.trident.comms.downloadmanager.UploadResponse

internal class TaskUploadCallback(val task: UploadFileTask, val response: UploadResponse) :
    UploadFileTask.UploadCallback {


    override fun onError(e: Exception) {
        task.uploadListener?.onFailure(e)
    }
}
