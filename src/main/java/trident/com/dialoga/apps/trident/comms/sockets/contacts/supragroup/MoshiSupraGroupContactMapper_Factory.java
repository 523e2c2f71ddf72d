/*
 * Builds MoshiSupraGroupContactMapper objects for Dagger from a single Moshi provider. create
 * stores the provider, and each get fetches a Moshi instance and passes it to newInstance, so
 * every call returns a new mapper and this factory shares none of them.
 */
package trident.com.dialoga.apps.trident.comms.sockets.contacts.supragroup;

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
public final class MoshiSupraGroupContactMapper_Factory implements Factory<MoshiSupraGroupContactMapper> {
  private final Provider<Moshi> moshiProvider;

  private MoshiSupraGroupContactMapper_Factory(Provider<Moshi> moshiProvider) {
    this.moshiProvider = moshiProvider;
  }

  @Override
  public MoshiSupraGroupContactMapper get() {
    // Moshi is resolved here at call time, not in the constructor, so building the factory never
    // touches the provider; a failure from the provider surfaces on the first get.
    return newInstance(moshiProvider.get());
  }

  public static MoshiSupraGroupContactMapper_Factory create(Provider<Moshi> moshiProvider) {
    return new MoshiSupraGroupContactMapper_Factory(moshiProvider);
  }

  public static MoshiSupraGroupContactMapper newInstance(Moshi moshi) {
    return new MoshiSupraGroupContactMapper(moshi);
  }
}
