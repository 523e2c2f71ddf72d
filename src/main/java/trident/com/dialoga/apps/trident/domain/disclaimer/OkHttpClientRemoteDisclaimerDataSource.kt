package trident.com.dialoga.apps.trident.domain.disclaimer

import android.net.Uri
import java.net.URL
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject
import trident.com.dialoga.apps.trident.domain.company.Company
import trident.com.dialoga.apps.trident.comms.ServerAddress

class OkHttpClientRemoteDisclaimerDataSource : RemoteDisclaimerDataSource {
    override fun fetchDisclaimer(company: Company): String? {
        // appendQueryParameter URL-encodes companyId.
        val uri = Uri.parse(ServerAddress.url("https://disclaimer-api.example/auth/disclaimer")).buildUpon()
            .appendQueryParameter("companyId", company.companyId)
            .build()
            .let(Uri::toString)

        val url = URL(uri)
        val client = OkHttpClient()
        val getUserMetadataRequest = Request.Builder().url(url).build()
        // execute() blocks the calling thread until the response arrives.
        val getUserResponse = client.newCall(getUserMetadataRequest).execute()
        val getUserMetadataBody = getUserResponse.body!!.string()

        // Throws JSONException if the body is not a JSON object or lacks "disclaimer".
        return JSONObject(getUserMetadataBody).getString("disclaimer")
    }
}
