/*
 * Lifecycle callbacks are forwarded to the view model in a fixed order: onStart and onStop after
 * the framework call, onResume and onPause before it. onDestroy follows the fragment rather than
 * its view, so the view model outlives view recreation. Navigation data passed to
 * setNavigationData is parked in two fields until both a view and a view model exist, then handed
 * to the view model's onResult exactly once. Injection happens in onAttach from the host
 * activity's injector, and the ButterKnife binding is released in onDestroyView.
 */
package base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.pelvano.intercheck.services.activitynavigator.IActivityNavigator;
import com.pelvano.intercheck.services.cache.CacheService;
import com.trello.rxlifecycle3.components.support.RxFragment;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;

import app.presenter.BaseViewModel;
import butterknife.ButterKnife;
import butterknife.Unbinder;
import dagger.android.AndroidInjector;
import fragmentinjection.HasFragmentInjector;

/**
 * Base of every fragment. It injects itself through the host activity. A subclass that names a
 * layout gets it inflated (through its binding when the layout has one), bound by ButterKnife and
 * tied to its view model, whose lifecycle then follows the fragment's as in BaseActivity; the
 * hooks setupViews and bindViewModel run once the view exists. Fragments that inflate their own
 * view override onCreateView instead.
 */
public abstract class BaseFragment<B extends ViewDataBinding, V extends BaseViewModel> extends RxFragment {

    /** Set by BaseFragmentInjector. */
    protected CacheService session;
    protected boolean adapters = true;

    /**
     * Set only when a layout was inflated here; released and cleared in onDestroyView.
     */
    private Unbinder unbinder;
    private Object navigationData;
    /**
     * A separate flag, so that null can still be delivered as real navigation data.
     */
    private boolean navigationDataPending;

    /**
     * Zero means no layout; onCreateView then defers to the framework.
     */
    public int getLayoutId() {
        return 0;
    }

    /**
     * Binding variable id under which the view model is set on the data binding.
     */
    public int getBindingVariable() {
        return 0;
    }

    public V getViewModel() {
        return null;
    }

    public void setupViews() {
    }

    public void bindViewModel() {
    }

    public void onUiSetupCompleted() {
    }

    public void onNavigatedTo() {
    }

    public void onNavigatedFrom() {
    }

    /**
     * The data reaches the view model's onResult once the view exists, right away when it already
     * does.
     */
    public void setNavigationData(Object data) {
        navigationData = data;
        navigationDataPending = true;
        if (getView() != null) {
            deliverNavigationData();
        }
    }

    private void deliverNavigationData() {
        // Without a view model the data stays pending. The flag is cleared before onResult, so the
        // data is delivered only once.
        if (navigationDataPending && getViewModel() != null) {
            navigationDataPending = false;
            getViewModel().onResult(navigationData);
            navigationData = null;
        }
    }

    public DateFormat getDateFormat() {
        // Builds a fresh SimpleDateFormat on each call, with the pattern day - month - year and
        // the default locale.
        return new SimpleDateFormat("dd - MM - yyyy", Locale.getDefault());
    }

    public void hideKeyboard() {
        View view = getView();
        Context context = getContext();
        if (view != null && context != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (inputMethodManager != null) {
                inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }
    }

    @Override
    public void onAttach(Context context) {
        Activity activity = getActivity();
        // If the activity hosts no injector, or its injector is null, nothing is injected and
        // session stays null.
        if (activity instanceof HasFragmentInjector) {
            AndroidInjector<Fragment> injector = ((HasFragmentInjector) activity).fragmentInjector();
            if (injector != null) {
                injector.inject(this);
            }
        }
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (getLayoutId() == 0) {
            return super.onCreateView(inflater, container, savedInstanceState);
        }
        // DataBindingUtil.inflate yields null for a layout without data binding markup, so the
        // next line falls back to plain inflation.
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        View root = binding != null ? binding.getRoot() : inflater.inflate(getLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, root);

        // Same order as BaseActivity.onCreate: setup, host, binding, then the view model's onCreate.
        V viewModel = getViewModel();
        if (viewModel != null) {
            viewModel.ensureSetup();
            // setData gets the host only when it can navigate activities; setActivity always gets
            // it.
            if (getActivity() instanceof IActivityNavigator) {
                viewModel.setData(getActivity());
            }
            viewModel.setActivity(getActivity());
            if (binding != null) {
                binding.setVariable(getBindingVariable(), viewModel);
                binding.executePendingBindings();
            }
            viewModel.onCreate();
        }
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The hooks run before delivery, so views and view-model subscriptions exist when onResult
        // fires.
        setupViews();
        bindViewModel();
        deliverNavigationData();
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getViewModel() != null) {
            getViewModel().onStart();
        }
    }

    @Override
    public void onResume() {
        if (getViewModel() != null) {
            getViewModel().onResume();
        }
        super.onResume();
    }

    @Override
    public void onPause() {
        if (getViewModel() != null) {
            getViewModel().onPause();
        }
        super.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
        if (getViewModel() != null) {
            getViewModel().onStop();
        }
    }

    @Override
    public void onDestroyView() {
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        if (getViewModel() != null) {
            getViewModel().onDestroy();
        }
        super.onDestroy();
    }
}
