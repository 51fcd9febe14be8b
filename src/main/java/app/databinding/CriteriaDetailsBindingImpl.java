/*
 * Binds a layout rooted in a LinearLayout to CriteriaDetailsBinding: the static table maps three
 * view ids to slots 1 to 3 of the array that mapBindings fills, and the constructor casts each
 * slot into the inherited view fields. A dirty flag, guarded by the object's lock, starts at -1,
 * is set by markDirty, cleared by executeBindings and read by hasPendingBindings; no view is
 * updated from the view model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvano.intercheck.R;

import app.presenter.SimplePresenter;

public class CriteriaDetailsBindingImpl extends CriteriaDetailsBinding  {

    // View ids mapped to their index in the bindings array
    private static final SparseIntArray viewsWithIds;

    private final LinearLayout rootLayout;
    private long dirtyFlags = -1;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.criteria_details_title, 1);
        viewsWithIds.put(R.id.criteria_details_recycler_view, 2);
        viewsWithIds.put(R.id.criteria_details_back_btn, 3);
    }

    public CriteriaDetailsBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Four slots are requested: slot 0 for the root and slots 1 to 3 for the mapped ids, so
        // adding a fourth id to the table needs a larger count here.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, viewsWithIds));
    }

    private CriteriaDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[3]
            , (RecyclerView) bindings[2]
            , (TextView) bindings[1]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        markDirty();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is accepted and cast to SimplePresenter, so an object of another type
        // throws ClassCastException; any other id leaves the binding unchanged and returns false.
        if (1 == variableId) {
            setViewModel((SimplePresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void markDirty() {
        synchronized(this) {
            dirtyFlags = 2;
        }
        requestRebind();
    }

    public void setViewModel(SimplePresenter Model) {
        this.viewModel = Model;
    }

    @Override
    protected void executeBindings()  {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
}
