package trident.com.dialoga.apps.trident.ui.main.messaging.chat.cellcontrollers

/** Callback shapes the cell controllers take. */
typealias VoidLambda = () -> Unit
typealias SuspendVoidLambda = suspend () -> Unit
typealias ExceptionLambda = (Exception) -> Unit
