package trident.com.dialoga.apps.trident.ui.storm.current.view

/** Fixed texts of the storm contact detail dialogs, the same as the call record detail dialogs. */
object StormDialogMessages {
    const val dialogButtonText = "OK"
    const val dialogButtonLabel = "OK"
    const val dialogErrorTitle = "Información"
    const val dialogSuccessTitle = "Éxito"
    const val dialogSuccessMessage = "El registro ha sido guardado con éxito."
}
