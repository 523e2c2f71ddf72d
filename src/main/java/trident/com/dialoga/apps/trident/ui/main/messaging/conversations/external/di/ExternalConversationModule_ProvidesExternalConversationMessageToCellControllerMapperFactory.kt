package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.di

import android.content.Context
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import trident.com.dialoga.apps.trident.TridentScope
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.DateFormatters
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.fileresolver.FileProgressDataSource
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.member.domain.usecase.ExternalFileLocationResolver
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.ExternalConversationMessageToCellControllerMapper

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class ExternalConversationModule_ProvidesExternalConversationMessageToCellControllerMapperFactory :
    Factory<Any?> {

    override fun get(): Any? {
        throw NullPointerException()
    }

    companion object {
        /**
         * Passes context, dateFormatters, tridentScope, fileProgressDataSource and
         * externalFileLocationResolver to the mapper in that order. The module instance is not
         * passed on.
         */
        @JvmStatic
        fun provideExternalConversationMessageToCellControllerMapper(
            instance: ExternalConversationModule,
            context: Context,
            dateFormatters: DateFormatters,
            tridentScope: TridentScope,
            fileProgressDataSource: FileProgressDataSource,
            externalFileLocationResolver: ExternalFileLocationResolver
        ): ExternalConversationMessageToCellControllerMapper {
            return ExternalConversationMessageToCellControllerMapper(
              context,
              dateFormatters,
              tridentScope,
              fileProgressDataSource,
              externalFileLocationResolver)
        }
    }
}
