package trident.com.dialoga.apps.trident.di

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Provider
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

import trident.com.dialoga.apps.trident.comms.sockets.socketcontroller.SocketIOController
import trident.com.dialoga.apps.trident.domain.useCases.logout.beforeLogout.BeforeLogoutExecutor
import trident.com.dialoga.apps.trident.domain.useCases.logout.beforeLogout.CleanCachedFilesBeforeLogout
import trident.com.dialoga.apps.trident.domain.useCases.logout.beforeLogout.CleanGlideCacheBeforeLogout
import trident.com.dialoga.apps.trident.domain.useCases.logout.beforeLogout.FinishVideoCallAfterLogout
import trident.com.dialoga.apps.trident.domain.user.UserDataSource
import trident.com.dialoga.apps.trident.messi.MessiClient
import trident.com.dialoga.apps.trident.ui.main.dial.view.DialPhoneViewModelState

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class LogoutModule_ProvidesBeforeLogoutExecutorFactory(
  private val module: LogoutModule,
  private val socketControllerProvider: Provider<SocketIOController>,
  private val userDataSourceProvider: Provider<UserDataSource>,
  private val messiClientProvider: Provider<MessiClient>,
  private val finishVideoCallAfterLogoutProvider: Provider<FinishVideoCallAfterLogout>,
  private val dialPhoneStateProvider: Provider<DialPhoneViewModelState>,
  private val cleanGlideCacheBeforeLogoutProvider: Provider<CleanGlideCacheBeforeLogout>,
  private val cleanCachedFilesBeforeLogoutProvider: Provider<CleanCachedFilesBeforeLogout>
) : Factory<BeforeLogoutExecutor> {
  override fun get(): BeforeLogoutExecutor = providesBeforeLogoutExecutor(module, socketControllerProvider.get(), userDataSourceProvider.get(), messiClientProvider.get(), finishVideoCallAfterLogoutProvider.get(), dialPhoneStateProvider.get(), cleanGlideCacheBeforeLogoutProvider.get(), cleanCachedFilesBeforeLogoutProvider.get())

  companion object {
    @JvmStatic
    fun create(module: LogoutModule, socketControllerProvider: Provider<SocketIOController>, userDataSourceProvider: Provider<UserDataSource>, messiClientProvider: Provider<MessiClient>, finishVideoCallAfterLogoutProvider: Provider<FinishVideoCallAfterLogout>, dialPhoneStateProvider: Provider<DialPhoneViewModelState>, cleanGlideCacheBeforeLogoutProvider: Provider<CleanGlideCacheBeforeLogout>, cleanCachedFilesBeforeLogoutProvider: Provider<CleanCachedFilesBeforeLogout>): LogoutModule_ProvidesBeforeLogoutExecutorFactory = LogoutModule_ProvidesBeforeLogoutExecutorFactory(module, socketControllerProvider, userDataSourceProvider, messiClientProvider, finishVideoCallAfterLogoutProvider, dialPhoneStateProvider, cleanGlideCacheBeforeLogoutProvider, cleanCachedFilesBeforeLogoutProvider)

    @JvmStatic
    fun providesBeforeLogoutExecutor(module: LogoutModule, socketController: SocketIOController, userDataSource: UserDataSource, messiClient: MessiClient, finishVideoCallAfterLogout: FinishVideoCallAfterLogout, dialPhoneState: DialPhoneViewModelState, cleanGlideCacheBeforeLogout: CleanGlideCacheBeforeLogout, cleanCachedFilesBeforeLogout: CleanCachedFilesBeforeLogout): BeforeLogoutExecutor = module.providesBeforeLogoutExecutor(socketController, userDataSource, messiClient, finishVideoCallAfterLogout, dialPhoneState, cleanGlideCacheBeforeLogout, cleanCachedFilesBeforeLogout)
  }
}
