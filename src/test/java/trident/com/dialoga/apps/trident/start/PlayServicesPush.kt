package trident.com.dialoga.apps.trident.start

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.messaging.FirebaseMessaging
import java.io.IOException
import java.util.concurrent.Executors
import org.json.JSONObject
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import trident.com.dialoga.apps.trident.BuildConfig

/**
 * The part of the host that Google Play services are on a device, for the start command: Robolectric has none,
 * so FirebaseMessaging could get no push token. Here the device registers with the push stand-in
 * (stubs/servers, POST /push/register) and gets its token; StartProgram then hands the app the messages that
 * the stand-in holds for that token. With no server address set there is no push service, and getToken fails.
 */
@Implements(FirebaseMessaging::class)
class PlayServicesPush {

    @Implementation
    fun getToken(): Task<String> = Tasks.call(executor) {
        if (BuildConfig.SERVER_ADDRESS.isEmpty()) throw IOException("SERVICE_NOT_AVAILABLE")
        token ?: JSONObject(StartProgram.post("/push/register", "{}")).getString("token").also { token = it }
    }

    companion object {
        private val executor = Executors.newSingleThreadExecutor()

        /** The device's push token, once registered. */
        @Volatile
        var token: String? = null
    }
}
