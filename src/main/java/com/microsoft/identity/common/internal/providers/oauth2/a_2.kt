/*
 * Wraps many unrelated two-argument calls in one Function2, so a single class can act as the
 * callback in each place. The constructor stores a receiver object and an integer selector. Each
 * invoke switches on the selector, casts the receiver and both arguments to the types that branch
 * expects, and forwards them. The branches cover a web view fragment call, adding header names and
 * values to a connection and to several builders, a retry delay that honours Retry-After, a check
 * of a flow collector's coroutine context, a logger call, and Compose restarts. Nothing changes
 * after construction, and the arguments must match the selector or a cast fails.
 */
package com.microsoft.identity.common.internal.providers.oauth2

import android.net.Uri

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

import io.ktor.client.engine.UtilsKt
import io.ktor.client.plugins.HttpRetryDelayContext
import io.ktor.client.plugins.c
import io.ktor.http.HttpHeaders
import io.ktor.http.URLBuilder
import io.ktor.http.cio.RequestResponseBuilder
import io.ktor.util.StringValuesBuilderImpl

import java.net.HttpURLConnection

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.internal.SafeCollector
import kotlinx.coroutines.internal.ScopeCoroutine

import trident.com.dialoga.apps.trident.logger.LoggerApi
import trident.com.dialoga.apps.trident.ui.callHolder.audio.language.view.CallLanguagesView
import trident.com.dialoga.apps.trident.ui.callHolder.audio.language.view.CallLanguagesViewModel
import trident.com.dialoga.apps.trident.ui.callHolder.audio.transcriptions.view.RealTimeCallTranscriptionList
import trident.com.dialoga.apps.trident.ui.callHolder.audio.transcriptions.view.RealTimeCallTranscriptionView
import trident.com.dialoga.apps.trident.ui.callHolder.audio.transcriptions.view.RealTimeCallTranscriptionViewModel
import trident.com.dialoga.apps.trident.ui.callHolder.audio.transcriptions.view.RealTimeCallTranscriptionViewState
import trident.com.dialoga.apps.trident.ui.callHolder.video.view.language.VideoCallLanguagesView
import trident.com.dialoga.apps.trident.ui.callHolder.video.view.language.VideoCallLanguagesViewModel
import trident.com.dialoga.apps.trident.ui.main.messaging.audiomessages.view.AudioMessageRecorderView
import trident.com.dialoga.apps.trident.ui.main.messaging.audiomessages.view.AudioMessageRecorderViewModel
import trident.com.dialoga.apps.trident.ui.main.messaging.audiomessages.view.WidgetAudioMessageRecorderView
import trident.com.dialoga.apps.trident.ui.main.messaging.audiomessages.view.WidgetAudioMessageRecorderViewModel
import trident.com.dialoga.apps.trident.ui.main.messaging.channel.list.ChannelListItem
import trident.com.dialoga.apps.trident.ui.main.messaging.channel.list.ChannelListItemContent
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thot.chat.view.THOTLanguageTranslationDropDownMenu
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thot.chat.view.ThotLanguageDropDownMenuViewModel
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thot.fileselection.view.SelectedFileForUploadView
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thot.fileselection.view.SelectedFileForUploadViewModel
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.view.common.THOTAssistPersonalizationsDropDownMenuForViewModel
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.view.common.THOTAssistPersonalizationsDropDownMenuViewModel
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.translation.view.LanguageTranslationDropDownMenuForViewModel
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.translation.view.LanguageTranslationDropDownMenuViewModel
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.transfers.view.ExternalConversationGroupListItem
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.transfers.view.ExternalConversationGroupListItemViewData
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.view.BindExternalConversationMenu
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.view.ExternalConversationLanguageTranslationDropDownMenu
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.view.ExternalConversationLanguageTranslationDropDownMenuViewModel
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.view.ExternalConversationMenuViewModel
import trident.com.dialoga.apps.trident.ui.main.messaging.textactions.view.TextActionsView
import trident.com.dialoga.apps.trident.ui.main.messaging.textactions.view.TextActionsViewModel
import trident.com.dialoga.apps.trident.ui.search.conversation.view.SearchInConversationView
import trident.com.dialoga.apps.trident.ui.search.conversation.view.SearchInConversationViewModel
import trident.com.dialoga.apps.trident.ui.search.externalconversation.view.SearchInExternalConversationScreen
import trident.com.dialoga.apps.trident.ui.search.externalconversation.view.SearchInExternalConversationViewItem
import trident.com.dialoga.apps.trident.ui.search.externalconversation.view.SearchInExternalConversationViewModel
import trident.com.dialoga.apps.trident.ui.search.externalconversation.view.SearchResultItem
import trident.com.dialoga.apps.trident.ui.search.thot.view.SearchInThotView
import trident.com.dialoga.apps.trident.ui.search.thot.view.SearchInThotViewModel
import trident.com.dialoga.apps.trident.ui.shareWith.view.BroadcastListItem
import trident.com.dialoga.apps.trident.ui.shareWith.view.BroadcastListItemViewData
import trident.com.dialoga.apps.trident.ui.shareWith.view.GroupListItem
import trident.com.dialoga.apps.trident.ui.shareWith.view.GroupListItemViewData

