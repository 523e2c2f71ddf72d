/*
 * An integer fixed at construction picks which branch `invoke` runs on every call, so one function
 * object can serve many different inputs. Most branches cast the incoming value to one expected
 * type, write it into the shared `MutableState`, and pass it to `callback`. Two groups of branches
 * forward the value first and then reset a Boolean state to false. Kinds 6 and 7 instead treat the
 * value as a `LazyListScope` and register contact sections read from the state in a fixed order.
 * No target type is nullable, so a null or mismatched value or state for the chosen kind throws at
 * the cast.
 */
package trident.com.dialoga.apps.trident.ui.common.audio.snackbar

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.a_2
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.ComposableLambdaImpl
import java.util.Date
import kotlin.ranges.ClosedFloatingPointRange
import trident.com.dialoga.apps.trident.ui.main.history.detail.im.summary.ImSummaryMapper
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thot.calls.view.ThotPersonalizationViewState
import trident.com.dialoga.apps.trident.ui.main.messaging.membersList.ComposableSingletonsImContactListViewKt
import trident.com.dialoga.apps.trident.ui.main.messaging.membersList.HelpItems1
import trident.com.dialoga.apps.trident.ui.main.messaging.membersList.HelpItems2
import trident.com.dialoga.apps.trident.ui.main.messaging.membersList.HelpItems3
import trident.com.dialoga.apps.trident.ui.main.messaging.membersList.ImContactListItem
import trident.com.dialoga.apps.trident.ui.main.messaging.membersList.ImContactListItemLists
import trident.com.dialoga.apps.trident.ui.main.messaging.membersList.ImThotListItem
import trident.com.dialoga.apps.trident.ui.main.messaging.membersList.MemberItems1
import trident.com.dialoga.apps.trident.ui.main.messaging.membersList.MemberItems2
import trident.com.dialoga.apps.trident.ui.main.messaging.membersList.MemberItems3
import trident.com.dialoga.apps.trident.ui.main.messaging.membersList.OwnItems1
import trident.com.dialoga.apps.trident.ui.main.messaging.membersList.OwnItems2
import trident.com.dialoga.apps.trident.ui.main.messaging.membersList.OwnItems3
import trident.com.dialoga.apps.trident.ui.main.messaging.membersList.SummaryMemberItems1
import trident.com.dialoga.apps.trident.ui.main.messaging.membersList.SummaryMemberItems2
import trident.com.dialoga.apps.trident.ui.main.messaging.membersList.SummaryMemberItems3
import trident.com.dialoga.apps.trident.ui.main.messaging.membersList.SummaryThotItemsDefault1
import trident.com.dialoga.apps.trident.ui.main.messaging.membersList.SummaryThotItemsDefault2
import trident.com.dialoga.apps.trident.ui.main.messaging.membersList.SummaryThotItemsDefault3
import trident.com.dialoga.apps.trident.ui.main.messaging.membersList.SummaryThotItemsDefault4
import trident.com.dialoga.apps.trident.ui.main.messaging.membersList.ThotItemsDefault1
import trident.com.dialoga.apps.trident.ui.main.messaging.membersList.ThotItemsDefault2
import trident.com.dialoga.apps.trident.ui.main.messaging.membersList.ThotItemsDefault3
import trident.com.dialoga.apps.trident.ui.main.messaging.membersList.ThotItemsDefault4
import trident.com.dialoga.apps.trident.ui.main.messaging.membersList.UnreadItems1
import trident.com.dialoga.apps.trident.ui.main.messaging.membersList.UnreadItems2
import trident.com.dialoga.apps.trident.ui.main.messaging.membersList.UnreadItems3

/**
 * Shared callback: [kind] selects whether the value is stored in [state] and forwarded to
 * [callback], or whether the contact lists held in [state] are laid out in a lazy list.
 */
