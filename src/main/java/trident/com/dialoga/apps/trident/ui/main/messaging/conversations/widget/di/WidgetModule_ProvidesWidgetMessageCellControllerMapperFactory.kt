/*
 * Adapts the module's provides method to Dagger's Factory interface. It keeps the module instance
 * and one Provider per dependency. Nothing is resolved when create builds the factory. Each get()
 * pulls a value from every provider and passes them to the static helper, which calls the module
 * method. The module method then constructs the mapper.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.di

import android.content.Context
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Provider
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import trident.com.dialoga.apps.trident.TridentScope
import trident.com.dialoga.apps.trident.domain.fileDownloads.DownloadedFileDataSource
import trident.com.dialoga.apps.trident.infrastructure.data.contentResolver.MessageStatusIconAssets
import trident.com.dialoga.apps.trident.logger.LoggerApi
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.DateFormatters
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.fileresolver.GetImageURLUseCase
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.member.domain.usecase.ExternalFileLocationResolver
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.view.WidgetMessageCellControllerMapper
import trident.com.dialoga.apps.trident.ui.main.messaging.messages.FileDownloadData

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ActivityContext")
@DaggerGenerated
class WidgetModule_ProvidesWidgetMessageCellControllerMapperFactory(
  private val module: WidgetModule,
  private val contextProvider: Provider<Context>,
  private val dateFormattersProvider: Provider<DateFormatters>,
  private val getImageURLUseCaseProvider: Provider<GetImageURLUseCase>,
  private val externalFileLocationResolverProvider: Provider<ExternalFileLocationResolver>,
  private val messageStatusIconAssetsProvider: Provider<MessageStatusIconAssets>,
  private val tridentScopeProvider: Provider<TridentScope>,
  private val loggerApiProvider: Provider<LoggerApi>,
  private val fileDownloadDataProvider: Provider<FileDownloadData>,
  private val downloadedFileDataSourceProvider: Provider<DownloadedFileDataSource>
) : Factory<WidgetMessageCellControllerMapper> {
  /**
   * Every call resolves all nine providers in parameter order and builds a new mapper without
   * caching it. If any provider throws, the exception propagates and no mapper is built.
   */
  override fun get(): WidgetMessageCellControllerMapper = providesWidgetMessageCellControllerMapper(module, contextProvider.get(), dateFormattersProvider.get(), getImageURLUseCaseProvider.get(), externalFileLocationResolverProvider.get(), messageStatusIconAssetsProvider.get(), tridentScopeProvider.get(), loggerApiProvider.get(), fileDownloadDataProvider.get(), downloadedFileDataSourceProvider.get())

  companion object {
    // Only stores the providers. No dependency is resolved until get() is called, so building the
    // factory is cheap and fails for no missing value.
    @JvmStatic
    fun create(module: WidgetModule, contextProvider: Provider<Context>, dateFormattersProvider: Provider<DateFormatters>, getImageURLUseCaseProvider: Provider<GetImageURLUseCase>, externalFileLocationResolverProvider: Provider<ExternalFileLocationResolver>, messageStatusIconAssetsProvider: Provider<MessageStatusIconAssets>, tridentScopeProvider: Provider<TridentScope>, loggerApiProvider: Provider<LoggerApi>, fileDownloadDataProvider: Provider<FileDownloadData>, downloadedFileDataSourceProvider: Provider<DownloadedFileDataSource>): WidgetModule_ProvidesWidgetMessageCellControllerMapperFactory = WidgetModule_ProvidesWidgetMessageCellControllerMapperFactory(module, contextProvider, dateFormattersProvider, getImageURLUseCaseProvider, externalFileLocationResolverProvider, messageStatusIconAssetsProvider, tridentScopeProvider, loggerApiProvider, fileDownloadDataProvider, downloadedFileDataSourceProvider)

    // Static entry point that takes already resolved values, so a caller that holds the instances
    // can skip the providers. It forwards them positionally to the module method, so the order
    // must stay in step with that method.
    @JvmStatic
    fun providesWidgetMessageCellControllerMapper(module: WidgetModule, context: Context, dateFormatters: DateFormatters, getImageURLUseCase: GetImageURLUseCase, externalFileLocationResolver: ExternalFileLocationResolver, messageStatusIconAssets: MessageStatusIconAssets, tridentScope: TridentScope, loggerApi: LoggerApi, fileDownloadData: FileDownloadData, downloadedFileDataSource: DownloadedFileDataSource): WidgetMessageCellControllerMapper = module.providesWidgetMessageCellControllerMapper(context, dateFormatters, getImageURLUseCase, externalFileLocationResolver, messageStatusIconAssets, tridentScope, loggerApi, fileDownloadData, downloadedFileDataSource)
  }
}
