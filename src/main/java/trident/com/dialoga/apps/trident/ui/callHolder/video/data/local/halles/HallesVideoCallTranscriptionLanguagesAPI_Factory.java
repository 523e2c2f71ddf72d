/*
 * Builds HallesVideoCallTranscriptionLanguagesAPI around the one HallesVideoCallDataSource taken
 * from its provider. The constructor is private, so instances of this factory come only from
 * create(). newInstance lets callers build the API directly from a data source they already hold.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.video.data.local.halles;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import trident.com.dialoga.apps.trident.ui.callHolder.video.domain.service.HallesVideoCallDataSource;

/**
 * Dagger factory the component calls to supply HallesVideoCallTranscriptionLanguagesAPI instances.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class HallesVideoCallTranscriptionLanguagesAPI_Factory implements Factory<HallesVideoCallTranscriptionLanguagesAPI> {
  private final Provider<HallesVideoCallDataSource> videoCallDataSourceProvider;

  private HallesVideoCallTranscriptionLanguagesAPI_Factory(Provider<HallesVideoCallDataSource> videoCallDataSourceProvider) {
    this.videoCallDataSourceProvider = videoCallDataSourceProvider;
  }

  @Override
  public HallesVideoCallTranscriptionLanguagesAPI get() {
    // The data source provider is asked on every call. The scope metadata is empty, so each call
    // returns a new API object.
    return newInstance(videoCallDataSourceProvider.get());
  }

  public static HallesVideoCallTranscriptionLanguagesAPI_Factory create(Provider<HallesVideoCallDataSource> videoCallDataSourceProvider) {
    return new HallesVideoCallTranscriptionLanguagesAPI_Factory(videoCallDataSourceProvider);
  }

  public static HallesVideoCallTranscriptionLanguagesAPI newInstance(HallesVideoCallDataSource videoCallDataSource) {
    return new HallesVideoCallTranscriptionLanguagesAPI(videoCallDataSource);
  }
}
