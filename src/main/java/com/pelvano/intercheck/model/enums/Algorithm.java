/*
 * Defines the scored questionnaires and how their answers become a total, a color and a risk text.
 * Each questionnaire has a plain and a _SAVE constant, and every switch here treats the two alike.
 * questions builds the localized question list, and score sums the answers' scores. scoreColor and
 * scoreDescription map that total onto identical bands, so the two must change together.
 * VIAL_COMAPATIBILITY has no case in questions, scoreColor or scoreDescription, so it gets an
 * empty list, DKGRAY and an empty string.
 */
package com.pelvano.intercheck.model.enums;

import android.content.Context;
import android.graphics.Color;

import androidx.core.content.ContextCompat;

import com.pelvano.intercheck.R;
import com.pelvano.intercheck.model.data_structures.AlgorithmQuestion;

import java.util.ArrayList;
import java.util.Arrays;

public enum Algorithm {
    ADR,
    ADR_SAVE,
    NARANJO,
    NARANJO_SAVE,
    DIPS,
    DIPS_SAVE,
    VIAL_COMAPATIBILITY;

    /**
     * Chooses the set by ordinal(), so the declaration order of the constants is part of the
     * logic: ordinals 0 and 1 are ADR, 2 and 3 are NARANJO, 4 and 5 are DIPS. Inserting or
     * reordering constants would hand out the wrong questions. Each call builds new question
     * objects with texts read from context.
     */
    public ArrayList<AlgorithmQuestion> questions(Context context){
        ArrayList<AlgorithmQuestion> questions = new ArrayList<>();

        switch (ordinal()){
            case 0:
            case 1:
                // The integer list holds one value per answer option, so a BOOLEAN question has
                // two values, here 1 and 0.
                questions.add(new AlgorithmQuestion(1, context.getString(R.string.algorithm_adr_q1), AlgorithmQuestion.OptionsType.BOOLEAN, new ArrayList<Integer>(Arrays.asList(1,0))));
                questions.add(new AlgorithmQuestion(2, context.getString(R.string.algorithm_adr_q2), AlgorithmQuestion.OptionsType.BOOLEAN, new ArrayList<Integer>(Arrays.asList(1,0))));
                questions.add(new AlgorithmQuestion(3, context.getString(R.string.algorithm_adr_q3), AlgorithmQuestion.OptionsType.BOOLEAN, new ArrayList<Integer>(Arrays.asList(1,0))));
                ArrayList<String> choices = new ArrayList<>();
                choices.add(context.getString(R.string.algorithm_adr_q4_choice_1));
                choices.add(context.getString(R.string.algorithm_adr_q4_choice_2));
                choices.add(context.getString(R.string.algorithm_adr_q4_choice_3));
                // The three choice texts line up with the values 0, 1 and 4. A 4 alone already
                // meets the ADR threshold in scoreColor and scoreDescription, where a total of 4
                // or more is high risk.
                questions.add(new AlgorithmQuestion(4, context.getString(R.string.algorithm_adr_q4), AlgorithmQuestion.OptionsType.CHOICES, new ArrayList<Integer>(Arrays.asList(0,1,4)), choices));
                questions.add(new AlgorithmQuestion(5, context.getString(R.string.algorithm_adr_q5), AlgorithmQuestion.OptionsType.BOOLEAN, new ArrayList<Integer>(Arrays.asList(2,0))));
                questions.add(new AlgorithmQuestion(6, context.getString(R.string.algorithm_adr_q6), AlgorithmQuestion.OptionsType.BOOLEAN, new ArrayList<Integer>(Arrays.asList(1,0))));
                break;
            case 2:
            case 3:
                // The third value, 9, is the unknown marker that score skips, so an unknown answer
                // adds nothing. Values can also be negative, for example -1 in question 2.
                questions.add(new AlgorithmQuestion(1, context.getString(R.string.algorithm_naranjo_q1), AlgorithmQuestion.OptionsType.YES_NO_UNKNOWN, new ArrayList<Integer>(Arrays.asList(+1, 0, 9))));
                questions.add(new AlgorithmQuestion(2, context.getString(R.string.algorithm_naranjo_q2), AlgorithmQuestion.OptionsType.YES_NO_UNKNOWN, new ArrayList<Integer>(Arrays.asList(+2, -1, 9))));
                questions.add(new AlgorithmQuestion(3, context.getString(R.string.algorithm_naranjo_q3), AlgorithmQuestion.OptionsType.YES_NO_UNKNOWN, new ArrayList<Integer>(Arrays.asList(+1, 0, 9))));
                questions.add(new AlgorithmQuestion(4, context.getString(R.string.algorithm_naranjo_q4), AlgorithmQuestion.OptionsType.YES_NO_UNKNOWN, new ArrayList<Integer>(Arrays.asList(+2, -1, 9))));
                questions.add(new AlgorithmQuestion(5, context.getString(R.string.algorithm_naranjo_q5), AlgorithmQuestion.OptionsType.YES_NO_UNKNOWN, new ArrayList<Integer>(Arrays.asList(-1, +2, 9))));
                questions.add(new AlgorithmQuestion(6, context.getString(R.string.algorithm_naranjo_q6), AlgorithmQuestion.OptionsType.YES_NO_UNKNOWN, new ArrayList<Integer>(Arrays.asList(-1, +1, 9))));
                questions.add(new AlgorithmQuestion(7, context.getString(R.string.algorithm_naranjo_q7), AlgorithmQuestion.OptionsType.YES_NO_UNKNOWN, new ArrayList<Integer>(Arrays.asList(+1, 0, 9))));
                questions.add(new AlgorithmQuestion(8, context.getString(R.string.algorithm_naranjo_q8), AlgorithmQuestion.OptionsType.YES_NO_UNKNOWN, new ArrayList<Integer>(Arrays.asList(+1, 0, 9))));
                questions.add(new AlgorithmQuestion(9, context.getString(R.string.algorithm_naranjo_q9), AlgorithmQuestion.OptionsType.YES_NO_UNKNOWN, new ArrayList<Integer>(Arrays.asList(+1, 0, 9))));
                questions.add(new AlgorithmQuestion(10, context.getString(R.string.algorithm_naranjo_q10), AlgorithmQuestion.OptionsType.YES_NO_UNKNOWN, new ArrayList<Integer>(Arrays.asList(+1, 0, 9))));
                break;
            case 4:
            case 5:
                // DIPS uses the same three-value layout, but question 5 can subtract 2 and
                // question 6 can add 2.
                questions.add(new AlgorithmQuestion(1, context.getString(R.string.algorithm_dips_q1), AlgorithmQuestion.OptionsType.YES_NO_UNKNOWN, new ArrayList<Integer>(Arrays.asList(+1, -1, 9))));
                questions.add(new AlgorithmQuestion(2, context.getString(R.string.algorithm_dips_q2), AlgorithmQuestion.OptionsType.YES_NO_UNKNOWN, new ArrayList<Integer>(Arrays.asList(+1, -1, 9))));
                questions.add(new AlgorithmQuestion(3, context.getString(R.string.algorithm_dips_q3), AlgorithmQuestion.OptionsType.YES_NO_UNKNOWN, new ArrayList<Integer>(Arrays.asList(+1, -1, 9))));
                questions.add(new AlgorithmQuestion(4, context.getString(R.string.algorithm_dips_q4), AlgorithmQuestion.OptionsType.YES_NO_UNKNOWN, new ArrayList<Integer>(Arrays.asList(+1, -1, 9))));
                questions.add(new AlgorithmQuestion(5, context.getString(R.string.algorithm_dips_q5), AlgorithmQuestion.OptionsType.YES_NO_UNKNOWN, new ArrayList<Integer>(Arrays.asList(+1, -2, 9))));
                questions.add(new AlgorithmQuestion(6, context.getString(R.string.algorithm_dips_q6), AlgorithmQuestion.OptionsType.YES_NO_UNKNOWN, new ArrayList<Integer>(Arrays.asList(+2, -1, 9))));
                questions.add(new AlgorithmQuestion(7, context.getString(R.string.algorithm_dips_q7), AlgorithmQuestion.OptionsType.YES_NO_UNKNOWN, new ArrayList<Integer>(Arrays.asList(-1, +1, 9))));
                questions.add(new AlgorithmQuestion(8, context.getString(R.string.algorithm_dips_q8), AlgorithmQuestion.OptionsType.YES_NO_UNKNOWN, new ArrayList<Integer>(Arrays.asList(+1, 0, 9))));
                questions.add(new AlgorithmQuestion(9, context.getString(R.string.algorithm_dips_q9), AlgorithmQuestion.OptionsType.YES_NO_UNKNOWN, new ArrayList<Integer>(Arrays.asList(+1, 0, 9))));
                questions.add(new AlgorithmQuestion(10, context.getString(R.string.algorithm_dips_q10), AlgorithmQuestion.OptionsType.YES_NO_UNKNOWN, new ArrayList<Integer>(Arrays.asList(+1, -1, 9))));
                break;
        }

        return questions;
    }

