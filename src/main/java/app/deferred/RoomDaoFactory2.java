/*
 * Builds DAO instances for one Room database on demand: each factory captures the database and a
 * fixed index, and every invoke call constructs a new DAO of the type that index selects, passing
 * the database to its constructor. Nothing is cached here, so repeated calls return separate
 * instances and any reuse must happen in the caller. The return type is Object, so callers cast
 * the result to the DAO type their index stands for.
 */
package app.deferred;

import kotlin.jvm.functions.Function0;

import trident.com.dialoga.apps.trident.blockintervals.data.local.room.dao.RoomBlockIntervalsDao_Impl;
import trident.com.dialoga.apps.trident.infrastructure.data.room.RoomPersistedDatabase_Impl;
import trident.com.dialoga.apps.trident.infrastructure.data.room.broadcastlist.RoomBroadcastListDao_Impl;
import trident.com.dialoga.apps.trident.infrastructure.data.room.broadcastlist.RoomBroadcastListMemberDao_Impl;
import trident.com.dialoga.apps.trident.infrastructure.data.room.broadcastlist.RoomMemberDao_Impl;
import trident.com.dialoga.apps.trident.infrastructure.data.room.call.RoomCallLogDao_Impl;
import trident.com.dialoga.apps.trident.infrastructure.data.room.channel.RoomChannelDao_Impl;
import trident.com.dialoga.apps.trident.infrastructure.data.room.channel.messages.RoomChannelMessageDao_Impl;
import trident.com.dialoga.apps.trident.infrastructure.data.room.contact.contact.RoomContactDao_Impl;
import trident.com.dialoga.apps.trident.infrastructure.data.room.contact.supragroup.RoomSupraGroupContactDao_Impl;
import trident.com.dialoga.apps.trident.infrastructure.data.room.downloadedFile.RoomDownloadedFileDao_Impl;
import trident.com.dialoga.apps.trident.infrastructure.data.room.external.conversation.RoomExternalConversationDao_Impl;
import trident.com.dialoga.apps.trident.infrastructure.data.room.external.conversation.RoomExternalMessagesDao_Impl;
import trident.com.dialoga.apps.trident.infrastructure.data.room.im.RoomImContactGroupDao_Impl;
import trident.com.dialoga.apps.trident.infrastructure.data.room.im.RoomImContactGroupMemberDao_Impl;
import trident.com.dialoga.apps.trident.infrastructure.data.room.im.RoomImLogAbstractDao_Impl;
import trident.com.dialoga.apps.trident.infrastructure.data.room.im.RoomImLogRecordAttendedByDao_Impl;
import trident.com.dialoga.apps.trident.infrastructure.data.room.im.RoomImLogRecordDao_Impl;
import trident.com.dialoga.apps.trident.infrastructure.data.room.im.RoomImMessageDao_Impl;
import trident.com.dialoga.apps.trident.infrastructure.data.room.notifications.RoomImChannelMessageNotificationDao_Impl;
import trident.com.dialoga.apps.trident.infrastructure.data.room.notifications.RoomImMemberMessageNotificationDao_Impl;
import trident.com.dialoga.apps.trident.infrastructure.data.room.scheduled.RoomScheduledDao_Impl;
import trident.com.dialoga.apps.trident.infrastructure.data.room.sharedlist.SharedListDao_Impl;
import trident.com.dialoga.apps.trident.infrastructure.data.room.totalHistory.dao.RoomTotalHistoryDao_Impl;
import trident.com.dialoga.apps.trident.infrastructure.data.room.video.dao.RoomVideoRecordDao_Impl;
import trident.com.dialoga.apps.trident.infrastructure.data.room.widget.dao.RoomWidgetAbstractDao_Impl;
import trident.com.dialoga.apps.trident.infrastructure.data.room.widget.dao.RoomWidgetAbstractLogItemDao_Impl;
import trident.com.dialoga.apps.trident.infrastructure.data.room.widget.dao.RoomWidgetLogRecordAttendedByDao_Impl;
import trident.com.dialoga.apps.trident.infrastructure.data.room.widget.dao.RoomWidgetLogRecordDao_Impl;
import trident.com.dialoga.apps.trident.infrastructure.data.room.widget.dao.RoomWidgetLogTransfersDao_Impl;
import trident.com.dialoga.apps.trident.ui.llm.call.detail.data.local.room.dao.RoomLLMMessageDao_Impl;

public final class RoomDaoFactory2 implements Function0 {
    /**
     * Indices 0 to 28 each map to one DAO type; any value outside that range, negative ones
     * included, falls through to the external-conversation DAO instead of failing.
     */
    public final int daoIndex;
    public final RoomPersistedDatabase_Impl database;

    /**
     * The database is only stored here; a null database is passed straight into whichever DAO
     * constructor later runs.
     */
    public RoomDaoFactory2(RoomPersistedDatabase_Impl database, int daoIndex) {
        this.daoIndex = daoIndex;
        this.database = database;
    }

