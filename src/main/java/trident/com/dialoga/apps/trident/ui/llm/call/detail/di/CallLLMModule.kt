package trident.com.dialoga.apps.trident.ui.llm.call.detail.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Declare recursos / dependencias de la feature del detalle
 * de las llamadas completadas con el LLM
 */
@Module
@InstallIn(SingletonComponent::class)
class CallLLMModule