    /**
     * Adds each question's getScore but skips 9, the unknown marker, and a null or empty list
     * gives 0. For example, scores 2, -1 and 9 total 1. Because 9 is filtered by value, no
     * question can use 9 as a real score. If each answer takes one of its listed values, totals
     * run from 0 to 10 for ADR, -4 to 13 for NARANJO and -9 to 11 for DIPS.
     */
    public int score(ArrayList<AlgorithmQuestion> questions){
        int score = 0;
        if (questions != null) {
            for (AlgorithmQuestion question: questions) {
                // A score of 9 marks an "unknown" answer and does not count
                score += question.getScore() != 9 ? question.getScore() : 0;
            }
        }

        return score;
    }

    /**
     * The chained conditions cover every int, so only VIAL_COMAPATIBILITY keeps DKGRAY. The bands
     * differ by questionnaire: a score of 1 is green for DIPS but yellow for NARANJO. A DIPS score
     * of 5 gives orange, and 9 is red for both.
     */
    public int scoreColor(Context context, int score){
        int color = Color.DKGRAY;
        switch (this){
            case DIPS:
            case DIPS_SAVE:
                if (score < 2){
                    color = ContextCompat.getColor(context, R.color.intercheck_green);
                }
                else if (2 <= score && score <= 4){
                    color = ContextCompat.getColor(context, R.color.intercheck_yellow);
                }
                else if (5 <= score && score <= 8){
                    color = ContextCompat.getColor(context, R.color.intercheck_orange);
                }
                else if (score > 8){
                    color = ContextCompat.getColor(context, R.color.intercheck_red);
                }
                break;
            case NARANJO:
            case NARANJO_SAVE:
                if (score <= 0){
                    color = ContextCompat.getColor(context, R.color.intercheck_green);
                }
                else if (1 <= score && score <= 4){
                    color = ContextCompat.getColor(context, R.color.intercheck_yellow);
                }
                else if (5 <= score && score <= 8){
                    color = ContextCompat.getColor(context, R.color.intercheck_orange);
                }
                else if (score >= 9){
                    color = ContextCompat.getColor(context, R.color.intercheck_red);
                }
                break;
            case ADR:
            case ADR_SAVE:
                // ADR has only two bands: a total below 4 is green, and 4 or more is red.
                color = score < 4 ? ContextCompat.getColor(context, R.color.intercheck_green) : ContextCompat.getColor(context, R.color.intercheck_red);
                break;
        }

        return color;
    }