    @Override
    public final Object invoke() {
        // Every branch hands this same captured database to its DAO constructor.
        RoomPersistedDatabase_Impl database = this.database;
        switch (daoIndex) {
            // Index 0 yields the broadcast-list DAO whose static insert, update, delete and query
            // helpers the broadcast-list actions call with a connection.
            case 0: {
                int i = RoomPersistedDatabase_Impl.version;
                return new RoomBroadcastListDao_Impl(database);
            }
            case 1: {
                int i = RoomPersistedDatabase_Impl.version;
                return new RoomExternalMessagesDao_Impl(database);
            }
            case 2: {
                int i = RoomPersistedDatabase_Impl.version;
                // Member DAOs sit at index 2 and at index 14 for broadcast-list members, so
                // picking the wrong one of the pair still compiles but returns the other DAO.
                return new RoomMemberDao_Impl(database);
            }
            case 3: {
                int i = RoomPersistedDatabase_Impl.version;
                // Index 3 yields the channel DAO whose insertChannels and deleteChannels helpers
                // the channel list action calls.
                return new RoomChannelDao_Impl(database);
            }
            case 4: {
                int i = RoomPersistedDatabase_Impl.version;
                return new RoomImContactGroupMemberDao_Impl(database);
            }
            case 5: {
                int i = RoomPersistedDatabase_Impl.version;
                return new RoomImContactGroupDao_Impl(database);
            }
            case 6: {
                int i = RoomPersistedDatabase_Impl.version;
                // Contact DAOs sit at 6 for supra-group contacts and 18 for contacts; the
                // numbering does not follow the package layout, so look indices up here rather
                // than inferring them.
                return new RoomSupraGroupContactDao_Impl(database);
            }
            case 7: {
                int i = RoomPersistedDatabase_Impl.version;
                // Indices 7 and 8 give the two notification DAOs, member messages first, then
                // channel messages.
                return new RoomImMemberMessageNotificationDao_Impl(database);
            }
            case 8: {
                int i = RoomPersistedDatabase_Impl.version;
                return new RoomImChannelMessageNotificationDao_Impl(database);
            }
            case 9: {
                int i = RoomPersistedDatabase_Impl.version;
                // Message DAOs are at 9 for IM messages, 10 for channel messages and 1 for
                // external messages.
                return new RoomImMessageDao_Impl(database);
            }
            case 10: {
                int i = RoomPersistedDatabase_Impl.version;
                return new RoomChannelMessageDao_Impl(database);
            }
            case 11: {
                int i = RoomPersistedDatabase_Impl.version;
                // Widget log DAOs are scattered over 11 and 21 to 24; renumbering any existing
                // case changes what every caller holding that index receives.
                return new RoomWidgetLogRecordAttendedByDao_Impl(database);
            }
            case 12: {
                int i = RoomPersistedDatabase_Impl.version;
                // Indices 12 and 13 reach DAOs from feature packages outside the shared
                // infrastructure data package, yet they are built from the same database.
                return new RoomLLMMessageDao_Impl(database);
            }
            case 13: {
                int i = RoomPersistedDatabase_Impl.version;
                return new RoomBlockIntervalsDao_Impl(database);
            }
            case 14: {
                int i = RoomPersistedDatabase_Impl.version;
                return new RoomBroadcastListMemberDao_Impl(database);
            }
            case 15: {
                int i = RoomPersistedDatabase_Impl.version;
                // Indices 15 to 17 cover scheduled items, downloaded files and shared lists, in
                // that order.
                return new RoomScheduledDao_Impl(database);
            }
            case 16: {
                int i = RoomPersistedDatabase_Impl.version;
                return new RoomDownloadedFileDao_Impl(database);
            }
            case 17: {
                int i = RoomPersistedDatabase_Impl.version;
                return new SharedListDao_Impl(database);
            }
            case 18: {
                int i = RoomPersistedDatabase_Impl.version;
                return new RoomContactDao_Impl(database);
            }
            case 19: {
                int i = RoomPersistedDatabase_Impl.version;
                return new RoomCallLogDao_Impl(database);
            }
            case 20: {
                int i = RoomPersistedDatabase_Impl.version;
                return new RoomVideoRecordDao_Impl(database);
            }
            case 21: {
                int i = RoomPersistedDatabase_Impl.version;
                return new RoomWidgetLogRecordDao_Impl(database);
            }
            case 22: {
                int i = RoomPersistedDatabase_Impl.version;
                return new RoomWidgetAbstractLogItemDao_Impl(database);
            }
            case 23: {
                int i = RoomPersistedDatabase_Impl.version;
                return new RoomWidgetLogTransfersDao_Impl(database);
            }
            case 24: {
                int i = RoomPersistedDatabase_Impl.version;
                return new RoomWidgetAbstractDao_Impl(database);
            }
            case 25: {
                int i = RoomPersistedDatabase_Impl.version;
                // Indices 25 to 27 form the IM log group: records, attended-by entries and
                // abstracts, in that order.
                return new RoomImLogRecordDao_Impl(database);
            }
            case 26: {
                int i = RoomPersistedDatabase_Impl.version;
                return new RoomImLogRecordAttendedByDao_Impl(database);
            }
            case 27: {
                int i = RoomPersistedDatabase_Impl.version;
                return new RoomImLogAbstractDao_Impl(database);
            }
            case 28: {
                int i = RoomPersistedDatabase_Impl.version;
                // 28 is the highest explicit index; a new case numbered 29 would take over a value
                // that today lands in the default branch.
                return new RoomTotalHistoryDao_Impl(database);
            }
            // The default serves index 29, the external-conversation DAO, so to the caller an
            // out-of-range index looks the same as 29.
            default: {
                int i = RoomPersistedDatabase_Impl.version;
                return new RoomExternalConversationDao_Impl(database);
            }
        }
    }
}
