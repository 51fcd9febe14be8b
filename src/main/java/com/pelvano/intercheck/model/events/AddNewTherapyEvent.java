/*
 * Carries which of the two steps of adding a therapy is meant; it is fixed at construction and
 * read through getStep.
 */
package com.pelvano.intercheck.model.events;

public class AddNewTherapyEvent {

    private Steps step;

    public AddNewTherapyEvent(Steps step) {
        this.step = step;
    }

    public enum Steps {
        STEP1, STEP2
    }

    public Steps getStep() {
        return step;
    }
}
