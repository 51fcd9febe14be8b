/*
 * Holds one question of a scored questionnaire: its position, text, answer style, option labels
 * and the points each answer index is worth. The chosen answer is stored as an index, and getScore
 * looks that index up in addends.
 */
package com.pelvano.intercheck.model.data_structures;

import java.util.ArrayList;

public class AlgorithmQuestion {

    public enum OptionsType {
        BOOLEAN,
        YES_NO_UNKNOWN,
        CHOICES,
    }

    private int order = 0;
    private String question = "";
    private OptionsType optionsType = OptionsType.BOOLEAN;
    private ArrayList<String> options = new ArrayList<>();
    /**
     * Points per answer index; addends must be non-null once an answer index of 0 or more is set,
     * because getScore reads its size.
     */
    private ArrayList<Integer> addends;
    /**
     * -1 means the question has not been answered.
     */
    private int resultIndex = -1;

    /**
     * Leaves options as the empty list it was initialized with.
     */
    public AlgorithmQuestion(int order, String question, OptionsType optionsType, ArrayList<Integer> addends) {
        this.order = order;
        this.question = question;
        this.optionsType = optionsType;
        this.addends = addends;
    }

    public AlgorithmQuestion(int order, String question, OptionsType optionsType, ArrayList<Integer> addends, ArrayList<String> options) {
        this.order = order;
        this.question = question;
        this.optionsType = optionsType;
        this.addends = addends;
        this.options = options;
    }

    public ArrayList<Integer> getAddends() {
        return addends;
    }

    public ArrayList<String> getOptions() {
        return options;
    }

    public OptionsType getOptionsType() {
        return optionsType;
    }

    public int getOrder() {
        return order;
    }

    public String getQuestion() {
        return question;
    }

    public int getResultIndex() {
        return resultIndex;
    }

    /**
     * Returns 0 when the question is unanswered or the index is past the end of addends. For
     * example, with addends [0, 1, 2], index 2 scores 2 and index 5 scores 0.
     */
    public Integer getScore() {
        Integer score = 0;
        if (resultIndex >= 0) {
            if (resultIndex < addends.size()) {
                score = addends.get(resultIndex);
            }
        }
        return score;
    }

    public void setOptions(ArrayList<String> options) {
        this.options = options;
    }

    public void setOptionsType(OptionsType optionsType) {
        this.optionsType = optionsType;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public void setResultIndex(int resultIndex) {
        this.resultIndex = resultIndex;
    }

}
