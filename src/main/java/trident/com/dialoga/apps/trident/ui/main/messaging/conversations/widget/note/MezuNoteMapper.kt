package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.note

class MezuNoteMapper