class StateForwardingCallback(
    private val state: MutableState<*>,
    private val callback: (Any?) -> Unit,
    private val kind: Int
) : (Any?) -> Unit {

    /**
     * Takes the same three arguments with `callback` and `state` swapped, and delegates unchanged,
     * so both constructors build identical instances.
     */
    constructor(callback: (Any?) -> Unit, state: MutableState<*>, kind: Int) : this(state, callback, kind)

    /**
     * The branch depends only on `kind`, which never changes after construction. Every call for a
     * given instance therefore expects the same value type and the same state type.
     */
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val range = value as ClosedFloatingPointRange<Float>
                @Suppress("UNCHECKED_CAST")
                (state as MutableState<ClosedFloatingPointRange<Float>>).value = range
                callback(range)
            }
            // Kinds 1 and 2 behave identically. Here the callback runs first and only afterwards
            // is the Boolean state cleared, the reverse of kind 0's order.
            1, 2 -> {
                @Suppress("UNCHECKED_CAST")
                val personalization = value as ThotPersonalizationViewState
                callback(personalization)
                @Suppress("UNCHECKED_CAST")
                (state as MutableState<Boolean>).value = false
            }
            3 -> {
                @Suppress("UNCHECKED_CAST")
                val personalization = value as Set<String>
                callback(personalization)
                @Suppress("UNCHECKED_CAST")
                (state as MutableState<Boolean>).value = false
            }
            // This has the same store-then-forward order as kind 0, applied to a String.
            4 -> {
                @Suppress("UNCHECKED_CAST")
                val text = value as String
                @Suppress("UNCHECKED_CAST")
                (state as MutableState<String>).value = text
                callback(text)
            }
            5 -> {
                @Suppress("UNCHECKED_CAST")
                val enabled = value as Boolean
                @Suppress("UNCHECKED_CAST")
                (state as MutableState<Boolean>).value = enabled
                callback(enabled)
            }
            // Kind 6 only reads the state, cast to read-only `State`, and never writes it. It
            // registers two sections: thot items, then members.
            6 -> {
                val lazyListScope = value as LazyListScope
                @Suppress("UNCHECKED_CAST")
                val lists = state as State<ImContactListItemLists>

                val thotList: List<ImThotListItem> = lists.value.thotList
                val thotKey = ImSummaryMapper(23)
                val thotContentType = SummaryThotItemsDefault1
                // This uses the count-based `items` overload, so an empty `thotList` registers
                // zero items and leaves the section out. The key and content-type lambdas receive
                // the list so they can look up each index.
                lazyListScope.items(
                    thotList.size,
                    SummaryThotItemsDefault2(thotKey, thotList),
                    SummaryThotItemsDefault3(thotContentType, thotList),
                    ComposableLambdaImpl(-632812321, SummaryThotItemsDefault4(thotList), true)
                )

                val memberList: List<ImContactListItem> = lists.value.memberList
                val memberKey = ImSummaryMapper(24)
                val memberContentType = ImSummaryMapper(25)
                lazyListScope.items(
                    memberList.size,
                    SummaryMemberItems1(memberKey, memberList),
                    SummaryMemberItems2(memberContentType, memberList),
                    ComposableLambdaImpl(-632812321, SummaryMemberItems3(memberList, callback), true)
                )
            }
            // Kind 7 lays out the sections in this order: thot, own, green divider, unread, red
            // divider, help, blue divider, members. Dividers are conditional, as described below.
            7 -> {
                val lazyListScope = value as LazyListScope
                @Suppress("UNCHECKED_CAST")
                val lists = state as State<ImContactListItemLists>

                // `lists.value` is read again for each section rather than once. Each read returns
                // the state's value at that moment in the call.
                val thotList: List<ImThotListItem> = lists.value.thotList
                val thotKey = ImSummaryMapper(26)
                val thotContentType = ThotItemsDefault1
                lazyListScope.items(
                    thotList.size,
                    ThotItemsDefault2(thotKey, thotList),
                    ThotItemsDefault3(thotContentType, thotList),
                    ComposableLambdaImpl(-632812321, ThotItemsDefault4(thotList), true)
                )

                val ownList: List<ImContactListItem> = lists.value.ownList
                val ownKey = ImSummaryMapper(27)
                val ownContentType = ImSummaryMapper(28)
                lazyListScope.items(
                    ownList.size,
                    OwnItems1(ownKey, ownList),
                    OwnItems2(ownContentType, ownList),
                    ComposableLambdaImpl(-632812321, OwnItems3(ownList, callback), true)
                )
                // The green divider lambda is passed on only when the own section has entries.
                // With an empty `ownList`, nothing follows that section.
                if (lists.value.ownList.isNotEmpty()) {
                    a_2.b(lazyListScope, 1, ComposableSingletonsImContactListViewKt.greenDividerLambda)
                }

                val unreadList: List<ImContactListItem> = lists.value.unreadList
                val unreadKey = ImSummaryMapper(17)
                val unreadContentType = ImSummaryMapper(18)
                lazyListScope.items(
                    unreadList.size,
                    UnreadItems1(unreadKey, unreadList),
                    UnreadItems2(unreadContentType, unreadList),
                    ComposableLambdaImpl(-632812321, UnreadItems3(unreadList, callback), true)
                )
                // This check mirrors the green divider check, but applies to `unreadList`.
                if (lists.value.unreadList.isNotEmpty()) {
                    a_2.b(lazyListScope, 1, ComposableSingletonsImContactListViewKt.redDividerLambda)
                }

                val helpList: List<ImContactListItem> = lists.value.helpList
                val helpKey = ImSummaryMapper(19)
                val helpContentType = ImSummaryMapper(20)
                lazyListScope.items(
                    helpList.size,
                    HelpItems1(helpKey, helpList),
                    HelpItems2(helpContentType, helpList),
                    ComposableLambdaImpl(-632812321, HelpItems3(helpList, callback), true)
                )
                // The blue divider depends on any of the three preceding contact sections, but not
                // on the thot list. For example, with help and unread empty but two own items, the
                // condition is still true; it is false only when all three lists are empty.
                if (
                    lists.value.helpList.isNotEmpty() ||
                    lists.value.unreadList.isNotEmpty() ||
                    lists.value.ownList.isNotEmpty()
                ) {
                    a_2.b(lazyListScope, 1, ComposableSingletonsImContactListViewKt.blueDividerLambda)
                }

                // Members come last in kind 7. Their key and content-type arguments differ from
                // the kind 6 member section, so the two layouts do not share item keys.
                val memberList: List<ImContactListItem> = lists.value.memberList
                val memberKey = ImSummaryMapper(21)
                val memberContentType = ImSummaryMapper(22)
                lazyListScope.items(
                    memberList.size,
                    MemberItems1(memberKey, memberList),
                    MemberItems2(memberContentType, memberList),
                    ComposableLambdaImpl(-632812321, MemberItems3(memberList, callback), true)
                )
            }
            // Kinds 8 through 13 all share the store-then-forward String handling used by kind 4.
            8, 9, 10, 11, 12, 13 -> {
                @Suppress("UNCHECKED_CAST")
                val text = value as String
                @Suppress("UNCHECKED_CAST")
                (state as MutableState<String>).value = text
                callback(text)
            }
            14 -> {
                @Suppress("UNCHECKED_CAST")
                val date = value as Date
                @Suppress("UNCHECKED_CAST")
                (state as MutableState<Date>).value = date
                callback(date)
            }
            else -> {
                // Every `kind` not matched above, including negative numbers and numbers above 14,
                // lands here. An unexpected kind therefore fails only if the value or state is not
                // a String.
                @Suppress("UNCHECKED_CAST")
                val wakeWord = value as String
                @Suppress("UNCHECKED_CAST")
                (state as MutableState<String>).value = wakeWord
                callback(wakeWord)
            }
        }
    }
}
