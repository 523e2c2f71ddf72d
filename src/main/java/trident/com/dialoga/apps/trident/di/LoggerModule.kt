/*
 * Hilt module that creates the app-wide HyperLogLogger and, in the same step, routes socket.io's
 * java.util.logging output into it. The provider is a singleton, so the logger levels and handlers
 * are set up once per component.
 */
package trident.com.dialoga.apps.trident.di

import android.content.Context
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import io.socket.client.IO
import io.socket.client.Manager
import io.socket.client.Socket
import io.socket.engineio.client.transports.WebSocket
import io.socket.parser.Binary
import java.util.logging.Handler
import java.util.logging.Level
import java.util.logging.LogRecord
import java.util.logging.Logger
import javax.inject.Singleton
import trident.com.dialoga.apps.trident.logger.hyperlog.HyperLogLogger
import trident.com.dialoga.apps.trident.logger.LoggerApi

@Module
@InstallIn(SingletonComponent::class)
class LoggerModule {
    companion object {
        /**
         * Tag under which every forwarded socket.io record is logged.
         */
        val TAG = LoggerModule::class.java.simpleName
    }

    @Provides
    @Singleton
    fun providesLoggerApi(@ApplicationContext context: Context): LoggerApi {
        val loggerApi = HyperLogLogger(context)

        // Adapter from java.util.logging to LoggerApi; it buffers nothing, so flush and close have
        // nothing to do.
        val socketLogsHandler = object : Handler() {
            override fun publish(record: LogRecord?) {
                // A null record yields null, and the next step skips it.
                val msg = record?.let {
                    // For example, level FINE, logger io.socket.client.Manager and message "open"
                    // give "FINE io.socket.client.Manager open".
                    return@let "${it.level} ${it.loggerName} ${it.message}"
                }

                msg?.let {
                    // Every level, from FINEST up to SEVERE, is logged as a warning.
                    loggerApi.logWarning(TAG, msg)
                }
            }

            override fun flush() {}

            override fun close() {}
        }

        // Enable socket.io logger
        Logger.getLogger(Socket::class.java.name).level = Level.FINEST
        Logger.getLogger(IO::class.java.name).level = Level.FINEST
        Logger.getLogger(WebSocket::class.java.name).level = Level.FINEST
        Logger.getLogger(Manager::class.java.name).level = Level.FINEST
        Logger.getLogger(Binary::class.java.name).level = Level.FINEST

        // Handlers go on four of the five loggers; records from Socket's logger reach only the
        // handlers of its parent loggers.
        Logger.getLogger(IO::class.java.name).addHandler(socketLogsHandler)
        Logger.getLogger(WebSocket::class.java.name).addHandler(socketLogsHandler)
        Logger.getLogger(Manager::class.java.name).addHandler(socketLogsHandler)
        Logger.getLogger(Binary::class.java.name).addHandler(socketLogsHandler)

        return loggerApi
    }
}
