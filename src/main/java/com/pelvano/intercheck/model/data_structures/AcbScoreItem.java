/*
 * Pairs a drug name with an integer score read from a JSON:API resource of type acbscore, and maps
 * scores 1 to 3 onto display colors.
 */
package com.pelvano.intercheck.model.data_structures;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.github.jasminb.jsonapi.annotations.Type;
import com.pelvano.intercheck.R;

@Type("acbscore")
public class AcbScoreItem extends BaseModel {

    @JsonProperty("principio_attivo") private String drug;
    /**
     * Stays 0 when the JSON has no acb_score value.
     */
    @JsonProperty("acb_score") private int score = 0;

    public AcbScoreItem(String drug, int score) {
        this.drug = drug;
        this.score = score;
    }

    public String getDrug() {
        return drug;
    }

    public int getScore() {
        return score;
    }

    public void setDrug(String drug) {
        this.drug = drug;
    }

    public void setScore(int score) {
        this.score = score;
    }

    /**
     * No-argument constructor for the JSON mapper, which then fills the fields through their
     * annotated property names.
     */
    public AcbScoreItem(){}

    /**
     * A score of 1 gives yellow, 2 gives orange and 3 gives red. Any other value, such as 0 or 4,
     * returns -1 instead of a resource color.
     */
    public int getColor(Context context) {
        int color;
        switch (getScore()) {
            case 1:
                color = ContextCompat.getColor(context, R.color.intercheck_yellow);
                break;
            case 2:
                color = ContextCompat.getColor(context, R.color.intercheck_orange);
                break;
            case 3:
                color = ContextCompat.getColor(context, R.color.intercheck_red);
                break;
            default:
                color = -1;
                break;

        }
        return color;
    }

}
