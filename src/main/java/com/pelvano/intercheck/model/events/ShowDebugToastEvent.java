/*
 * Event carrying the text of a debug toast message.
 */
package com.pelvano.intercheck.model.events;

public class ShowDebugToastEvent {
    private String message;

    public ShowDebugToastEvent(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
