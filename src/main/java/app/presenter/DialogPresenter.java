/*
 * Base presenter that shows alert and progress dialogs and turns request errors into generic
 * messages for its subclasses. Each dialog is built inside a Runnable handed to
 * ThreadUtils.runOnUiThread, and exceptions thrown while building it are logged rather than passed
 * on. showDialog and showDialogWithButton both reduce to showDialogWithButtons, which styles the
 * dialog with applyDialogTypeface after showing it. One progress dialog is kept in a field shared
 * by showProgress and dismissProgress, so a second showProgress updates the open dialog instead of
 * stacking another.
 */
package app.presenter;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.util.Log;
import android.widget.Button;
import android.widget.TextView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.JsonSyntaxException;
import com.pelvano.intercheck.R;
import com.pelvano.intercheck.model.data_structures.ApiError;
import com.pelvano.intercheck.services.activitynavigator.IActivityNavigator;
import com.pelvano.intercheck.services.api.IApiService;
import com.pelvano.intercheck.services.cache.ICacheService;
import com.pelvano.intercheck.services.fragmentnavigator.IFragmentNavigator;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.List;

import utils.FontUtils;
import utils.ThreadUtils;

public class DialogPresenter extends BaseViewModel<IActivityNavigator> {

    public FirebaseAnalytics analytics;

    /**
     * Null while no progress dialog is open; set by showProgress and cleared by dismissProgress.
     */
    private ProgressDialog progressDialog = null;
    private static final String TAG = "n";

    public DialogPresenter(Context context, IFragmentNavigator navigator, IApiService ApiService, ICacheService cacheService) {
        super(context, navigator, ApiService, cacheService);
        // Collection is switched on each time a presenter of this family is constructed.
        analytics = FirebaseAnalytics.getInstance(context);
        analytics.setAnalyticsCollectionEnabled(true);
    }

    /**
     * The element type is inferred from the caller's target type. Because of erasure, a wrong type
     * is not caught here; it fails with ClassCastException where an element is later used as that
     * type.
     */
    @SuppressWarnings("unchecked")
    protected <T extends List<?>> T castToList(Object object){
        return (T) object;
    }

    /**
     * Variant for callers outside a login flow, so any dialog chosen by shouldShowErrorDialog is
     * shown.
     */
    protected boolean shouldShowError(Throwable error){
        return shouldShowErrorDialog(error,false);
    }


    // Returns true when no generic error message covers the error, so the caller may show its own
    protected boolean shouldShowErrorDialog(Throwable error,boolean authentication){
        // A null error shows nothing and returns true.
        boolean unhandled = true;
        if(error != null) {
            // From here each recognised case returns false, meaning a generic dialog covers it.
            // The authentication flag only suppresses the dialog, never the return value.
            unhandled = false;
            if (error instanceof ApiError) {
                if (error instanceof ApiError.UnauthorizedError || error instanceof ApiError.TokenCreationError) {
                    if(!authentication) {
                        showDialog(getString(R.string.generic_error_title), getString(R.string.generic_authentication_error));
                    }
                }else if(error instanceof ApiError.NoValidParametersError || error instanceof ApiError.InvalidParametersError){
                    if(!authentication) {
                        showDialog(getString(R.string.generic_error_title), getString(R.string.generic_data_error_message));
                    }
                } else {
                    // ApiError subtypes not listed above get no dialog and return true, which
                    // leaves the message to the caller.
                    unhandled = true;
                }
            } else if (error instanceof UnknownHostException || error instanceof SocketTimeoutException) {
                if(!authentication) {
                    showDialog(getString(R.string.generic_error_title), getString(R.string.network_unavailable_error));
                }
            } else if (error instanceof JsonSyntaxException || error instanceof ConnectException) {
                if(!authentication) {
                    showDialog(getString(R.string.generic_error_title), getString(R.string.generic_error_whithout_message));
                }
            }else{
                // Any other Throwable gets the generic dialog and still returns true. Example: an
                // IllegalStateException prints its stack trace, shows
                // generic_error_whithout_message when authentication is false, and the caller also
                // receives true.
                error.printStackTrace();
                if(!authentication) {
                    showDialog(getString(R.string.generic_error_title), getString(R.string.generic_error_whithout_message));
                }
                unhandled = true;
            }
        }
        return unhandled;
    }

