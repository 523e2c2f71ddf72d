/*
 * Dagger factory for the cell-controller mapper. It holds one provider per module parameter,
 * resolves all five when asked, and passes them in the module method's order to
 * ExternalConversationModule. create builds the factory from those providers, and the static
 * helper lets the call reach the module without a factory instance.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.di

import android.content.Context
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Provider
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import trident.com.dialoga.apps.trident.TridentScope
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.DateFormatters
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.fileresolver.FileProgressDataSource
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.member.domain.usecase.ExternalFileLocationResolver
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.ExternalConversationMessageToCellControllerMapper

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
class ExternalConversationModule_ProvidesExternalConversationMessageToCellControllerMapperFactory(
  private val module: ExternalConversationModule,
  private val contextProvider: Provider<Context>,
  private val dateFormattersProvider: Provider<DateFormatters>,
  private val tridentScopeProvider: Provider<TridentScope>,
  private val fileProgressDataSourceProvider: Provider<FileProgressDataSource>,
  private val externalFileLocationResolverProvider: Provider<ExternalFileLocationResolver>
) : Factory<ExternalConversationMessageToCellControllerMapper> {
  /**
   * Since no scope is declared, each get() resolves every provider afresh and builds a new mapper;
   * the argument order must match the module method's parameters.
   */
  override fun get(): ExternalConversationMessageToCellControllerMapper = providesExternalConversationMessageToCellControllerMapper(module, contextProvider.get(), dateFormattersProvider.get(), tridentScopeProvider.get(), fileProgressDataSourceProvider.get(), externalFileLocationResolverProvider.get())

  companion object {
    @JvmStatic
    fun create(module: ExternalConversationModule, contextProvider: Provider<Context>, dateFormattersProvider: Provider<DateFormatters>, tridentScopeProvider: Provider<TridentScope>, fileProgressDataSourceProvider: Provider<FileProgressDataSource>, externalFileLocationResolverProvider: Provider<ExternalFileLocationResolver>): ExternalConversationModule_ProvidesExternalConversationMessageToCellControllerMapperFactory = ExternalConversationModule_ProvidesExternalConversationMessageToCellControllerMapperFactory(module, contextProvider, dateFormattersProvider, tridentScopeProvider, fileProgressDataSourceProvider, externalFileLocationResolverProvider)

    @JvmStatic
    fun providesExternalConversationMessageToCellControllerMapper(module: ExternalConversationModule, context: Context, dateFormatters: DateFormatters, tridentScope: TridentScope, fileProgressDataSource: FileProgressDataSource, externalFileLocationResolver: ExternalFileLocationResolver): ExternalConversationMessageToCellControllerMapper = module.providesExternalConversationMessageToCellControllerMapper(context, dateFormatters, tridentScope, fileProgressDataSource, externalFileLocationResolver)
  }
}
