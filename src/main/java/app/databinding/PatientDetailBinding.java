/*
 * Holds typed references to the views of a patient-detail layout and to the view model they show,
 * for a binding subclass to fill and update. The protected constructor forwards the binding
 * component, root view and observable slot count to ViewDataBinding, then stores each view in its
 * final field. The subclass casts the views out of its bindings array. It must pass them in the
 * parameter order given here, which differs from the field order.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.presenter.TherapyListViewModel;

public abstract class PatientDetailBinding extends ViewDataBinding {

    /**
     * Null until the subclass setter assigns it; the implementation's executeBindings() reads its
     * observable fields on each rebind.
     */
    protected TherapyListViewModel viewModel;
    public final TextView adrRiskLabel;
    public final TextView detailText;
    public final TextView detailLayout;
    public final TextView editLabel;
    public final Button evaluationButton;
    public final TextView firstNameText;
    public final TextView riskValueLabel;
    public final TextView primaryText;

    public final ConstraintLayout patientDataLayout;
    public final ConstraintLayout patientNameLayout;

    public final RecyclerView therapyList;
    public final LinearLayout therapyHeaderLabel;
    public final TextView therapyListLabel;
    public final TextView riskValueText;
    public final TextView secondaryText;
    public final TextView therapyValueLabel;
    public final TextView therapyValueText;
    /**
     * The implementation passes bindings[0], the layout root, here.
     */
    public final SwipeRefreshLayout swipeRefresh;
    public final NestedScrollView scrollView;
    public final View spacer;

    /**
     * Each view argument goes straight into the field of the same name. The argument positions
     * must line up with the subclass's casts: two ConstraintLayouts and many TextViews share a
     * type, so a swapped pair would still compile.
     */
    protected PatientDetailBinding(Object object, View root, int localFieldCount, TextView editLabel, Button evaluationButton, LinearLayout therapyHeaderLabel,
                                   TextView therapyListLabel, RecyclerView therapyList,
                                   ConstraintLayout patientDataLayout, ConstraintLayout patientNameLayout,
                                   TextView adrRiskLabel, TextView firstNameText, TextView riskValueLabel,
                                   TextView riskValueText, TextView secondaryText, TextView primaryText,
                                   TextView detailLayout, TextView detailText, TextView therapyValueLabel,
                                   TextView therapyValueText, SwipeRefreshLayout swipeRefresh,
                                   NestedScrollView scrollView, View spacer) {
        // localFieldCount sizes the table of observable slots that updateRegistration() uses; the
        // implementation passes 8.
        super(object, root, localFieldCount);

        this.editLabel = editLabel;
        this.evaluationButton = evaluationButton;
        this.therapyHeaderLabel = therapyHeaderLabel;
        this.therapyListLabel = therapyListLabel;
        this.therapyList = therapyList;
        this.patientDataLayout = patientDataLayout;
        this.patientNameLayout = patientNameLayout;
        this.adrRiskLabel = adrRiskLabel;
        this.firstNameText = firstNameText;
        this.riskValueLabel = riskValueLabel;
        this.riskValueText = riskValueText;
        this.secondaryText = secondaryText;
        this.primaryText = primaryText;
        this.detailLayout = detailLayout;
        this.detailText = detailText;
        this.therapyValueLabel = therapyValueLabel;
        this.therapyValueText = therapyValueText;
        this.swipeRefresh = swipeRefresh;
        this.scrollView = scrollView;
        this.spacer = spacer;
    }
}
