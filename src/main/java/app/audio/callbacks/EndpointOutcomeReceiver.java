package app.audio.callbacks;

import android.os.OutcomeReceiver;

import trident.com.dialoga.apps.trident.services.connectionService.TridentConnection;
import trident.com.dialoga.apps.trident.utils.audio.AudioDeviceHandlerConnectionServiceCallEndpointAPI;

/** Forwards the result of a call endpoint change to the audio device handler. */
public final class EndpointOutcomeReceiver implements OutcomeReceiver {
    public final AudioDeviceHandlerConnectionServiceCallEndpointAPI endpoint;
    public final TridentConnection connection;

    public EndpointOutcomeReceiver(AudioDeviceHandlerConnectionServiceCallEndpointAPI endpoint,
                                   TridentConnection connection) {
        this.endpoint = endpoint;
        this.connection = connection;
    }

    /**
     * The result is cast to Void, so only null passes. onError is not overridden, so failures are
     * not logged here.
     */
    @Override
    public void onResult(Object callEndpoint) {
        AudioDeviceHandlerConnectionServiceCallEndpointAPI.logCallEndpointChange(
                endpoint, connection, (Void) callEndpoint);
    }
}
