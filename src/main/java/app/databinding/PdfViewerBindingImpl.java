/*
 * Binds the PDF viewer layout. The constructor finds the title label, PDF view and exit button by
 * id and hands them to the superclass. After that the binding stays inert: setViewModel stores its
 * ActivityFinishViewModel without marking anything dirty, and the only pending pass is the one
 * from invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.pelvano.intercheck.R;

/**
 * Has no observables and no binding expressions; executeBindings() only clears the flags.
 */
public class PdfViewerBindingImpl extends PdfViewerBinding  {

    /**
     * Fills indexes 1 to 3 of the four-slot bindings array; index 0 is the LinearLayout root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.pdf_viewer_title_lbl, 1);
        sViewsWithIds.put(R.id.pdf_viewer_layout, 2);
        sViewsWithIds.put(R.id.pdf_viewer_exit_btn, 3);
    }
    // views
    private final android.widget.LinearLayout rootLayout;

    public PdfViewerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 4 is the bindings array length, covering indexes 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private PdfViewerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots are declared, which fits onFieldChange handling no slot.
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[3]
                , (com.github.barteksc.pdfviewer.PDFView) bindings[2]
                , (android.widget.TextView) bindings[1]
                );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the full-rebind bit. It only keeps hasPendingBindings true until
            // executeBindings clears it.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 1 is accepted; any other id returns false.
        if (1 == variableId) {
            setViewModel((app.presenter.ActivityFinishViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(app.presenter.ActivityFinishViewModel ViewModel) {
        // Stores the view model only. No dirty bit is set and no rebind is requested, so setting
        // it changes no view.
        this.mViewModel = ViewModel;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): full rebind
    flag mapping end*/
}
