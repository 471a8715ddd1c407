/*
 * A lazily created singleton holds the binding. bind binds from the application context, and the
 * connection callback stores the service in a static field that getService and the forwarding
 * methods read. Until the connection arrives, and after unbind or a disconnect, that field is
 * null. isPlaying then answers false and stopServices does nothing, but playOrPause expects a
 * connected service.
 */
package com.brameno.everaapp.services;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

/** Binds the screens to the one RadioService and forwards their playback calls to it. */
public class RadioManager {
    private static RadioManager instance;
    private static RadioService service;
    private Context bound;

    private final ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder binder) {
            // Only the in-process LocalBinder is accepted; any other binder leaves the field as it
            // was.
            if (binder instanceof RadioService.LocalBinder)
                service = ((RadioService.LocalBinder) binder).getService();
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            service = null;
        }
    };

    public static RadioManager with() {
        if (instance == null) instance = new RadioManager();
        return instance;
    }

    public static RadioService getService() {
        return service;
    }

    public void playOrPause(String url) {
        service.playOrPause(url);
    }

    public boolean isPlaying() {
        return service != null && service.isPlaying();
    }

    public void stopServices() {
        if (service != null) service.stop();
    }

    public void bind(Context context) {
        // Comparing the application context by identity with the last one bound means only the
        // first bind call does anything. Later calls from other screens return at once.
        Context app = context.getApplicationContext();
        if (app == bound) return;
        app.bindService(new Intent(app, RadioService.class), connection, Context.BIND_AUTO_CREATE);
        bound = app;
    }

    public void unbind(Context context) {
        if (bound == null) return;
        bound.unbindService(connection);
        bound = null;
        // onServiceDisconnected is not called for an ordinary unbind, so the static service field
        // is cleared here by hand.
        service = null;
    }
}
