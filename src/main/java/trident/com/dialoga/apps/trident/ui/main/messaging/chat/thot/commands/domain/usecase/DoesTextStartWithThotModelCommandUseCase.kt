package trident.com.dialoga.apps.trident.ui.main.messaging.chat.thot.commands.domain.usecase

/*
* A thot model command is a command that is in the format /command.
*/

class DoesTextStartWithThotModelCommandUseCase
