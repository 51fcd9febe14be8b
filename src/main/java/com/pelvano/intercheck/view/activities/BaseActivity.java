/*
 * Base for the app's data-bound screens. On create it runs injection, records itself as the
 * application's current activity, prepares the view model and binds it into the layout the
 * subclass names, then loads fonts and colours the system bars. Each lifecycle callback is
 * forwarded to the view model, and the activity stays registered on the default EventBus from
 * onStart to onStop. It implements the navigator interface by starting activities with clear-top
 * and single-top flags, optionally finishing itself. It also offers alert dialogs styled with the
 * loaded fonts, keyboard and progress-dialog hiding, and fragment replacement.
 */
package com.pelvano.intercheck.view.activities;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import base.AppActivity;

import com.pelvano.intercheck.IntercheckApp;
import com.pelvano.intercheck.R;
import com.pelvano.intercheck.services.activitynavigator.IActivityNavigator;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;

import fragmentinjection.HasFragmentInjector;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import supportinjection.ActivityInjection;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;

import utils.FontUtils;
import utils.ThreadUtils;

import app.presenter.BaseViewModel;

public abstract class BaseActivity<T extends ViewDataBinding, V extends BaseViewModel> extends AppActivity implements IActivityNavigator, HasFragmentInjector {
    /**
     * Log tag used only when showing a dialog fails.
     */
    private static final String TAG = "a";

    /**
     * Package-private so BaseActivityInjector can assign it. It stays null until injection runs
     * and is what fragmentInjector returns.
     */
    DispatchingAndroidInjector<Fragment> androidInjector;

    private T binding;
    /**
     * Cached view model that setupBinding binds into the layout. It is filled from getViewModel()
     * only while it is still null.
     */
    private V viewModel;
    private ProgressDialog progressDialog = null;

    protected Typeface typefaceRegular = null;
    protected Typeface typefaceTitle = null;
    protected Typeface typefaceBold = null;
    protected Typeface typefaceItalic = null;
    protected Typeface typefaceLight = null;

    public abstract V getViewModel();
    public abstract int getLayoutId();
    /**
     * Id of the layout variable that setupBinding assigns the view model to.
     */
    public abstract int getBindingVariable();

    /**
     * Shared body of the four plain openActivity overloads. setFlags replaces any earlier flags on
     * the intent. CLEAR_TOP with SINGLE_TOP reuses an existing instance of the target in the task:
     * the screens above it are removed and it receives the intent instead of being recreated.
     */
    private void launchActivity(Class activityClass, boolean finishActivity, Bundle extras){
        Intent i = new Intent(this, activityClass);

        if(extras != null){
            i.putExtras(extras);
        }

        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(i);

        if(finishActivity){
            finish();
        }
    }

    /**
     * Runs from onCreate after the view model has been set up, so the layout binds an already
     * prepared object. onBindingReady is the subclass hook that runs once the pending bindings
     * have been executed.
     */
    private void setupBinding() {
        binding = DataBindingUtil.setContentView(this, getLayoutId());
        viewModel =  viewModel == null ? getViewModel() : viewModel;
        binding.setVariable(getBindingVariable(), viewModel);
        binding.executePendingBindings();
        onBindingReady();
    }

    private void applyDefaultWindowStyle(){
        applyWindowStyle(0);
    }

    /**
     * Clears the application's current activity only while it is still this one. When A opens B,
     * B's onCreate and onResume register B before A's onPause or onDestroy, if A is still the
     * registered activity, reaches here. In that case the check leaves B in place instead of
     * wiping it.
     */
    private void clearApplicationActivity(){
        if(equals(((IntercheckApp)getApplicationContext()).getCurrentActivity())){
            ((IntercheckApp)getApplicationContext()).setCurrentActivity(null);
        }
    }

