/*
 * Mutable carrier for an algorithm result: a score, its description, a color value and the
 * questions behind it. Every field has a getter and a setter, so a receiver can change an instance
 * after it is created.
 */
package com.pelvano.intercheck.model.events;

import com.pelvano.intercheck.model.data_structures.AlgorithmQuestion;

import java.util.ArrayList;
import java.util.List;

public class AlgorithmScoreUpdateEvent {
    private int score;
    private String description;
    private int color;
    private List<AlgorithmQuestion> questions;

    /**
     * Delegates with a fresh empty list, so getQuestions returns an empty list rather than null
     * when no questions are given.
     */
    public AlgorithmScoreUpdateEvent(int score, String description, int color) {
        this(score, description, color, new ArrayList<>());
    }

    public AlgorithmScoreUpdateEvent(int score, String description, int color, List<AlgorithmQuestion> questions) {
        this.score = score;
        this.description = description;
        this.color = color;
        // Stores the caller's list itself, so later changes to that list show through
        // getQuestions.
        this.questions = questions;
    }

    public int getColor() {
        return color;
    }

    public String getDescription() {
        return description;
    }

    public List<AlgorithmQuestion> getQuestions() {
        return questions;
    }

    public int getScore() {
        return score;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setQuestions(List<AlgorithmQuestion> questions) {
        this.questions = questions;
    }

    public void setScore(int score) {
        this.score = score;
    }
}
