/*
 * Shows an algorithm's questions as rows with up to three mutually exclusive checkboxes, and
 * reports the outcome over the EventBus. Each question keeps its chosen option in a result index:
 * 0 left, 1 center, 2 right, -1 none. Checkbox listeners in the holder write that index and then
 * call the adapter's shared listener, which scans all questions. When every index is set, it posts
 * an AlgorithmScoreUpdateEvent with the score, description and colour; otherwise it posts an
 * AlgorithmResetScoreUpdateEvent. When an earlier evaluation is supplied, binding derives each
 * selection from its stored answers.
 */
package com.pelvano.intercheck.adapters;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelvano.intercheck.R;
import com.pelvano.intercheck.model.data_structures.AlgorithmQuestion;
import com.pelvano.intercheck.model.data_structures.EvaluationBase;
import com.pelvano.intercheck.model.enums.Algorithm;
import com.pelvano.intercheck.model.events.AlgorithmResetScoreUpdateEvent;
import com.pelvano.intercheck.model.events.AlgorithmScoreUpdateEvent;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;

import utils.FontUtils;

/**
 * Adapter for algorithm question
 */
public class AlgorithmAdapter extends RecyclerView.Adapter<AlgorithmAdapter.AlgorithmQuestionViewHolder> {
    /**
     * Supplies the questions and scores them. Both constructors dereference it, so it must be
     * non-null.
     */
    private Algorithm algorithm = null;
    /**
     * Both constructors replace this initial empty list with algorithm.questions(context).
     */
    private ArrayList<AlgorithmQuestion> questions = new ArrayList<>();

    /**
     * Used to look up label strings while binding.
     */
    private Context context;
    /**
     * One listener instance is shared by every holder. Each answer change rescans all questions,
     * not just the one that changed.
     */
    private AlgorithmQuestionViewHolder.OnAnswerChangedListener listener = new AlgorithmQuestionViewHolder.OnAnswerChangedListener() {
        @Override
        public void onAnswerChanged(Context context) {
            updateScore(context);
        }
    };

    public AlgorithmAdapter(Context context, Algorithm algorithm) {
        this.context = context;
        this.algorithm = algorithm;
        // There is no evaluation here, so binding starts from whatever result index each question
        // already holds.
        this.questions = algorithm.questions(context);
    }

    /**
     * Earlier answers, indexed by question position. When set, every bind recomputes the row's
     * index from the stored answer instead of from the question's current index.
     */
    private EvaluationBase evaluation;

    public AlgorithmAdapter(Context context, Algorithm algorithm, EvaluationBase evaluation) {
        this.context = context;
        this.algorithm = algorithm;
        this.evaluation = evaluation;
        this.questions = algorithm.questions(context);
        for (AlgorithmQuestion q : questions) {
            // Every question starts on the left option (index 0), so the set counts as complete
            // until binding applies the evaluation.
            q.setResultIndex(0);
        }
    }

    /**
     * A single question at -1 is enough to post the reset event instead of a score.
     */
    private void updateScore(Context context) {

        boolean completed = true;
        for(AlgorithmQuestion q : questions) {
            if (q.getResultIndex() == -1) {
                completed = false;
                break;
            }
        }

        if (completed) {
            // Reached only when no question is at -1, so the algorithm scores a fully answered
            // list.
            int score = algorithm.score(questions);
            EventBus.getDefault().post(new AlgorithmScoreUpdateEvent(score,
                    algorithm.scoreDescription(context, score),
                    algorithm.scoreColor(context, score),
                    questions));
        } else {
            EventBus.getDefault().post(new AlgorithmResetScoreUpdateEvent());
        }
    }

    @Override
    public int getItemCount() {
        return questions != null ? questions.size() : 0;
    }

