package trident.com.dialoga.apps.trident.di

import com.squareup.moshi.Moshi

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.note.PrecreatedNotesDataSource
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.note.WidgetNotesHandler

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class TridentRepositoryModule_ProvidesNotesHandlerFactory : Factory<Any> {
  override fun get(): Any = throw NullPointerException()
  companion object {
    // Passes the injected Moshi and the precreated-notes source to WidgetNotesHandler, in that
    // order.
    @JvmStatic
    fun providesNotesHandler(
      `module`: TridentRepositoryModule,
      moshi: Moshi,
      precreatedNotesDataSource: PrecreatedNotesDataSource,
    ): WidgetNotesHandler =
        WidgetNotesHandler(moshi, precreatedNotesDataSource)
  }
}
