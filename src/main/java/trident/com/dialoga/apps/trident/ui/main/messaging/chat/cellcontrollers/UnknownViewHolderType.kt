package trident.com.dialoga.apps.trident.ui.main.messaging.chat.cellcontrollers

/** Thrown when a cell controller is asked to create a view holder it does not build itself. */
class UnknownViewHolderType : IllegalStateException("Unknown view holder type")
