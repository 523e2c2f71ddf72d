/*
 * Offers a static way to build a MoshiThotAssistEventParser from a Moshi instance, matching the
 * module's parser provider.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.di

import com.squareup.moshi.Moshi
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.data.remote.mezu.MoshiThotAssistEventParser

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@Suppress(
    names = ["KotlinInternal", "KotlinInternalInJava", "RedundantVisibilityModifier", "UNCHECKED_CAST"]
)
public class ThotAssistModule_ProvidesMoshiThotAssistEventParserFactory : Factory<Any> {
  public override fun `get`(): Any =
      throw NullPointerException()

  public companion object {
    // Every call returns a fresh parser, with the Moshi argument passed straight to its
    // constructor without checks or caching.
    @JvmStatic
    public fun providesMoshiThotAssistEventParser(module: ThotAssistModule, moshi: Moshi):
        MoshiThotAssistEventParser =
        MoshiThotAssistEventParser(moshi)
  }
}
