package trident.com.dialoga.apps.trident.comms.sockets.contacts.supragroup;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for SupraGroupContactListHandler; the annotations carry Dagger's scope and
 * qualifier metadata.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SupraGroupContactListHandler_Factory implements Factory {
  @Override
  public final Object get() {
    throw null;
  }
}
