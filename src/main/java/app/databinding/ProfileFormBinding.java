/*
 * Declares the base for a binding over a profile form. It holds final references to twenty views
 * and a TherapyDetailViewModel field for subclasses. The views include two expandable sections
 * with their icons, four check boxes, a list, a scroll container and save, cancel and action
 * buttons. The only logic is the constructor, which forwards the binding component, root and field
 * count to ViewDataBinding and stores each view.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.presenter.TherapyDetailViewModel;

import com.google.android.material.textfield.TextInputEditText;

import net.cachapa.expandablelayout.ExpandableLayout;

public abstract class ProfileFormBinding extends ViewDataBinding {

    // Views
    public final View rootView;
    public final ExpandableLayout expandableFirst;
    public final ImageView expandIcon;
    public final LinearLayout genericFieldsLayout;
    public final TextView titleLabel;
    public final RecyclerView patientList;
    public final Button cancelButton;
    public final TextInputEditText inputField;
    public final ExpandableLayout expandableSecond;
    public final ImageView expandIconSecond;
    public final LinearLayout secondaryLayout;
    public final TextView secondaryLabel;
    public final Button saveButton;
    public final NestedScrollView scrollContainer;
    public final CheckBox checkFirst;
    public final Button actionButton;
    public final CheckBox checkSecond;
    public final CheckBox checkThird;
    public final TextView infoLabel;
    public final CheckBox checkFourth;

    // ViewModel instance
    protected TherapyDetailViewModel viewModel;

    /**
     * rootView is a separate parameter from root: root goes to ViewDataBinding, while rootView is
     * stored as given, so the two may differ. Arguments bind by position and none is checked for
     * null. Swapping two arguments of the same type, such as the Buttons or CheckBoxes, still
     * compiles but stores each view in the other's field.
     */
    protected ProfileFormBinding(Object bindingComponent, View root, int localFieldCount,
                                 View rootView, ExpandableLayout expandableFirst, ImageView expandIcon,
                                 LinearLayout genericFieldsLayout, TextView titleLabel,
                                 RecyclerView patientList, Button cancelButton,
                                 TextInputEditText inputField, ExpandableLayout expandableSecond,
                                 ImageView expandIconSecond, LinearLayout secondaryLayout,
                                 TextView secondaryLabel, Button saveButton,
                                 NestedScrollView scrollContainer, CheckBox checkFirst,
                                 Button actionButton, CheckBox checkSecond, CheckBox checkThird,
                                 TextView infoLabel, CheckBox checkFourth) {
        super(bindingComponent, root, localFieldCount);
        this.rootView = rootView;
        this.expandableFirst = expandableFirst;
        this.expandIcon = expandIcon;
        this.genericFieldsLayout = genericFieldsLayout;
        this.titleLabel = titleLabel;
        this.patientList = patientList;
        this.cancelButton = cancelButton;
        this.inputField = inputField;
        this.expandableSecond = expandableSecond;
        this.expandIconSecond = expandIconSecond;
        this.secondaryLayout = secondaryLayout;
        this.secondaryLabel = secondaryLabel;
        this.saveButton = saveButton;
        this.scrollContainer = scrollContainer;
        this.checkFirst = checkFirst;
        this.actionButton = actionButton;
        this.checkSecond = checkSecond;
        this.checkThird = checkThird;
        this.infoLabel = infoLabel;
        this.checkFourth = checkFourth;
    }
}
