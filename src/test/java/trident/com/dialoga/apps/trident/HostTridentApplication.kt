package trident.com.dialoga.apps.trident

import android.app.Service
import android.content.ComponentName
import android.content.ContentProvider
import android.content.Intent
import android.content.ServiceConnection
import android.content.pm.PackageManager
import android.os.Handler
import android.os.Looper
import dagger.hilt.internal.GeneratedComponentManagerHolder
import java.lang.reflect.ParameterizedType
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The app as its host starts it. Robolectric, the host here, leaves out four parts of what Android does
 * for an app, and this class does them and no more:
 * - Android installs the manifest's content providers (Firebase's FirebaseInitProvider among them) before
 *   Application.onCreate; here they are installed in the manifest's init order.
 * - Android creates a bound service and hands its binder to the caller (Firebase sessions binds its
 *   SessionLifecycleService through the application); Robolectric hands on no binder.
 * - Android's process has a default handler of uncaught exceptions (it logs them and ends the process);
 *   with none, Crashlytics' handler exits the JVM that runs all the tests. Here it logs them.
 * - Android phones mostly have telecom (FEATURE_TELECOM); Robolectric's device has none. Asked for it (-Dtelecom=true,
 *   the start command), the device has it.
 */
class HostTridentApplication : TridentApplication() {

    private val boundServices = HashMap<ComponentName, Service>()

    override fun onCreate() {
        if (Thread.getDefaultUncaughtExceptionHandler() == null) {
            Thread.setDefaultUncaughtExceptionHandler { thread, e ->
                System.err.println("FATAL EXCEPTION in ${thread.name}")
                e.printStackTrace()
            }
        }
        // A device with Android's telecom, when the start command is asked for one (-Dtelecom=true): the app takes its
        // ConnectionService path (StartProgram plays Telecom's side).
        if (System.getProperty("telecom").toBoolean()) {
            shadowOf(packageManager).setSystemFeature(PackageManager.FEATURE_TELECOM, true)
            shadowOf(packageManager).setSystemFeature(PackageManager.FEATURE_CONNECTION_SERVICE, true)
        }
        val providers = packageManager.getPackageInfo(packageName, PackageManager.GET_PROVIDERS).providers.orEmpty()
        for (info in providers.sortedByDescending { it.initOrder }) {
            @Suppress("UNCHECKED_CAST")
            Robolectric.buildContentProvider(Class.forName(info.name) as Class<ContentProvider>).create(info)
        }
        super.onCreate()
    }

    override fun bindService(service: Intent, conn: ServiceConnection, flags: Int): Boolean {
        val component = service.component ?: return super.bindService(service, conn, flags)
        // As on Android, the service is created and connected on the main thread, whichever thread binds.
        Handler(Looper.getMainLooper()).post {
            val bound = boundServices.getOrPut(component) {
                @Suppress("UNCHECKED_CAST")
                Robolectric.buildService(Class.forName(component.className) as Class<Service>, service).create().get()
            }
            conn.onServiceConnected(component, bound.onBind(service))
        }
        return true
    }
}

/** The running app's binding of the given type in its Hilt graph (an exact type first, then a subtype), for tests. */
fun <T> binding(type: Class<T>): T {
    val component = (RuntimeEnvironment.getApplication() as GeneratedComponentManagerHolder).generatedComponent()
    fun Class<*>.fits(exact: Boolean) = if (exact) this == type else type.isAssignableFrom(this)
    for (exact in listOf(true, false)) {
        component.javaClass.declaredFields.firstOrNull { ((it.genericType as? ParameterizedType)?.actualTypeArguments?.singleOrNull() as? Class<*>)?.fits(exact) == true }
            ?.let { return type.cast((it.apply { isAccessible = true }.get(component) as javax.inject.Provider<*>).get()) }
        component.javaClass.declaredMethods.firstOrNull { it.parameterCount == 0 && it.returnType.fits(exact) }
            ?.let { return type.cast(it.apply { isAccessible = true }.invoke(component)) }
    }
    error("no binding for $type")
}
