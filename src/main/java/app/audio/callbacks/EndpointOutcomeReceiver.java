package app.audio.callbacks;

import android.os.OutcomeReceiver;
import android.telecom.CallEndpointException;

import trident.com.dialoga.apps.trident.services.connectionService.TridentConnection;
import trident.com.dialoga.apps.trident.utils.audio.AudioDeviceHandlerConnectionServiceCallEndpointAPI;

/** Forwards the result of a call endpoint change to the audio device handler. */
public final class EndpointOutcomeReceiver implements OutcomeReceiver<Void, CallEndpointException> {
    public final AudioDeviceHandlerConnectionServiceCallEndpointAPI endpoint;
    public final TridentConnection connection;

    public EndpointOutcomeReceiver(AudioDeviceHandlerConnectionServiceCallEndpointAPI endpoint,
                                   TridentConnection connection) {
        this.endpoint = endpoint;
        this.connection = connection;
    }

    /** onError is not overridden, so failures are not logged here. */
    @Override
    public void onResult(Void callEndpoint) {
        AudioDeviceHandlerConnectionServiceCallEndpointAPI.logCallEndpointChange(
                endpoint, connection, callEndpoint);
    }
}