    /**
     * Must run after show, because the message and button views are only created then. The message
     * and both buttons get the regular face, and the title gets the title face.
     */
    private void applyDialogTypeface(AlertDialog dialog){

        TextView message = (TextView) dialog.getWindow().findViewById(android.R.id.message);
        // android.R.id.button1 and button2 are the platform ids of the positive and negative
        // buttons.
        TextView button1 = (Button) dialog.getWindow().findViewById(android.R.id.button1);
        TextView button2 = (Button) dialog.getWindow().findViewById(android.R.id.button2);

        Typeface titleFace = FontUtils.getTitleTypeface(getContext());
        Typeface bodyFace = FontUtils.getRegularTypeface(getContext());

        message.setTypeface(bodyFace);
        button1.setTypeface(bodyFace);
        button2.setTypeface(bodyFace);
        // The title view has no public id, so it is looked up by name. getIdentifier returns 0
        // when the name is missing, and the check below turns that into a no-op.
        int i = context.getResources().getIdentifier("alertTitle", "id", "android");
        if(i > 0) {
            TextView mAlertTitle = (TextView) dialog.findViewById(i);
            if (mAlertTitle != null) {
                mAlertTitle.setTypeface(titleFace);
            }
        }
    }


    /**
     * Leads to a single OK button that closes the dialog, with no listener attached.
     */
    public void showDialog(String title, String message){
        showDialogWithButton(title,message,null,null);
    }

    /**
     * The given label becomes the positive button while the negative side still falls back to OK,
     * so a non-null buttonTitle gives two buttons.
     */
    public void showDialogWithButton(String title, String message, String buttonTitle, DialogInterface.OnClickListener listener){
       showDialogWithButtons(title, message, null, null, buttonTitle, listener);
    }

    /**
     * A null title leaves the dialog untitled, and a null negative label falls back to generic_ok.
     * The negative button is therefore always present, while the positive one appears only when
     * its label is given.
     */
    public void showDialogWithButtons(String title, String message, String negativeButton, DialogInterface.OnClickListener onNegativeClickListener,String positiveButton, DialogInterface.OnClickListener onPositiveClickListener){
        ThreadUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    AlertDialog alert = new AlertDialog.Builder(getActivity())
                            .setMessage(message)
                            .create();
                    if (title != null) {
                        alert.setTitle(title);
                    }
                    if (negativeButton != null) {
                        alert.setButton(DialogInterface.BUTTON_NEGATIVE, negativeButton, onNegativeClickListener);
                    } else {
                        alert.setButton(DialogInterface.BUTTON_NEGATIVE, getString(R.string.generic_ok), onNegativeClickListener);
                    }
                    if (positiveButton != null) {
                        alert.setButton(DialogInterface.BUTTON_POSITIVE, positiveButton, onPositiveClickListener);
                    }
                    alert.show();
                    applyDialogTypeface(alert);
                } catch (Exception ex) {
                    Log.w(TAG, "Errore durante la visualizzaione del dialog", ex);
                }
            }
        });

    }

    /**
     * A null title or message keeps whatever text the reused dialog already had.
     */
    public void showProgress(String title, String message){
        ThreadUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try{
                    if(progressDialog == null) {
                        progressDialog = new ProgressDialog(getActivity());
                    }
                    if(title != null) {
                        progressDialog.setTitle(title);
                    }
                    if(message != null) {
                        progressDialog.setMessage(message);
                    }
                    progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                    progressDialog.setIndeterminate(true);
                    progressDialog.show();
                    // ProgressDialog extends AlertDialog, so it goes through the same typeface
                    // pass.
                    applyDialogTypeface(((AlertDialog) progressDialog));
                }catch(Exception ex){
                    Log.w(TAG,"Errore durante la visualizzazione del progress dialog", ex);
                }
            }
        });
    }

    public void dismissProgress(){
        ThreadUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try{
                    if(progressDialog != null) {
                        progressDialog.dismiss();
                        // Clearing the field makes the next showProgress build a fresh dialog.
                        // With nothing open, this call does nothing.
                        progressDialog = null;
                    }
                }catch(Exception ex){
                    Log.w(TAG,"Errore durante il nascondimento del progress dialog", ex);
                }
            }
        });
    }

}
