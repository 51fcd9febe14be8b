/*
 * Event carrying the Interaction whose detail should be shown, held by reference and returned
 * unchanged.
 */
package com.pelvano.intercheck.model.events;

import com.pelvano.intercheck.model.data_structures.Interaction;

public class ShowDetailForInteractionResult {
    private Interaction interaction;

    public ShowDetailForInteractionResult(Interaction interaction) {
        this.interaction = interaction;
    }

    public Interaction getInteraction() {
        return interaction;
    }
}