    @Override
    public void onBindViewHolder(AlgorithmQuestionViewHolder holder, int position) {
        AlgorithmQuestion question = questions.get(position);
        holder.setQuestion(question);

        // By default the row shows the index the question already holds.
        int r = question.getResultIndex();
        if(evaluation != null){
            // Finds which addend equals the stored answer for this position; lastIndexOf gives -1
            // when none matches. The evaluation's answer list needs an entry for every position
            // that gets bound.
            int s = question.getAddends().lastIndexOf(evaluation.getListAnswers().get(position));
            switch (s){
                case 0:
                    r = 0;
                    break;
                // BOOLEAN questions hide the center option, so a match on the second addend
                // selects the right checkbox. For example, a yes/no answer equal to addend 1 shows
                // "No" checked (index 2).
                case 1:
                    if(question.getOptionsType().equals(AlgorithmQuestion.OptionsType.BOOLEAN)){
                        r = 2;
                    }else{
                        r = 1;
                    }
                    break;
                case 2:
                    r = 2;
                    break;
                // No matching addend, or a match past the third, clears the selection.
                default:
                    r = -1;
                    break;
            }
        }
        // These calls fire the holder's checkbox listeners whenever a state actually changes.
        // Unchecking a box writes -1 to the question and checking one writes its index, so
        // intermediate values pass through the question.
        holder.leftCheckbox.setChecked(r == 0);
        holder.centerCheckbox.setChecked(r == 1);
        holder.rightCheckbox.setChecked(r == 2);
        // Re-applies r, because an uncheck during the calls above may have left -1. For example,
        // moving from left to right writes -1 and then 2.
        question.setResultIndex(r);

        // This is set after the checkbox updates, so a freshly created holder posts no events
        // while its initial state is applied. A recycled holder still holds this same listener, so
        // it does post them.
        holder.setAnswerListener(listener);
        holder.titleLbl.setText(question.getQuestion());
        holder.middleRowLayout.setVisibility(question.getOptionsType() == AlgorithmQuestion.OptionsType.CHOICES ? View.VISIBLE : View.GONE);
        // INVISIBLE rather than GONE keeps the center option's space, so the left and right
        // options stay in the same place for BOOLEAN rows.
        holder.centerValueLayout.setVisibility(question.getOptionsType() == AlgorithmQuestion.OptionsType.BOOLEAN ? View.INVISIBLE : View.VISIBLE);
        holder.updateLabelColors();

        switch (question.getOptionsType()) {
            case BOOLEAN:
                holder.leftLbl.setText(context.getString(R.string.algorithm_answer_yes));
                holder.rightLbl.setText(context.getString(R.string.algorithm_answer_no));
                // The right option gets weight 0.4 only for YES_NO_UNKNOWN, and 0.3 otherwise.
                holder.setRightWeight(false);
                break;
            case YES_NO_UNKNOWN:
                holder.leftLbl.setText(context.getString(R.string.algorithm_answer_yes));
                holder.centerLbl.setText(context.getString(R.string.algorithm_answer_no));
                holder.rightLbl.setText(context.getString(R.string.algorithm_answer_na));
                holder.setRightWeight(true);
                break;
            case CHOICES:
                // Missing options leave the label blank rather than throwing. For example, a list
                // of two options leaves the right label empty.
                holder.leftLbl.setText(question.getOptions() != null && question.getOptions().size() > 0 ? question.getOptions().get(0) : "");
                holder.centerLbl.setText(question.getOptions() != null && question.getOptions().size() > 1 ? question.getOptions().get(1) : "");
                holder.rightLbl.setText(question.getOptions() != null && question.getOptions().size() > 2 ? question.getOptions().get(2) : "");
                holder.setRightWeight(false);
                break;
        }
    }

