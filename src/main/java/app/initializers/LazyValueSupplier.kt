/*
 * Produces a value on each call according to an integer selector, acting as a no-argument
 * initializer. Several branches build a new object per call, such as a channel, a map, a media
 * player, a disk cache or sorted component lists, while others return static fields, constants,
 * reflective Method lookups or results of library calls. Selectors 21 to 23 always throw. The
 * version parsing and reflection branches catch every Throwable and fall back to
 * PlatformVersion.a() or null instead of propagating. Any selector outside 0 to 28 returns the
 * current epoch milliseconds.
 */
package app.initializers

import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteTransactionListener
import android.media.MediaPlayer
import android.os.CancellationSignal
import androidx.sqlite.db.framework.FrameworkSQLiteDatabase
import app.dialoga.io.hallesKit.video.call.VideoPeerDelegateFactory
import app.dialoga.io.hallesKit.webRTC.peerConnection.LocalScreenSharingVideoPeerConnection
import app.dialoga.io.hallesKit.webRTC.peerConnection.LocalVideoPeerConnection
import coil3.`RealImageLoaderKt$addServiceLoaderComponents$lambda$3$$inlined$sortedByDescending$1`
import coil3.`RealImageLoaderKt$addServiceLoaderComponents$lambda$6$$inlined$sortedByDescending$1`
import coil3.compose.AsyncImageModelEqualityDelegate
import coil3.compose.AsyncImagePreviewHandler
import coil3.decode.BlackholeDecoder
import coil3.decode.Decoder
import coil3.disk.DiskCache
import coil3.disk.UtilsKt
import coil3.fetch.Fetcher
import coil3.util.Collections_jvmCommonKt
import coil3.util.DecoderServiceLoaderTarget
import coil3.util.FetcherServiceLoaderTarget
import coil3.util.ServiceLoaderComponentRegistry
import io.ktor.network.tls.platform.PlatformVersion
import io.ktor.util.AttributesJvmKt
import io.ktor.util.date.DateJvmKt
import io.ktor.util.date.Month
import io.ktor.util.date.WeekDay
import io.ktor.utils.io.ByteChannel
import kotlinx.serialization.internal.EnumSerializer
import okio.FileSystem
import java.lang.reflect.Method
import java.util.ServiceLoader
import kotlin.reflect.KClass

