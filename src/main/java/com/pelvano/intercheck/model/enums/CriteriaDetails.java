/*
 * Maps each criteria set to the string resource of its description title, and builds the
 * question-and-answer pairs shown for that set when asked. The title resource id is fixed per
 * constant when it is constructed and is read through getValue. criteriaDetails resolves every
 * string through the given Context on each call, so the text always comes from that Context's
 * resources.
 */
package com.pelvano.intercheck.model.enums;

import android.content.Context;

import com.pelvano.intercheck.R;
import com.pelvano.intercheck.model.data_structures.CriteriaDetailItem;

import java.util.ArrayList;
import java.util.List;

public enum CriteriaDetails {
    BEERS(R.string.beers_description_title),
    START(R.string.start_description_title),
    STOPP(R.string.stopp_description_title),
    NNT_NNH(R.string.nnt_nnh_description_title),
    STOPP_FRAIL(R.string.stopp_frail_description_title);

    /**
     * String resource id of the title, set once by the constructor and not changed afterwards.
     */
    private int resourceId;

    CriteriaDetails(int value) {
        this.resourceId = value;
    }

    public int getValue() {
        return this.resourceId;
    }

    /**
     * Builds a new list on each call, so callers may change it freely. BEERS, START, STOPP and
     * STOPP_FRAIL each give two items and NNT_NNH gives three, in first-second-third order. The
     * Context must be non-null because every branch calls getString on it.
     */
    public List<CriteriaDetailItem> criteriaDetails(Context context) {
        List<CriteriaDetailItem> details = new ArrayList<>();
        // Every constant has a case, so the list is never empty. A constant added without a case
        // here would get an empty list back.
        switch (this) {
            case BEERS: {
                details.add(new CriteriaDetailItem(context.getString(R.string.beers_description_first_question),
                        context.getString(R.string.beers_description_first_answer)));
                details.add(new CriteriaDetailItem(context.getString(R.string.beers_description_second_question),
                        context.getString(R.string.beers_description_second_answer)));
                break;
            }
            case START: {
                details.add(new CriteriaDetailItem(context.getString(R.string.start_description_first_question),
                        context.getString(R.string.start_description_first_answer)));
                details.add(new CriteriaDetailItem(context.getString(R.string.start_description_second_question),
                        context.getString(R.string.start_description_second_answer)));
                break;
            }
            case STOPP: {
                details.add(new CriteriaDetailItem(context.getString(R.string.stopp_description_first_question),
                        context.getString(R.string.stopp_description_first_answer)));
                details.add(new CriteriaDetailItem(context.getString(R.string.stopp_description_second_question),
                        context.getString(R.string.stopp_description_second_answer)));
                break;
            }
            case NNT_NNH: {
                details.add(new CriteriaDetailItem(context.getString(R.string.nnt_nnh_description_first_question),
                        context.getString(R.string.nnt_nnh_description_first_answer)));
                details.add(new CriteriaDetailItem(context.getString(R.string.nnt_nnh_description_second_question),
                        context.getString(R.string.nnt_nnh_description_second_answer)));
                details.add(new CriteriaDetailItem(context.getString(R.string.nnt_nnh_description_third_question),
                        context.getString(R.string.nnt_nnh_description_third_answer)));
                break;
            }
            case STOPP_FRAIL: {
                details.add(new CriteriaDetailItem(context.getString(R.string.stopp_frail_description_first_question),
                        context.getString(R.string.stopp_frail_description_first_answer)));
                // Unlike the other answers, this one is read with a format argument, so its
                // resource is treated as a format string.
                details.add(new CriteriaDetailItem(context.getString(R.string.stopp_frail_description_second_question),
                        context.getString(R.string.stopp_frail_description_second_answer, "")));
                break;
            }
        }
        return details;
    }
}
