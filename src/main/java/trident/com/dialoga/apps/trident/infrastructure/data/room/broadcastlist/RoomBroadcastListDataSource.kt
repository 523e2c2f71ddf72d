package trident.com.dialoga.apps.trident.infrastructure.data.room.broadcastlist

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import trident.com.dialoga.apps.trident.domain.broadcastlist.datasources.BroadcastListDataSource
import trident.com.dialoga.apps.trident.infrastructure.data.room.RoomDatabase
import trident.com.dialoga.apps.trident.infrastructure.data.room.broadcastlist.dto.RoomBroadcastList
import trident.com.dialoga.apps.trident.infrastructure.data.room.broadcastlist.dto.RoomBroadcastListMemberCrossRef
import trident.com.dialoga.apps.trident.infrastructure.data.room.broadcastlist.dto.RoomBroadcastListWithMembers
import trident.com.dialoga.apps.trident.infrastructure.data.room.broadcastlist.dto.RoomMember

/**
 * Fuente de datos para operaciones relacionadas con listas de difusión (BroadcastList)
 * utilizando una base de datos Room.
 *
 * Esta clase encapsula el acceso a la base de datos Room específica para las listas
 * de difusión, proporcionando métodos para insertar, consultar, actualizar y eliminar
 * datos tanto desde operaciones síncronas como desde flujos reactivos (Flow).
 *
 * @param roomDatabase La instancia de la base de datos Room que contiene las tablas y DAOs
 * para listas de difusión, sus miembros y relaciones.
 */
class RoomBroadcastListDataSource @Inject constructor(
    private val roomDatabase: RoomDatabase
): BroadcastListDataSource {
    override fun observeAll(): Flow<List<RoomBroadcastListWithMembers>> {
        return roomDatabase.database.getBroadcastListDao().observeAll()
    }

    override fun delete(list: RoomBroadcastList) {
        // Drops any member links stored for this list
        roomDatabase.database.getBroadcastListMemberDao().deleteByBroadcastListId(list.broadcastListId)
        roomDatabase.database.getBroadcastListDao().delete(list)
    }

    /**
     * Link rows are removed first, then lists, then members, so no remaining link ever points at a
     * list or member that is already gone.
     */
    override fun deleteAll() {
        roomDatabase.database.getBroadcastListMemberDao().deleteAll()
        roomDatabase.database.getBroadcastListDao().deleteAll()
        roomDatabase.database.getMemberDao().deleteAll()
    }

    override fun observeById(broadcastListId: String): Flow<RoomBroadcastListWithMembers?> {
        return roomDatabase.database.getBroadcastListDao().observeByName(broadcastListId)
    }

    override fun findByName(filterQuery: String): List<RoomBroadcastListWithMembers> {
        return roomDatabase.database.getBroadcastListDao().getAllWithMembersByName(filterQuery)
    }

    override fun observeByName(filterQuery: String): Flow<List<RoomBroadcastListWithMembers>> {
        return roomDatabase.database.getBroadcastListDao().observeWithMembersByName(filterQuery)
    }

    override fun update(
        broadcastListId: String,
        name: String,
        list: ArrayList<RoomMember>
    ): Unit? {
        // Replaces the list's whole member set: old links are cleared before the new ones are
        // written, so an empty member list leaves the broadcast list with no members.
        roomDatabase.database.getBroadcastListMemberDao().deleteByBroadcastListId(broadcastListId)
        // The links read back only through Member rows, so those are written too.
        roomDatabase.database.getMemberDao().insertMembers(list)
        roomDatabase.database.getBroadcastListMemberDao().insertCrossRefs(list.map {
            RoomBroadcastListMemberCrossRef(
                broadcastListId = broadcastListId,
                memberId = it.memberId
            )
        } as ArrayList<RoomBroadcastListMemberCrossRef>)

        // Each DAO call runs in its own transaction, so the name is written after the new member
        // links have already been committed.
        roomDatabase.database.getBroadcastListDao().update(RoomBroadcastList(
            broadcastListId = broadcastListId,
            name = name
        ))
        return Unit
    }

    override fun get(broadcastListId: String): RoomBroadcastListWithMembers? {
        return roomDatabase.database.getBroadcastListDao().get(broadcastListId)
    }


    override fun getAll(): List<RoomBroadcastListWithMembers> {
        return roomDatabase.database.getBroadcastListDao().getAll()
    }

    override fun insert(broadcastListWithMembers: RoomBroadcastListWithMembers): Unit? {
        roomDatabase.database.getBroadcastListDao().insert(broadcastListWithMembers.broadcastList)

        roomDatabase.database.getMemberDao().insertMembers(broadcastListWithMembers.members)

        roomDatabase.database.getBroadcastListMemberDao().insertCrossRefs(broadcastListWithMembers.members.map {
            RoomBroadcastListMemberCrossRef(
                broadcastListId = broadcastListWithMembers.broadcastList.broadcastListId,
                memberId = it.memberId
            )
        } as ArrayList<RoomBroadcastListMemberCrossRef>)
        return Unit
    }
}