/** Value providers chosen by [selector]. */
class LazyValueSupplier(@JvmField val selector: Int) : () -> Any? {
    override fun invoke(): Any? = when (selector) {
        0 -> ByteChannel(false)
        1 -> LinkedHashMap<Any?, Any?>()
        2 -> {
            val rawVersion: String = System.getProperty("java.version")
            try {
                // Exactly two parts give a name and numeric suffix, e.g. 1.8.0_292 becomes
                // PlatformVersion("1.8.0", 292). A single part such as 17.0.1, or three parts such
                // as 1.8.0_292-b10, keep the whole string with -1.
                val parts = rawVersion.split('-', '_')
                if (parts.size == 2) PlatformVersion(parts[0], parts[1].toInt())
                else PlatformVersion(rawVersion, -1)
            } catch (e: Throwable) {
                // Any failure in splitting or parsing, such as the non-numeric suffix in 11.0.2-ea
                // making toInt() throw, ends up here.
                PlatformVersion.a()
            }
        }

        // Serial names are the fully qualified enum names, and values() supplies the constants in
        // declaration order.
        3 -> EnumSerializer("io.ktor.util.date.WeekDay", WeekDay.values())
        4 -> EnumSerializer("io.ktor.util.date.Month", Month.values())
        5 -> MediaPlayer()
        6 -> true
        7 -> {
            // Hidden SQLiteDatabase API, looked up reflectively; null when unavailable
            var method: Method? = null
            try {
                val declaredMethod = SQLiteDatabase::class.java.getDeclaredMethod("getThreadSession")
                // Needed before a non-public method can be invoked; if the runtime refuses, the
                // catch leaves the result null.
                declaredMethod.isAccessible = true
                method = declaredMethod
            } catch (e: Throwable) {
            }
            method
        }

        8 -> {
            var method: Method? = null
            try {
                // The lookup only proceeds when d()'s value is a non-null Method; beginTransaction
                // is then searched on that method's return type.
                val threadSession = FrameworkSQLiteDatabase.d().value as Method?
                if (threadSession != null) {
                    val returnType = threadSession.returnType
                    if (returnType != null) {
                        // The parameter list must match exactly (int, listener, int, cancellation
                        // signal); any mismatch throws NoSuchMethodException, which the catch
                        // turns into null.
                        method = returnType.getDeclaredMethod(
                            "beginTransaction",
                            Int::class.javaPrimitiveType,
                            SQLiteTransactionListener::class.java,
                            Int::class.javaPrimitiveType,
                            CancellationSignal::class.java
                        )
                    }
                }
            } catch (e: Throwable) {
            }
            method
        }

        9 -> VideoPeerDelegateFactory.defaultDelegate()
        10 -> LocalScreenSharingVideoPeerConnection.initialScreenSharingValue()
        11 -> LocalVideoPeerConnection.initialVideoValue()
        12 -> UtilsKt.a()
        13 -> {
            // Targets are first ordered by the supplied comparator, and that order carries into
            // the returned list.
            val targets = ServiceLoaderComponentRegistry.b().sortedWith(
                `RealImageLoaderKt$addServiceLoaderComponents$lambda$3$$inlined$sortedByDescending$1`()
            )
            val factories = ArrayList<Pair<Fetcher.Factory<Any>, KClass<Any>>>()
            for (i in 0..<targets.size) {
                val target = targets[i] as FetcherServiceLoaderTarget<Any>
                val factory = target.b()
                var pair: Pair<Fetcher.Factory<Any>, KClass<Any>>? = null
                if (factory != null) {
                    val type = target.c()
                    if (type != null) pair = factory to type
                }
                // A pair is kept only when both the factory and its type are non-null; e.g. three
                // targets with one null type yield two pairs.
                if (pair != null) factories.add(pair)
            }
            factories
        }

        14 -> {
            val targets = ServiceLoaderComponentRegistry.a().sortedWith(
                `RealImageLoaderKt$addServiceLoaderComponents$lambda$6$$inlined$sortedByDescending$1`()
            )
            val factories = ArrayList<Decoder.Factory>()
            for (i in 0..<targets.size) {
                // Targets whose b() gives null are skipped, so the list may be shorter than the
                // number of targets.
                val factory = (targets[i] as DecoderServiceLoaderTarget).b()
                if (factory != null) factories.add(factory)
            }
            factories
        }

        15 -> AsyncImageModelEqualityDelegate.a
        16 -> AsyncImagePreviewHandler.a
        17 -> BlackholeDecoder.Factory.b
        // Each call builds a new cache rooted in a coil3_disk_cache folder under the system
        // temporary directory.
        18 -> DiskCache.Builder()
            .directory(FileSystem.SYSTEM_TEMPORARY_DIRECTORY / "coil3_disk_cache")
            .build()

        // The service loader is driven with the interface's own class loader, and every provider
        // is instantiated into a list before a() receives it.
        19 -> Collections_jvmCommonKt.a(
            ServiceLoader.load(
                FetcherServiceLoaderTarget::class.java,
                FetcherServiceLoaderTarget::class.java.classLoader
            ).iterator().asSequence().toList()
        )

        20 -> Collections_jvmCommonKt.a(
            ServiceLoader.load(
                DecoderServiceLoaderTarget::class.java,
                DecoderServiceLoaderTarget::class.java.classLoader
            ).iterator().asSequence().toList()
        )

        // Invoking selectors 21, 22 or 23 never yields a value; each one throws immediately.
        21 -> throw IllegalStateException("Modal not initialized")
        22 -> throw NullPointerException()
        23 -> throw IllegalStateException("CompositionLocal LocalModalWindow not present \u2013 did you try to access the modal window without a modal visible on the screen?")
        24 -> AttributesJvmKt.a()
        // Selectors 25, 26 and 27 all produce Unit.
        25 -> Unit
        26 -> Unit
        27 -> Unit
        28 -> DateJvmKt.b(null)
        else -> System.currentTimeMillis()
    }
}