    @Override
    public AlgorithmQuestionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_algorithm_question, parent, false);
        return new AlgorithmQuestionViewHolder(v);
    }

    /**
     * Holds one question row and keeps the bound question, so the checkbox listeners can write its
     * result index.
     */
    public static class AlgorithmQuestionViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.algorithm_question_title_lbl)
        TextView titleLbl;

        @BindView(R.id.algorithm_question_middle_row_layout)
        RelativeLayout middleRowLayout;

        @BindView(R.id.algorithm_question_left_value_layout)
        LinearLayout leftValueLayout;
        @BindView(R.id.algorithm_question_left_checkbox)
        CheckBox leftCheckbox;
        @BindView(R.id.algorithm_question_left_lbl)
        TextView leftLbl;

        @BindView(R.id.algorithm_question_center_value_layout)
        LinearLayout centerValueLayout;
        @BindView(R.id.algorithm_question_center_checkbox)
        CheckBox centerCheckbox;
        @BindView(R.id.algorithm_question_center_lbl)
        TextView centerLbl;

        @BindView(R.id.algorithm_question_right_value_layout)
        LinearLayout rightValueLayout;
        @BindView(R.id.algorithm_question_right_checkbox)
        CheckBox rightCheckbox;
        @BindView(R.id.algorithm_question_right_lbl)
        TextView rightLbl;

        OnAnswerChangedListener answerListener;
        AlgorithmQuestion question;

        /**
         * Called after every index write, with the row's context, so the adapter can rescore.
         */
        public interface OnAnswerChangedListener {
            void onAnswerChanged(Context context);
        }

        public void setAnswerListener(OnAnswerChangedListener listener) {
            this.answerListener = listener;
        }

        public void setQuestion(AlgorithmQuestion question) {
            this.question = question;
        }

        public AlgorithmQuestionViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);

            Typeface typeface = FontUtils.getMediumTypeface(v.getContext());
            titleLbl.setTypeface(typeface);
            leftLbl.setTypeface(typeface);
            centerLbl.setTypeface(typeface);
            rightLbl.setTypeface(typeface);

            // Tapping a label or its surrounding layout toggles that checkbox. The change listener
            // below then keeps the choice exclusive and updates the question.
            View.OnClickListener leftClick = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    leftCheckbox.setChecked(!leftCheckbox.isChecked());
                    updateLabelColors();
                }
            };

            View.OnClickListener centerClick = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    centerCheckbox.setChecked(!centerCheckbox.isChecked());
                    updateLabelColors();
                }
            };

            View.OnClickListener rightClick = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    rightCheckbox.setChecked(!rightCheckbox.isChecked());
                    updateLabelColors();
                }
            };

            leftValueLayout.setOnClickListener(leftClick);
            leftLbl.setOnClickListener(leftClick);
            centerValueLayout.setOnClickListener(centerClick);
            centerLbl.setOnClickListener(centerClick);
            rightValueLayout.setOnClickListener(rightClick);
            rightLbl.setOnClickListener(rightClick);

            // Checking a box unchecks the other two, and each of those fires its own listener.
            // That listener writes -1 and notifies before this one writes 0, so one tap can post a
            // reset event followed by a score event.
            leftCheckbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if(leftCheckbox.isChecked()) {
                        centerCheckbox.setChecked(false);
                        rightCheckbox.setChecked(false);
                        if(question != null) {
                            question.setResultIndex(0);
                            if(answerListener != null) answerListener.onAnswerChanged(v.getContext());
                        }
                    } else {
                        if(question != null) {
                            question.setResultIndex(-1);
                            if(answerListener != null) answerListener.onAnswerChanged(v.getContext());
                        }
                    }
                    updateLabelColors();
                }
            });

            centerCheckbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if(centerCheckbox.isChecked()) {
                        leftCheckbox.setChecked(false);
                        rightCheckbox.setChecked(false);
                        if(question != null) {
                            question.setResultIndex(1);
                            if(answerListener != null) answerListener.onAnswerChanged(v.getContext());
                        }
                    } else {
                        if(question != null) {
                            question.setResultIndex(-1);
                            if(answerListener != null) answerListener.onAnswerChanged(v.getContext());
                        }
                    }
                    updateLabelColors();
                }
            });

            rightCheckbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if(rightCheckbox.isChecked()) {
                        leftCheckbox.setChecked(false);
                        centerCheckbox.setChecked(false);
                        if(question != null) {
                            question.setResultIndex(2);
                            if(answerListener != null) answerListener.onAnswerChanged(v.getContext());
                        }
                    } else {
                        if(question != null) {
                            question.setResultIndex(-1);
                            if(answerListener != null) answerListener.onAnswerChanged(v.getContext());
                        }
                    }
                    updateLabelColors();
                }
            });
        }

        /**
         * Colours depend only on the checkbox states: the checked label turns light blue and the
         * others white.
         */
        public void updateLabelColors() {
            if(leftCheckbox.isChecked())
                leftLbl.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.intercheck_light_blue));
            else leftLbl.setTextColor(Color.WHITE);

            if(centerCheckbox.isChecked())
                centerLbl.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.intercheck_light_blue));
            else centerLbl.setTextColor(Color.WHITE);

            if(rightCheckbox.isChecked())
                rightLbl.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.intercheck_light_blue));
            else rightLbl.setTextColor(Color.WHITE);
        }

        /**
         * The new params give the right option zero width and a weight, so it shares the row's
         * width by weight; 0.4 against 0.3 widens it. These params replace the old ones entirely,
         * so any margins set in the layout are dropped.
         */
        public void setRightWeight(boolean activeOptions) {
            LinearLayout.LayoutParams newLayoutParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, activeOptions ? 0.4f : 0.3f);
            rightValueLayout.setLayoutParams(newLayoutParams);
        }
    }
}