    /**
     * Looks up the dialog's message and button views in its window, so it must run after show(),
     * once those views exist. A lookup failure throws inside showAlertDialog's try and is only
     * logged.
     */
    private void applyDialogTypeface(AlertDialog dialog){
        TextView mMessageView = (TextView) dialog.getWindow().findViewById(android.R.id.message);
        Button mButtonView1;
        Button mButtonView2;

        mButtonView1 = (Button)dialog.getWindow().findViewById(android.R.id.button1);
        mButtonView2 = (Button)dialog.getWindow().findViewById(android.R.id.button2);

        mMessageView.setTypeface(typefaceRegular);
        mButtonView1.setTypeface(typefaceRegular);
        mButtonView2.setTypeface(typefaceRegular);

        // Applichiamo il typefaceTitle solo al titolo
        final int titleID = this.getResources().getIdentifier("alertTitle", "id", "android");
        if (titleID > 0){
            final TextView tvTitle = dialog.findViewById(titleID);
            if (tvTitle != null) {
                tvTitle.setTypeface(typefaceTitle);
            }
        }
    }

    public void hideProgressDialog(){
        ThreadUtils.runOnUiThread(new Runnable()
        {
            @Override
            public void run()
            {
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            }
        });
    }

    /**
     * Returns a new instance on each call, so callers never share one SimpleDateFormat.
     * SimpleDateFormat is not thread-safe. Day 5 of month 3 formats as "05 - 03 - " followed by
     * the four-digit year.
     */
    public DateFormat getDateFormat() {
        return new SimpleDateFormat("dd - MM - yyyy", Locale.getDefault());
    }

    public void hideKeyboard() {
        View view = findViewById(android.R.id.content);
        if (view != null) {
            InputMethodManager inputMethodManager =
                    (InputMethodManager)getSystemService(
                            Activity.INPUT_METHOD_SERVICE);
            if (inputMethodManager != null) {
                inputMethodManager.hideSoftInputFromWindow(
                        view.getWindowToken(), 0);
            }
        }
    }

    public void injectActivity() {
        ActivityInjection.inject(this);
    }

    /**
     * Zero means "use the default light blue", so a fully transparent colour (0x00000000) cannot
     * be requested through this method.
     */
    public void applyWindowStyle(int optionColor){

        Window window = getWindow();

        // Clear the translucent status flag so the status bar color below is drawn
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        // setStatusBarColor only takes effect while this flag is set.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        int statusColorTmp = optionColor == 0 ? (ContextCompat.getColor(this, R.color.intercheck_light_blue)) : optionColor;
        window.setStatusBarColor(statusColorTmp);
        window.setNavigationBarColor(Color.DKGRAY);
    }

    protected void onBindingReady() { }

    public void showDialog(String title, String message) {
        showDialog(title, message,null, null);
    }

    /**
     * For example, showDialog("T", "M", "Retry", l) yields a negative button reading generic_ok
     * with no listener, plus a positive "Retry" button calling l.
     */
    public void showDialog(String title, String message, String buttonText, DialogInterface.OnClickListener buttonListener) {
        showAlertDialog(title, message, null, null, buttonText, buttonListener);
    }

    /**
     * The negative button is always added, falling back to the generic_ok string when button1 is
     * null. The positive button is added only when button2 is given. The whole build runs inside a
     * Runnable handed to ThreadUtils.runOnUiThread.
     */
    public void showAlertDialog(final String title, final String message, final String button1, final DialogInterface.OnClickListener listener1, final String button2, final DialogInterface.OnClickListener listener2) {
        ThreadUtils.runOnUiThread(new Runnable()
        {
            @Override
            public void run()
            {
                try {
                    AlertDialog dialog = new AlertDialog.Builder(BaseActivity.this).setMessage(message).create();
                    if (title != null) {
                        dialog.setTitle(title);
                    }
                    if (button1 != null) {
                        dialog.setButton(AlertDialog.BUTTON_NEGATIVE, button1, listener1);
                    } else {
                        dialog.setButton(AlertDialog.BUTTON_NEGATIVE, getString(R.string.generic_ok), listener1);
                    }
                    if (button2 != null) {
                        dialog.setButton(AlertDialog.BUTTON_POSITIVE, button2, listener2);
                    }

                    dialog.show();
                    // Fonts are applied after show() because the dialog's views are created when
                    // it is shown.
                    applyDialogTypeface(dialog);
                } catch (Exception e){
                    Log.w(TAG,"Errore durante la visualizzaione del dialog",e);
                }
            }
        });
    }

