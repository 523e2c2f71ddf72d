package trident.com.dialoga.apps.trident.ui.storm.detail.view;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point that T() is cast to during attach. It declares no members.
 */
@InstallIn @OriginatingElement @GeneratedEntryPoint
public interface StormCallRecordContactDetailFragment_GeneratedInjector
{}