/**
 * Two-argument callback that runs one of several bodies, chosen by [kind], against [target].
 */
class a_2(val target: Any, val kind: Int) : Function2<Any?, Any?, Any?> {

    /**
     * The leading integer is dropped and the other two are reordered for the primary constructor,
     * so a_2(0, 3, builder) gives kind 3 with builder as target.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(ignored: Int, kind: Int, target: Any) : this(target, kind)

    /**
     * No branch checks types before casting, so a selector paired with the wrong arguments throws
     * ClassCastException. Branches whose call yields nothing useful return Unit explicitly.
     */
    override fun invoke(first: Any?, second: Any?): Any? {
        // Any selector not listed, including a negative one, reaches the else branch and is
        // treated as a group list item restart.
        return when (kind) {
            // The URI and map go to the fragment's static helper with the stored fragment as
            // receiver. The map cast checks only that it is a HashMap, not its key or value types.
            0 -> WebViewAuthorizationFragment.x0(target as WebViewAuthorizationFragment, first as Uri, second as HashMap<String, String>)
            // The stored function is handed to the helper along with the name and value list. The
            // list's element type is not checked at this cast.
            1 -> UtilsKt.a(target as Function2<Any?, Any?, Any?>, first as String, second as List<String>)
            // addRequestProperty appends rather than replaces, so a name seen twice keeps both
            // values. It throws IllegalStateException once the connection is already connected.
            2 -> (target as HttpURLConnection).addRequestProperty(first as String, second as String)
            3 -> {
                val name = first as String
                val value = second as String
                // Two names returned by HttpHeaders are never written as header lines. The
                // comparison is case sensitive, so the same name in another case still gets
                // through.
                if (name != HttpHeaders.h() && name != HttpHeaders.m()) {
                    (target as RequestResponseBuilder).headerLine(name, value)
                }
                Unit
            }
            4 -> {
                val context = first as HttpRetryDelayContext
                val retryCount = second as Int
                // The stored target is invoked with the same context and count, and its result
                // must be a Number or the cast below fails.
                val delayCalculator = target as c
                // Retry-After is given in seconds
                val retryAfter = context.response?.headers?.get(HttpHeaders.RetryAfter)?.toLongOrNull()?.times(1000)
                // A missing response or header, or a value that is not a plain integer, yields
                // null and counts as 0. Otherwise the larger value wins, so a computed 500 ms
                // against Retry-After 2 gives 2000 ms.
                Math.max((delayCalculator.invoke(context, retryCount) as Number).toLong(), retryAfter ?: 0L)
            }
            5 -> {
                (target as URLBuilder).e().d(first as String, second as Iterable<String>)
                Unit
            }
            6 -> {
                (target as StringValuesBuilderImpl).d(first as String, second as Iterable<String>)
                Unit
            }
            7 -> {
                // Counts matching context elements and rejects emissions from a foreign coroutine
                val index = first as Int
                val element = second as CoroutineContext.Element
                val key = element.key
                val collector = target as SafeCollector<Any?>
                // This is the element the collector holds under the same key, or null when its
                // collect context has none.
                val expectedElement = collector.collectContext[key]
                // Job is handled apart because a job nested in ScopeCoroutine wrappers under the
                // expected job still counts as a match.
                if (key === Job.Key) {
                    val expectedJob = expectedElement as Job?
                    var actualJob: Job? = element as Job
                    // The walk climbs only through ScopeCoroutine parents. It stops at the
                    // expected job or at the first job that is not a ScopeCoroutine. For example,
                    // a ScopeCoroutine whose parent is the expected job climbs one level and
                    // matches.
                    while (actualJob != null) {
                        if (actualJob === expectedJob || actualJob !is ScopeCoroutine<*>) break
                        actualJob = actualJob.parent
                    }
                    // Any other stopping point throws IllegalStateException through error. When
                    // the expected job is null, the check passes only if the walk ran out of
                    // parents.
                    if (actualJob !== expectedJob) {
                        error("Flow invariant is violated:\n" +
                                "\t\tEmission from another coroutine is detected.\n" +
                                "\t\tChild of " + actualJob + ", expected child of " + expectedJob + ".\n" +
                                "\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n" +
                                "\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'")
                    }
                    // The count grows only when the collector had a job of its own, so a context
                    // without one adds nothing here.
                    if (expectedJob != null) index + 1 else index
                } else {
                    // Other keys must hold the very same instance. A mismatch returns
                    // Int.MIN_VALUE, which later increments cannot raise to any non-negative
                    // count.
                    if (element !== expectedElement) Int.MIN_VALUE else index + 1
                }
            }
            // Composable restarts: re-invoke with the given composer and forced change flags
            8 -> CallLanguagesView(target as CallLanguagesViewModel, first as Composer, updateChangedFlags(1))
            // Restart branches cast only the first argument, to Composer, and ignore the second.
            // The target is the composable's single model or data parameter.
            9 -> RealTimeCallTranscriptionView(target as RealTimeCallTranscriptionViewModel, first as Composer, updateChangedFlags(1))
            10 -> RealTimeCallTranscriptionList(target as RealTimeCallTranscriptionViewState, first as Composer, updateChangedFlags(1))
            11 -> {
                (target as LoggerApi).d(first as String, second as String)
                Unit
            }
            12 -> VideoCallLanguagesView(target as VideoCallLanguagesViewModel, first as Composer, updateChangedFlags(1))
            13 -> WidgetAudioMessageRecorderView(target as WidgetAudioMessageRecorderViewModel, first as Composer, updateChangedFlags(1))
            14 -> AudioMessageRecorderView(target as AudioMessageRecorderViewModel, first as Composer, updateChangedFlags(1))
            // Here and in several later branches the target is a list item or view data rather
            // than a view model. It is passed the same way.
            15 -> ChannelListItemContent(target as ChannelListItem, first as Composer, updateChangedFlags(1))
            16 -> THOTLanguageTranslationDropDownMenu(target as ThotLanguageDropDownMenuViewModel, first as Composer, updateChangedFlags(1))
            17 -> SelectedFileForUploadView(target as SelectedFileForUploadViewModel, first as Composer, updateChangedFlags(1))
            18 -> THOTAssistPersonalizationsDropDownMenuForViewModel(target as THOTAssistPersonalizationsDropDownMenuViewModel, first as Composer, updateChangedFlags(1))
            19 -> LanguageTranslationDropDownMenuForViewModel(target as LanguageTranslationDropDownMenuViewModel, first as Composer, updateChangedFlags(1))
            // Changing one composable's parameter list means changing only its branch, since no
            // branch shares casts with another.
            20 -> ExternalConversationGroupListItem(target as ExternalConversationGroupListItemViewData, first as Composer, updateChangedFlags(1))
            21 -> ExternalConversationLanguageTranslationDropDownMenu(target as ExternalConversationLanguageTranslationDropDownMenuViewModel, first as Composer, updateChangedFlags(1))
            22 -> BindExternalConversationMenu(target as ExternalConversationMenuViewModel, first as Composer, updateChangedFlags(1))
            23 -> TextActionsView(target as TextActionsViewModel, first as Composer, updateChangedFlags(1))
            24 -> SearchInConversationView(target as SearchInConversationViewModel, first as Composer, updateChangedFlags(1))
            25 -> SearchResultItem(target as SearchInExternalConversationViewItem, first as Composer, updateChangedFlags(1))
            26 -> SearchInExternalConversationScreen(target as SearchInExternalConversationViewModel, first as Composer, updateChangedFlags(1))
            27 -> SearchInThotView(target as SearchInThotViewModel, first as Composer, updateChangedFlags(1))
            // Selector 28 is the last explicit case, so a new case must come before the else
            // branch or it will never be reached.
            28 -> BroadcastListItem(target as BroadcastListItemViewData, first as Composer, updateChangedFlags(1))
            else -> GroupListItem(target as GroupListItemViewData, first as Composer, updateChangedFlags(1))
        }
    }
}
