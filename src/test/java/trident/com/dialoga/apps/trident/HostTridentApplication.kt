package trident.com.dialoga.apps.trident

import android.content.ContentProvider
import android.content.pm.PackageManager
import org.robolectric.Robolectric

/**
 * The app as its host starts it. Android installs the manifest's content providers (Firebase's
 * FirebaseInitProvider among them) before Application.onCreate; Robolectric, the host here, does not,
 * so this does that part of the host, in the manifest's init order, and no more.
 */
class HostTridentApplication : TridentApplication() {

    override fun onCreate() {
        val providers = packageManager.getPackageInfo(packageName, PackageManager.GET_PROVIDERS).providers.orEmpty()
        for (info in providers.sortedByDescending { it.initOrder }) {
            @Suppress("UNCHECKED_CAST")
            Robolectric.buildContentProvider(Class.forName(info.name) as Class<ContentProvider>).create(info)
        }
        super.onCreate()
    }
}
