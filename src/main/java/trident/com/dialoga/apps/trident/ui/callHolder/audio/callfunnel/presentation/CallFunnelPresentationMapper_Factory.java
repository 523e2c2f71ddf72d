/*
 * Supplies CallFunnelPresentationMapper to Dagger. Each get() takes a
 * CallFunnelPresentationDateFormatter from dateFormatterProvider and passes it to the mapper's
 * constructor through newInstance().
 */
package trident.com.dialoga.apps.trident.ui.callHolder.audio.callfunnel.presentation;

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
public final class CallFunnelPresentationMapper_Factory implements Factory<CallFunnelPresentationMapper> {
  // This provider is read once per get(), so each mapper receives the formatter instance the
  // provider returns at that time.
  private final Provider<CallFunnelPresentationDateFormatter> dateFormatterProvider;

  private CallFunnelPresentationMapper_Factory(Provider<CallFunnelPresentationDateFormatter> dateFormatterProvider) {
    this.dateFormatterProvider = dateFormatterProvider;
  }

  @Override
  public CallFunnelPresentationMapper get() {
    return newInstance(dateFormatterProvider.get());
  }

  public static CallFunnelPresentationMapper_Factory create(Provider<CallFunnelPresentationDateFormatter> dateFormatterProvider) {
    return new CallFunnelPresentationMapper_Factory(dateFormatterProvider);
  }

  // newInstance() builds a mapper directly from a formatter that is already available, without
  // using a provider.
  public static CallFunnelPresentationMapper newInstance(CallFunnelPresentationDateFormatter dateFormatter) {
    return new CallFunnelPresentationMapper(dateFormatter);
  }
}
