/*
 * Puts many unrelated two-argument operations into one Function2, with each instance fixed to one
 * branch by its caseIndex. invoke casts both arguments to the types that branch expects and
 * returns the branch's value. The branches cover a saver map, Dp choices, character tests,
 * CoroutineContext fold steps, serializer lookup, composable calls and item keys.
 */
package com.composables.core

import androidx.compose.runtime.Composer
import androidx.compose.runtime.RecomposeScopeImplKt
import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.ui.unit.Dp
import io.ktor.http.HttpMethod
import kotlin.coroutines.CombinedContext
import kotlin.coroutines.CoroutineContext
import kotlin.reflect.KClass
import kotlin.reflect.KType
import kotlinx.coroutines.CopyableThreadContextElement
import kotlinx.serialization.SerializersKt
import kotlinx.serialization.builtins.BuiltinSerializersKt
import kotlinx.serialization.modules.SerializersModuleKt
import trident.com.dialoga.apps.trident.ui.main.history.detail.calls.transcription.TranscriptionDivider
import trident.com.dialoga.apps.trident.ui.main.history.detail.video.transcription.view.VideoTranscriptionDivider
import trident.com.dialoga.apps.trident.ui.main.messaging.channel.list.ChannelListItem
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.list.ui.ExternalChatsRowItem
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.list.ui.WidgetChatsRowItem
import trident.com.dialoga.apps.trident.ui.main.messaging.multimedia.view.PreviewEmptyState

/** Groups several two-argument lambdas; [caseIndex] picks the one that runs. */
class SelectorFunction2(@JvmField val caseIndex: Int) : Function2<Any?, Any?, Any?> {

    /**
     * Drops the leading Int and keeps only caseIndex.
     */
    constructor(unused: Int, caseIndex: Int) : this(caseIndex)

    /**
     * In each branch the casts run first, so an argument of the wrong type throws
     * ClassCastException even when the branch ignores that argument.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (caseIndex) {
            // Save step for a DialogState. The SaverScope is unused, and the result is a one-entry
            // map that holds state.a() under the key "visible".
            0 -> {
                p1 as SaverScope
                val state = p2 as DialogState
                mapOf("visible" to state.a())
            }
            // The last expression is the cast of p2, so the second Dp is returned unchanged.
            1 -> {
                p1 as Dp
                p2 as Dp
            }
            2 -> {
                p1 as Dp
                p2 as Dp
                Dp.c(0f)
            }
            // Takes a character from pair.first. For example, ("abc", x) with index 1 gives 'b'.
            // An index outside 0 to length-1 throws.
            3 -> {
                val pair = p1 as Pair<*, *>
                val index = p2 as Int
                (pair.first as String)[index]
            }
            4 -> {
                p1 as Char
                p2 as Int
                false
            }
            // Matches only the space character, not tabs or newlines. Case 6 does the same.
            5 -> {
                val ch = p1 as Char
                p2 as Int
                ch == ' '
            }
            6 -> {
                val ch = p1 as Char
                p2 as Int
                ch == ' '
            }
            // Returns the character at index. For example, "hey" with index 2 gives 'y'.
            7 -> {
                val sequence = p1 as CharSequence
                val index = p2 as Int
                sequence[index]
            }
            8 -> {
                val method = p1 as HttpMethod
                val index = p2 as Int
                method.e()[index]
            }
            // Cases 9 to 14 take (accumulator, element) pairs, which is the operation shape that
            // CoroutineContext.fold expects.
            9 -> CombinedContext.a(p1 as String, p2 as CoroutineContext.Element)
            10 -> CoroutineContext.DefaultImpls.a(p1 as CoroutineContext, p2 as CoroutineContext.Element)
            // Becomes true once any element is a CopyableThreadContextElement and stays true from
            // then on.
            11 -> {
                val found = p1 as Boolean
                val element = p2 as CoroutineContext.Element
                found || element is CopyableThreadContextElement<*>
            }
            // Rebuilds a context. A copyable element is added as element.n(); any other element is
            // added as it is.
            12 -> {
                val context = p1 as CoroutineContext
                val element = p2 as CoroutineContext.Element
                if (element is CopyableThreadContextElement<*>) context.plus(element.n()) else context.plus(element)
            }
            13 -> p1 == p2
            // Counts elements. Folding from 0 over a three-element context gives 1, then 2, then
            // 3.
            14 -> {
                val count = p1 as Int
                p2 as CoroutineContext.Element
                count + 1
            }
            // Builds a serializer for clazz from serializers for its type arguments. The !! throws
            // NullPointerException if SerializersKt.f returns null.
            15 -> {
                val clazz = p1 as KClass<*>
                @Suppress("UNCHECKED_CAST")
                val types = p2 as List<KType>
                val serializers = SerializersKt.f(SerializersModuleKt.a(), types, true)!!
                SerializersKt.a(clazz, serializers, kotlinx.serialization.a_2(0, types))
            }
            // Same lookup with a_2(1, types). A null serializer is returned as null; any other
            // result is passed through BuiltinSerializersKt.c.
            16 -> {
                val clazz = p1 as KClass<*>
                @Suppress("UNCHECKED_CAST")
                val types = p2 as List<KType>
                val serializers = SerializersKt.f(SerializersModuleKt.a(), types, true)!!
                val serializer = SerializersKt.a(clazz, serializers, kotlinx.serialization.a_2(1, types))
                if (serializer != null) BuiltinSerializersKt.c(serializer) else null
            }
            17 -> {
                p1 as Int
                p2 as Int
                Unit
            }
            // Matches the (Composer, Int) shape of a composable lambda. The incoming Int is
            // ignored, and RecomposeScopeImplKt.a(1) is passed to TranscriptionDivider instead;
            // case 19 does the same for VideoTranscriptionDivider.
            18 -> {
                val composer = p1 as Composer
                p2 as Int
                TranscriptionDivider(RecomposeScopeImplKt.a(1), composer)
                Unit
            }
            19 -> {
                val composer = p1 as Composer
                p2 as Int
                VideoTranscriptionDivider(RecomposeScopeImplKt.a(1), composer)
                Unit
            }
            // Cases 20 to 22 map an (index, item) pair to item.key and ignore the index.
            20 -> {
                p1 as Int
                val item = p2 as ChannelListItem
                item.key
            }
            21 -> {
                p1 as Int
                val item = p2 as WidgetChatsRowItem
                item.key
            }
            22 -> {
                p1 as Int
                val item = p2 as ExternalChatsRowItem
                item.key
            }
            else -> {
                val composer = p1 as Composer
                p2 as Int
                PreviewEmptyState(RecomposeScopeImplKt.a(1), composer)
                Unit
            }
        }
    }
}
