/*
 * Builds MoshiExternalContactMapper objects for Dagger from a single Moshi provider. create stores
 * the provider, and each get fetches a Moshi instance and hands it to newInstance, so every call
 * returns a new mapper.
 */
package trident.com.dialoga.apps.trident.comms.sockets.contacts.external;

import com.squareup.moshi.Moshi;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class MoshiExternalContactMapper_Factory implements Factory<MoshiExternalContactMapper> {
  private final Provider<Moshi> moshiProvider;

  private MoshiExternalContactMapper_Factory(Provider<Moshi> moshiProvider) {
    this.moshiProvider = moshiProvider;
  }

  @Override
  public MoshiExternalContactMapper get() {
    // The Moshi value is read on every call, so each mapper receives whatever instance the
    // provider binding returns at that moment; if the provider throws, no mapper is created.
    return newInstance(moshiProvider.get());
  }

  public static MoshiExternalContactMapper_Factory create(Provider<Moshi> moshiProvider) {
    return new MoshiExternalContactMapper_Factory(moshiProvider);
  }

  public static MoshiExternalContactMapper newInstance(Moshi moshi) {
    return new MoshiExternalContactMapper(moshi);
  }
}
