/*
 * Dispatches a single-argument callback on an integer selector, casting the stored target and the
 * invoked argument to the types each branch expects and returning that branch's result. An
 * instance holds no mutable state, so it can be invoked any number of times. A selector paired
 * with the wrong target or argument type fails at the cast inside its branch. The branches cover
 * Ktor client, channel and serializer hooks, Room queries, image-loading states, notifier events
 * and a spell-check JSON parser. Any selector outside 0 to 28 falls through to the call-notes
 * branch.
 */
package app.callbacks

import androidx.compose.ui.graphics.vector.VectorPainter
import androidx.room.RoomRawQuery
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import coil3.compose.AsyncImagePainter
import coil3.request.NullRequestDataException
import com.google.android.gms.vision.barcode.Barcode
import io.dialoga.barcodereader.BarcodeCaptureDialog
import io.ktor.client.HttpClient
import io.ktor.client.HttpClientConfig
import io.ktor.client.engine.HttpClientEngine
import io.ktor.client.plugins.HttpClientPlugin
import io.ktor.client.plugins.HttpRequestLifecycleKt
import io.ktor.client.plugins.observer.ResponseObserverConfig
import io.ktor.client.plugins.sse.DefaultClientSSESession
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.ContentType
import io.ktor.http.HeadersBuilder
import io.ktor.http.cio.CIOHeaders
import io.ktor.http.cio.Response
import io.ktor.network.tls.cipher.CBCCipher
import io.ktor.util.TextKt
import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.ByteReadChannelKt
import io.ktor.utils.io.ByteWriteChannel
import io.ktor.utils.io.ByteWriteChannelOperationsKt
import io.reactivex.disposables.Disposable
import kotlin.jvm.internal.TypeReference
import kotlin.reflect.KTypeProjection
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.DisposableHandle
import kotlinx.io.Sink
import kotlinx.serialization.KSerializer
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.ObjectSerializer
import kotlinx.serialization.internal.TripleSerializer
import org.json.JSONObject
import trident.com.dialoga.apps.trident.domain.spellcheck.MezuSpellCheckMapper
import trident.com.dialoga.apps.trident.domain.spellcheck.SpellCheckBlock
import trident.com.dialoga.apps.trident.domain.spellcheck.SpellCheckController
import trident.com.dialoga.apps.trident.domain.spellcheck.SpellCheckResult
import trident.com.dialoga.apps.trident.infrastructure.data.room.widget.dao.RoomWidgetDao_Impl
import trident.com.dialoga.apps.trident.infrastructure.data.tasks.downloadFile.MediatorDownloadFileTask
import trident.com.dialoga.apps.trident.mezu.shortcut.ShortcutHandler
import trident.com.dialoga.apps.trident.notifiers.MezuNotifier
import trident.com.dialoga.apps.trident.pojos.DetectedGenderEvent
import trident.com.dialoga.apps.trident.pojos.DetectedLanguageEvent
import trident.com.dialoga.apps.trident.ui.callHolder.audio.notes.CallNotesDialogViewModel

/** Single-argument callbacks chosen by [selector], acting on [target]. */
class SwitchingCallback(@JvmField val target: Any?, @JvmField val selector: Int) : (Any?) -> Any? {
    /**
     * Fixes the selector to the spell-check branch (26) and keeps only the controller as target,
     * so each invocation parses an argument array and reports to that controller.
     */
    constructor(mapper: MezuSpellCheckMapper, controller: SpellCheckController) : this(controller, 26)

