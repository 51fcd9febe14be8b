/*
 * Carries whether the back button should show, as a boxed Boolean that can be null, so a receiver
 * that unboxes it needs a non-null value.
 */
package com.pelvano.intercheck.model.events;

public class ShowBackButtonEvent {
    private Boolean showBackButton;

    public ShowBackButtonEvent(Boolean showBackButton) {
        this.showBackButton = showBackButton;
    }

    public Boolean getShowBackButton() {
        return showBackButton;
    }
}
