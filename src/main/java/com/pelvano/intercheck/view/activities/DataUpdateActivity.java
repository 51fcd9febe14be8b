/*
 * A screen that shows the activity_data_update layout with a RegistrationPresenter as its view
 * model; it only supplies the layout, binding variable and view model hooks that BaseActivity
 * calls, and adds nothing of its own to onCreate.
 */
package com.pelvano.intercheck.view.activities;

import android.os.Bundle;

import app.databinding.DataUpdateBinding;
import app.presenter.RegistrationPresenter;

import com.pelvano.intercheck.R;

public class DataUpdateActivity extends BaseActivity<DataUpdateBinding, RegistrationPresenter> {
    RegistrationPresenter presenter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_data_update;
    }

    @Override
    public int getBindingVariable() {
        // data binding variable id of the view model
        return 1;
    }

    @Override
    public RegistrationPresenter getViewModel() {
        return presenter;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
