/*
 * Raw, untyped Dagger factory for the unread-messages use case, declared with empty scope and
 * qualifier metadata and holding no providers.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.unreadcounter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetUnreadMessagesOfUserUseCase_Factory implements Factory {
  @Override
  public final Object get() {
    throw null;
  }
}
