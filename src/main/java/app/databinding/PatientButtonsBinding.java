/*
 * Declares the base for a binding of a layout with a back button, a button bar, two buttons, a
 * content frame and a status label, plus the NewTherapyPresenter it is bound to. A subclass
 * supplies every view through the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.presenter.NewTherapyPresenter;

public abstract class PatientButtonsBinding extends ViewDataBinding {

    // View references
    public final ImageButton backButton;
    public final TextView statusLabel;
    public final LinearLayout buttonBar;
    public final Button primaryButton;
    public final FrameLayout contentFrame;
    public final Button secondaryButton;

    // ViewModel instance
    protected NewTherapyPresenter viewModel;

    /**
     * Views are matched by parameter position, which differs from the field order. localFieldCount
     * is handed to ViewDataBinding unchanged.
     */
    protected PatientButtonsBinding(Object bindingComponent, View root, int localFieldCount,
                                    ImageButton backButton, LinearLayout buttonBar, Button primaryButton,
                                    FrameLayout contentFrame, Button secondaryButton, TextView statusLabel) {
        super(bindingComponent, root, localFieldCount);
        this.backButton = backButton;
        this.buttonBar = buttonBar;
        this.primaryButton = primaryButton;
        this.contentFrame = contentFrame;
        this.secondaryButton = secondaryButton;
        this.statusLabel = statusLabel;
    }
}
