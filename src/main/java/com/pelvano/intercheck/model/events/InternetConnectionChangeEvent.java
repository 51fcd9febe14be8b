/*
 * Event carrying whether the device is now connected to the internet.
 */
package com.pelvano.intercheck.model.events;

public class InternetConnectionChangeEvent {
    private boolean connected;

    public InternetConnectionChangeEvent(boolean connected) {
        this.connected = connected;
    }

    public boolean isConnected() {
        return connected;
    }
}
