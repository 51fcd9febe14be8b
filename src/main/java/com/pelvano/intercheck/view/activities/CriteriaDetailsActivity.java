/*
 * Shows the detail list for one criteria type chosen through the launching intent. onCreate binds
 * the views and reads the type name from the extras. It then sets the title from the type's string
 * resource and fills the RecyclerView with a CriteriaDetailsAdapter for that type. Back taps,
 * throttled to one per 500 ms, ask the presenter to close the screen.
 */
package com.pelvano.intercheck.view.activities;

import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelvano.intercheck.R;
import com.pelvano.intercheck.adapters.CriteriaDetailsAdapter;
import com.pelvano.intercheck.model.enums.CriteriaDetails;

import app.databinding.CriteriaDetailsBinding;

import java.util.concurrent.TimeUnit;

import io.reactivex.android.schedulers.AndroidSchedulers;

import com.jakewharton.rxbinding2.view.RxView;

import app.presenter.SimplePresenter;

public class CriteriaDetailsActivity extends BaseActivity<CriteriaDetailsBinding, SimplePresenter> {
    @BindView(R.id.criteria_details_title)
    TextView titleLbl;
    @BindView(R.id.criteria_details_back_btn)
    Button backBtn;
    @BindView(R.id.criteria_details_recycler_view)
    RecyclerView contentRecyclerView;

    CriteriaDetailsAdapter criteriaDetailsAdapter;
    SimplePresenter viewModel;

    /**
     * The fallback value when the intent has no extras. In that case the title and the list stay
     * unset.
     */
    CriteriaDetails criteriaDetails = CriteriaDetails.BEERS;

    /**
     * Does nothing when no presenter is set.
     */
    private void onBackClicked(Object o) throws Exception {
        if (getViewModel() != null) {
            getViewModel().closeScreen();
        }
    }

    @Override
    public int getBindingVariable() {
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_criteria_details;
    }

    @Override
    public SimplePresenter getViewModel() {
        return viewModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

        titleLbl.setTypeface(typefaceRegular);
        backBtn.setTypeface(typefaceRegular);

        contentRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        contentRecyclerView.setNestedScrollingEnabled(false);

        // The criteria type to show arrives as an enum name in the intent extras
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // valueOf needs an exact constant name. An unknown name throws
            // IllegalArgumentException, and a missing string (null) throws NullPointerException.
            criteriaDetails = CriteriaDetails.valueOf(extras.getString("com.pelvano.intercheck.criteriatype"));

            // getValue is used as a string resource id for the title.
            titleLbl.setText(getString(criteriaDetails.getValue()));

            // The adapter receives the application context rather than this activity.
            criteriaDetailsAdapter = new CriteriaDetailsAdapter(getApplicationContext(), criteriaDetails);

            contentRecyclerView.setAdapter(criteriaDetailsAdapter);
        }

        RxView.clicks(backBtn)
                .compose(bindToLifecycle())
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> CriteriaDetailsActivity.this.onBackClicked(o));
    }
}
