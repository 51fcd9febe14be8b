/*
 * Holds two result lists side by side: the interactions found and the AcbScoreItem entries. The
 * latter are exposed under the getAbcScores and setAbcScores names.
 */
package com.pelvano.intercheck.model.events;

import com.pelvano.intercheck.model.data_structures.AcbScoreItem;
import com.pelvano.intercheck.model.data_structures.Interaction;

import java.util.List;

/**
 * Event used to communicate received results.
 */
public class ResultsReceivedEvent {
    private List<Interaction> interactions;
    private List<AcbScoreItem> abcScores;

    /**
     * Both lists are kept as passed, not copied, so a null list or later changes by the caller are
     * seen by anyone reading the event.
     */
    public ResultsReceivedEvent(List<Interaction> interactions, List<AcbScoreItem> abcScores) {
        this.interactions = interactions;
        this.abcScores = abcScores;
    }

    public List<AcbScoreItem> getAbcScores() {
        return abcScores;
    }

    public List<Interaction> getInteractions() {
        return interactions;
    }

    public void setAbcScores(List<AcbScoreItem> abcScores) {
        this.abcScores = abcScores;
    }

    public void setInteractions(List<Interaction> interactions) {
        this.interactions = interactions;
    }
}
