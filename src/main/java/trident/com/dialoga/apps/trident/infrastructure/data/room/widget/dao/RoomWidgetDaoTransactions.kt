package trident.com.dialoga.apps.trident.infrastructure.data.room.widget.dao

import androidx.room.Transaction
import java.util.Date
import trident.com.dialoga.apps.trident.external.widget.WidgetCloseReason
import trident.com.dialoga.apps.trident.external.widget.WidgetConversation.WidgetType
import trident.com.dialoga.apps.trident.external.widget.WidgetState
import trident.com.dialoga.apps.trident.infrastructure.data.room.widget.dto.RoomWidget
import trident.com.dialoga.apps.trident.infrastructure.data.room.widget.dto.RoomWidgetMessage

/**
 * Helpers that take the DAO as a parameter and group several DAO calls into one step.
 */
object RoomWidgetDaoTransactions {

    @Transaction
    suspend fun acceptedWidgetACK(
        dao: RoomWidgetDao,
        abstractId: String
    ): RoomWidget? {
        // The state is written before the read, so the returned row already shows ACCEPTED. The
        // result is null when there is no row for abstractId.
        dao.updateStateByKey(abstractId, WidgetState.ACCEPTED)
        dao.getWidget(abstractId) ?: return null
        return dao.getWidget(abstractId)
    }

    @Transaction
    suspend fun addMessages(dao: RoomWidgetDao, abstractId: String, messages: ArrayList<RoomWidgetMessage>) {
        // Messages for a widget that has no row are dropped without an error.
        dao.getWidget(abstractId) ?: return
        dao.insertMessages(messages)
    }

    suspend fun updateTimestamp(dao: RoomWidgetDao, abstractId: String) {
        dao.updateLastActivity(abstractId, Date())
    }

    @Transaction
    suspend fun insertOrUpdateAsPending(dao: RoomWidgetDao, widget: RoomWidget) {
        // Si existe -> actualizar
        val previousWidget = dao.getWidget(widget.id)

        if (previousWidget != null) {
            // Only a widget stored as CLOSED is reopened. Other existing widgets keep their stored
            // row as it is.
            if (previousWidget.state == WidgetState.CLOSED) {
                // An incoming IN_TRANSFER_TO_USER state is kept. Any other incoming state reopens
                // the widget as UNASSIGNED_REOPENED.
                val newState = if (widget.state == WidgetState.IN_TRANSFER_TO_USER) {
                    WidgetState.IN_TRANSFER_TO_USER
                } else {
                    WidgetState.UNASSIGNED_REOPENED
                }
                dao.setAccepted(widget.id, widget.acceptedInCurrentDevice)
                dao.closeWidgetWithState(widget.id, newState, WidgetCloseReason.UNKNOWN)

                // Borrar mensajes
                dao.deleteMessages(widget.id)
            }
        } else {
            // Si no existe -> crear
            dao.insertWidget(widget)
        }
    }

    @Transaction
    suspend fun resetPendingWidgets(dao: RoomWidgetDao, assignedWidgets: ArrayList<RoomWidget>, type: WidgetType) {

        // Comprobar si existen en BBDD para no se asignados y crearlos
        // Si existen y están como transferidos al owner
        // Se mantienen como transferidos.

        // 1. Determinar los widgets que se mantendrán como ON_TRANSFER_TO_OWNER
        val previousTransfers = dao.findByTypeAndStates(type, WidgetState.ACCEPTED, WidgetState.IN_TRANSFER_TO_USER)

        // Se conservan las instancias guardadas en BBDD
        val keptTransfers = previousTransfers.intersect(assignedWidgets)

        // 3. Construir la lista final a insertar
        val resultWidgets = assignedWidgets.toMutableList().apply {
            // intersect keeps the elements of previousTransfers, so equal incoming copies are
            // removed and the stored instances are appended at the end of the list.
            removeAll(keptTransfers)
            addAll(keptTransfers)
        }

        dao.countByTypeAndAnyOfStates(
            type,
            WidgetState.UNASSIGNED,
            WidgetState.UNASSIGNED_REOPENED,
            WidgetState.IN_TRANSFER_TO_USER,
            WidgetState.CLOSED
        )

        for (widget in resultWidgets) {
            dao.countForConversation(widget.id)
            // Se inserta la lista completa en cada vuelta
            dao.insertAllWidgets(resultWidgets)
        }
    }

    @Transaction
    suspend fun resetUnassignedWidgets(
        dao: RoomWidgetDao,
        assignedWidgets: ArrayList<RoomWidget>,
        type: WidgetType
    ) {

        // Comprobar si existen en BBDD para no se asignados y crearlos
        // Si existen y están como transferidos al owner
        // Se mantienen como transferidos.


        // 1. Determinar los widgets que se mantendrán como ON_TRANSFER_TO_OWNER
        val existingWidgets = dao.findByType(type)

        // The receiver is assignedWidgets, so these are the same objects inserted below. They must
        // be reset before the insert loop.
        val keptTransfers = assignedWidgets.intersect(existingWidgets)

        // 3. Reseteamos los datos de transferencia
        for (widget in keptTransfers) {
            widget.resetTransferState()
        }

        dao.countByTypeAndStates(
            type,
            WidgetState.UNASSIGNED,
            WidgetState.UNASSIGNED_REOPENED
        )

        // 4. Insertar los widgets; si ya existían se borran antes sus mensajes
        for (widget in assignedWidgets) {
            if (dao.getWidget(widget.id) != null) {
                dao.deleteMessages(widget.id)
            }
            dao.insertWidget(widget)
        }
    }

    @Transaction
    suspend fun resetUnassignedTransferWidgets(
        dao: RoomWidgetDao,
        assignedWidgets: ArrayList<RoomWidget>,
        type: WidgetType
    ) {

        // Comprobar si existen en BBDD para no se asignados y crearlos
        // Si existen y están como transferidos al owner
        // Se mantienen como transferidos.


        // 1. Determinar los widgets que se mantendrán como ON_TRANSFER_TO_OWNER
        val previousTransfers = dao.findByType(type)

        // These are the incoming instances, so the reset below is saved by updateWidget.
        val keptTransfers = assignedWidgets.intersect(previousTransfers)

        // 3. Reseteamos los datos de transferencia. Se dejarán asignados
        for (widget in keptTransfers) {
            widget.resetTransferState()
        }

        dao.countByTypeAndState(
            type,
            WidgetState.IN_TRANSFER_TO_USER
        )


        // 4. Actualizar los widgets
        for (widget in assignedWidgets) {
            dao.updateWidget(widget)
        }
    }


    @Transaction
    suspend fun updateOrInsertAcceptedLocally(
        dao: RoomWidgetDao,
        abstractId: String,
        type: WidgetType,
        acceptedLocally: Boolean
    ) {

        // A default row is created only when none exists. Its state depends on acceptedLocally.
        dao.getWidget(abstractId)
            ?: RoomWidget(
                abstractId, null, null, null, null, null, null, null, null, null, null,
                null, null, "", false, false, type,
                if (acceptedLocally) {
                    WidgetState.IN_TRANSFER_TO_USER
                } else {
                    WidgetState.UNASSIGNED
                },
                WidgetCloseReason.UNKNOWN, null, Date(),
                null, false, false, "", null, null, false, null, false, false
            ).let { dao.insertWidget(it) }


        // The activity time is refreshed only on local acceptance. A new row already gets Date()
        // when it is created.
        if (acceptedLocally)
            updateTimestamp(dao, abstractId)

        dao.countByAbstractId(abstractId)
    }
}
