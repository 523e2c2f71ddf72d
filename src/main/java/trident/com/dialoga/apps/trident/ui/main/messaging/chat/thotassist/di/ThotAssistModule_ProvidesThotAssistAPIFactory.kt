/*
 * Builds a MezuThotAssistAPI around a ConnectionProtocol, as the module's ThotAssistAPI provider
 * does.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.di

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import trident.com.dialoga.apps.trident.mezu.ConnectionProtocol
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.data.remote.mezu.MezuThotAssistAPI

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@Suppress(
    names = ["KotlinInternal", "KotlinInternalInJava", "RedundantVisibilityModifier", "UNCHECKED_CAST"]
)
public class ThotAssistModule_ProvidesThotAssistAPIFactory : Factory<Any> {
  public override fun `get`(): Any =
      throw NullPointerException()

  public companion object {
    // Returns the concrete MezuThotAssistAPI type rather than the ThotAssistAPI interface, and
    // each call makes a new instance over the given connection.
    @JvmStatic
    public fun providesThotAssistAPI(module: ThotAssistModule, connectionProtocol:
        ConnectionProtocol): MezuThotAssistAPI =
        MezuThotAssistAPI(connectionProtocol)
  }
}