    /**
     * Uses exactly the thresholds of scoreColor, so each score's text matches its color. Change
     * both methods together. VIAL_COMAPATIBILITY and any other unlisted constant get the empty
     * string.
     */
    public String scoreDescription(Context context, int score){
        String description = "";
        switch (this){
            case DIPS:
            case DIPS_SAVE:
                if (score < 2){
                    description = context.getString(R.string.algorithm_dips_risk_0);
                }
                else if (2 <= score && score <= 4){
                    description = context.getString(R.string.algorithm_dips_risk_1);
                }
                else if (5 <= score && score <= 8){
                    description = context.getString(R.string.algorithm_dips_risk_2);
                }
                else if (score > 8){
                    description = context.getString(R.string.algorithm_dips_risk_3);
                }
                break;
            case NARANJO:
            case NARANJO_SAVE:
                if (score <= 0){
                    description = context.getString(R.string.algorithm_naranjo_risk_0);
                }
                else if (1 <= score && score <= 4){
                    description = context.getString(R.string.algorithm_naranjo_risk_1);
                }
                else if (5 <= score && score <= 8){
                    description = context.getString(R.string.algorithm_naranjo_risk_2);
                }
                else if (score >= 9){
                    description = context.getString(R.string.algorithm_naranjo_risk_3);
                }
                break;
            case ADR:
            case ADR_SAVE:
                description = score < 4 ? context.getString(R.string.algorithm_adr_risk_low) : context.getString(R.string.algorithm_adr_risk_high);
                break;
        }

        return description;
    }
}
