package trident.com.dialoga.apps.trident.ui.main.phonebook.add.data.remote;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for SocketRemoteAddContactAPI. The empty scope and qualifier metadata mean it is
 * unscoped and unqualified.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SocketRemoteAddContactAPI_Factory implements Factory {
  @Override
  public final Object get() {
    throw null;
  }
}
