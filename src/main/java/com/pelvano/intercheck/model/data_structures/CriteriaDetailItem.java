/*
 * Immutable question and answer pair, fixed at construction and read through plain getters. Either
 * may be null, since the constructor checks nothing.
 */
package com.pelvano.intercheck.model.data_structures;

public class CriteriaDetailItem {

    private final String question;
    private final String answer;

    public CriteriaDetailItem(String question, String answer) {
        this.question = question;
        this.answer = answer;
    }

    public String getQuestion() {
        return question;
    }

    public String getAnswer() {
        return answer;
    }
}
