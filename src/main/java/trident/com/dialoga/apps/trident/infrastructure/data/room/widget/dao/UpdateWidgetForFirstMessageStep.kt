package trident.com.dialoga.apps.trident.infrastructure.data.room.widget.dao

// Fails on every call.
internal suspend fun updateWidgetForFirstMessageStep(): Unit = throw NullPointerException()