    override fun invoke(p1: Any?): Any? = when (selector) {
        0 -> CBCCipher.c(target as CBCCipher, p1 as Sink)
        1 -> {
            // The statement is passed to the function from the query's a() before it is stepped
            // once. The result is the first column of the first row as an Int, or 0 when step()
            // reports no row.
            val arg = p1 as SQLiteStatement
            (target as RoomRawQuery).a().invoke(arg)
            if (arg.step()) arg.getInt(0) else 0
        }

        2 -> ShortcutHandler.onShortcutEvent(target as ShortcutHandler, p1 as Array<Any?>)
        3 -> {
            var state: AsyncImagePainter.State = (p1 as AsyncImagePainter.State)

            if (state is AsyncImagePainter.State.Loading) {
                val painter = target as VectorPainter?
                state = (state as AsyncImagePainter.State.Loading)
                // A Loading state is rebuilt around the target painter only when one was supplied;
                // with a null target the incoming Loading state passes through unchanged. Error
                // and all other states are also returned as given.
                if (painter != null) state = AsyncImagePainter.State.Loading(painter)
            } else if (state is AsyncImagePainter.State.Error) {
                state as AsyncImagePainter.State.Error
                val isNullRequestDataException = state.a().c() is NullRequestDataException
            }

            state
        }

        4 -> (target as BarcodeCaptureDialog).onBarcodeDetected(p1 as Barcode)
        5 -> HttpClient.h(target as HttpClient, p1 as Throwable?)

        6 -> {
            val plugin = target as HttpClientPlugin<*, *>
            // Roles swap here: the invoked argument is the HttpClient and the stored target is the
            // plugin.
            HttpClientConfig.a(p1 as HttpClient, plugin)
        }

        7 -> (target as HttpClientEngine).close()
        8 -> {
            val origin = target as Response
            (p1 as HeadersBuilder).f(CIOHeaders(origin.b()))
            origin.b().j()
            // Unit is returned explicitly so this branch's result does not depend on what the
            // preceding calls return; several later branches end the same way.
            Unit
        }

        9 -> {
            ByteReadChannelKt.a(target as ByteReadChannel)
            Unit
        }

        10 -> {
            ByteWriteChannelOperationsKt.b(target as ByteWriteChannel, p1 as Throwable?)
            Unit
        }

        11 -> HttpRequestLifecycleKt.a(target as CompletableJob, p1 as Throwable?)
        12 -> (target as DisposableHandle).dispose()
        13 -> {
            val cause = p1 as Throwable?
            val job = (target as HttpRequestBuilder).f() as CompletableJob
            if (cause == null) job.complete()
            else job.h(cause)
            Unit
        }

        14 -> {
            (p1 as ResponseObserverConfig).b(target as (Any?, Any?) -> Any?)
            Unit
        }

        15 -> {
            val cause = p1 as Throwable?
            DefaultClientSSESession.a(target as DefaultClientSSESession)
        }

        16 -> {
            val text = p1 as String
            // Produces a Pair with TextKt.b of the text first and the stored content type second.
            TextKt.b(text) to (target as ContentType)
        }

        17 -> {
            val projection = p1 as KTypeProjection
            TypeReference.a(target as TypeReference, projection)
        }

        18 -> (target as Disposable).dispose()
        19 -> PolymorphicSerializer.h(
            target as PolymorphicSerializer<*>,
            p1 as ClassSerialDescriptorBuilder
        )

        20 -> ObjectSerializer.d(
            target as ObjectSerializer<*>,
            p1 as ClassSerialDescriptorBuilder
        )

        21 -> {
            val index = p1 as Int
            val descriptor = target as SerialDescriptor
            // For example, index 0 naming an element id whose descriptor has serial name
            // kotlin.Int yields "id: kotlin.Int".
            descriptor.getElementName(index) + ": " + descriptor.getElementDescriptor(index).serialName
        }

        22 -> TripleSerializer.d(
            target as TripleSerializer<*, *, *>,
            p1 as ClassSerialDescriptorBuilder
        )

        23 -> {
            val variables = p1 as List<*>
            target as KSerializer<*>
        }

        24 -> {
            (p1 as MezuNotifier).onLanguageDetected(target as DetectedLanguageEvent)
            Unit
        }

        25 -> {
            (p1 as MezuNotifier).onGenderDetected(target as DetectedGenderEvent)
            Unit
        }

        26 -> {
            val args = p1 as Array<Any?>
            // Only the first array element is read, and it must be a JSONObject; an empty array
            // makes first() throw NoSuchElementException.
            val json = args.first() as JSONObject

            // result stays null unless every required key is present: requestId and data,
            // data.body, then prediction, language and score on the body, and body.texts with both
            // original and proposed.
            var result: SpellCheckResult? = null
            if (json.has("requestId") && json.has("data")) {
                val requestId = json.getString("requestId")
                val data = json.getJSONObject("data")
                if (data.has("body")) {
                    val body = data.getJSONObject("body")
                    if (body.has("prediction") && body.has("language") && body.has("score")) {
                        val prediction = body.getString("prediction")
                        val language = body.getString("language")
                        // has() is also true for a key holding an explicit null, so isNull is what
                        // turns "score": null into 0.0 instead of failing in getDouble.
                        val score = if (!body.isNull("score")) body.getDouble("score") else 0.0
                        if (body.has("texts")) {
                            val texts = body.getJSONObject("texts")
                            if (texts.has("original") && texts.has("proposed")) {
                                val original = texts.getString("original")
                                val proposed = texts.getString("proposed")
                                val blocks = ArrayList<SpellCheckBlock>()
                                // blocks is optional and becomes an empty list when absent, kept
                                // in array order. Each present block must carry original, proposed
                                // and modified, because getString and getBoolean throw
                                // JSONException on a missing key instead of skipping that block.
                                if (body.has("blocks")) {
                                    val array = body.getJSONArray("blocks")
                                    for (i in 0..<array.length()) {
                                        val block = array.getJSONObject(i)
                                        blocks.add(
                                            SpellCheckBlock(
                                                block.getString("original"),
                                                block.getString("proposed"),
                                                block.getBoolean("modified")
                                            )
                                        )
                                    }
                                }
                                // For example, requestId r1 with prediction p, language en, score
                                // null, texts teh and the, and no blocks yields
                                // SpellCheckResult(r1, teh, the, p, en, 0.0, empty list).
                                result = SpellCheckResult(
                                    requestId,
                                    original,
                                    proposed,
                                    prediction,
                                    language,
                                    score,
                                    blocks
                                )
                            }
                        }
                    }
                }
            }

            // A message missing any required key is dropped without notice: the controller is not
            // called and the branch still returns Unit.
            if (result != null) {
                (target as SpellCheckController).onSpellCheckResult(result)
            }
            Unit
        }

        27 -> RoomWidgetDao_Impl.queryWidgets(target as RoomWidgetDao_Impl, p1 as SQLiteConnection)
        28 -> MediatorDownloadFileTask.onProgress(target as MediatorDownloadFileTask, p1 as Int)
        else -> {
            (target as CallNotesDialogViewModel).onNotesChanged(p1 as String)
            // Reached for every selector other than 0 to 28, negative values included, so an
            // unexpected selector ends here and fails at the cast unless the target is a
            // CallNotesDialogViewModel.
            Unit
        }
    }
}
