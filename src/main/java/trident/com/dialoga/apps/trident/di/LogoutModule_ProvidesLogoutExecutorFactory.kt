package trident.com.dialoga.apps.trident.di

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Provider
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

import trident.com.dialoga.apps.trident.comms.sockets.socketcontroller.MessiSocketMonitor
import trident.com.dialoga.apps.trident.comms.sockets.socketcontroller.MezuSocketMonitor
import trident.com.dialoga.apps.trident.domain.useCases.logout.logout.LogoutExecutor
import trident.com.dialoga.apps.trident.domain.user.UserDataSource
import trident.com.dialoga.apps.trident.messi.MessiClient
import trident.com.dialoga.apps.trident.messi.infrastructure.sockets.SocketEventHandlerVoice
import trident.com.dialoga.apps.trident.mezu.MezuClient

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class LogoutModule_ProvidesLogoutExecutorFactory(
  private val module: LogoutModule,
  private val messiClientProvider: Provider<MessiClient>,
  private val userDataSourceProvider: Provider<UserDataSource>,
  private val socketEventHandlerVoiceProvider: Provider<SocketEventHandlerVoice>,
  private val mezuClientProvider: Provider<MezuClient>,
  private val mezuSocketMonitorProvider: Provider<MezuSocketMonitor>,
  private val messiSocketMonitorProvider: Provider<MessiSocketMonitor>
) : Factory<LogoutExecutor> {
  override fun get(): LogoutExecutor = providesLogoutExecutor(module, messiClientProvider.get(), userDataSourceProvider.get(), socketEventHandlerVoiceProvider.get(), mezuClientProvider.get(), mezuSocketMonitorProvider.get(), messiSocketMonitorProvider.get())

  companion object {
    @JvmStatic
    fun create(module: LogoutModule, messiClientProvider: Provider<MessiClient>, userDataSourceProvider: Provider<UserDataSource>, socketEventHandlerVoiceProvider: Provider<SocketEventHandlerVoice>, mezuClientProvider: Provider<MezuClient>, mezuSocketMonitorProvider: Provider<MezuSocketMonitor>, messiSocketMonitorProvider: Provider<MessiSocketMonitor>): LogoutModule_ProvidesLogoutExecutorFactory = LogoutModule_ProvidesLogoutExecutorFactory(module, messiClientProvider, userDataSourceProvider, socketEventHandlerVoiceProvider, mezuClientProvider, mezuSocketMonitorProvider, messiSocketMonitorProvider)

    @JvmStatic
    fun providesLogoutExecutor(module: LogoutModule, messiClient: MessiClient, userDataSource: UserDataSource, socketEventHandlerVoice: SocketEventHandlerVoice, mezuClient: MezuClient, mezuSocketMonitor: MezuSocketMonitor, messiSocketMonitor: MessiSocketMonitor): LogoutExecutor = module.providesLogoutExecutor(messiClient, userDataSource, socketEventHandlerVoice, mezuClient, mezuSocketMonitor, messiSocketMonitor)
  }
}
