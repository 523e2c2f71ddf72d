package trident.com.dialoga.apps.trident.comms.sockets

import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import android.content.Context
import android.content.Intent
import androidx.core.app.JobIntentService
import trident.com.dialoga.apps.trident.domain.useCases.logout.LogoutService

class LogoutCommand @Inject constructor(@ApplicationContext private val context: Context) {

    fun requestLogout() {
        // An explicit intent for LogoutService with its logout action set is queued as its work
        // (job id 1000 for every LogoutService request).
        val intent = Intent(context, LogoutService::class.java)
        intent.action = LogoutService.logoutAction
        JobIntentService.enqueueWork(context, LogoutService::class.java, 1000, intent)
    }
}