    protected void replaceFragment(int containerId, Fragment fragment) {
        // Skipped while the activity is finishing, so no transaction is committed for a screen
        // that is going away.
        if (!isFinishing() && getSupportFragmentManager() != null) {
            getSupportFragmentManager()
                .beginTransaction()
                .replace(containerId, fragment)
                .commit();
        }
    }

    @Override
    public AndroidInjector<Fragment> fragmentInjector() {
        return androidInjector;
    }

    // Activity methods
    // -----------------------------------------------------------------------------------------------------------------

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // Injection runs before super.onCreate and before the first getViewModel() call, so fields
        // assigned during injection are already set when they are read.
        injectActivity();

        super.onCreate(savedInstanceState);

        ((IntercheckApp)getApplicationContext()).setCurrentActivity(this);

        // These calls go to getViewModel() each time rather than to the cached field. The setup
        // therefore lands on whatever instance getViewModel() returns at that moment.
        getViewModel().ensureSetup();
        getViewModel().setData(this);
        getViewModel().setActivity(this);
        setupBinding();

        getViewModel().onCreate();

        // Loaded only after setupBinding and the view model's onCreate, so onBindingReady and that
        // onCreate still see these fields as null.
        typefaceTitle = FontUtils.getTitleTypeface(this);
        typefaceRegular = FontUtils.getRegularTypeface(this);
        typefaceBold = FontUtils.getBoldTypeface(this);
        typefaceItalic = FontUtils.getItalicTypeface(this);
        typefaceLight = FontUtils.getLightTypeface(this);

        applyDefaultWindowStyle();
    }

    @Override
    protected void onDestroy() {

        hideProgressDialog();
        getViewModel().onDestroy();
        clearApplicationActivity();
        super.onDestroy();
    }

    @Subscribe
    public void onEvent(Object event) {
        // Virtual; override to catch message
    }

    @Override
    protected void onPause() {

        clearApplicationActivity();
        getViewModel().onPause();
        super.onPause();
    }

    @Override
    protected void onResume() {

        ((IntercheckApp)getApplicationContext()).setCurrentActivity(this);
        getViewModel().onResume();
        super.onResume();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {

        //Workaround for bug 19917
        outState.putString("WORKAROUND_FOR_BUG_19917_KEY", "WORKAROUND_FOR_BUG_19917_VALUE");
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Paired with unregister in onStop. Registering the same object twice makes EventBus
        // throw, so the two calls must stay balanced.
        EventBus.getDefault().register(this);
        getViewModel().onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
        getViewModel().onStop();
    }

    // IActivityNavigator methods
    // -----------------------------------------------------------------------------------------------------------------

    @Override
    public void openActivity(Class c) {
        // Overloads without a finish argument default to finishing this activity.
        launchActivity(c, true, null);
    }

    @Override
    public void openActivity(Class c, boolean finish) {
        launchActivity(c, finish, null);
    }

    @Override
    public void openActivity(Class c, Bundle b) {
        launchActivity(c, true, b);
    }

    @Override
    public void openActivity(Class c, boolean finish, Bundle b){
        launchActivity(c, finish, b);
    }

    /**
     * Unlike launchActivity, this uses addFlags and grants the target read access to
     * targetFileUri. extraFile is passed as the MIME type, and it is set only when a URI is given.
     */
    @Override
    public void openActivity(Class c, boolean finish, Bundle b, Uri targetFileUri, String extraFile){
        Intent i = new Intent(this, c);

        if(targetFileUri != null) {
            i.setDataAndType(targetFileUri, extraFile);
        }
        if(b != null){
            i.putExtras(b);
        }

        i.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(i);

        if(finish){
            finish();
        }
    }
}
