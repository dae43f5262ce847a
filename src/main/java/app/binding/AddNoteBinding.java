/*
 * Binds the note-entry layout to AddNoteBaseBinding. viewIds maps each layout id to a slot, and
 * the public constructor has ViewDataBinding.mapBindings fill a 15-slot array from the inflated
 * tree. The private constructor then casts those slots into the base fields. No variables or
 * observable fields are bound, so executeBindings only clears dirtyFlags. invalidateAll sets that
 * flag and hasPendingBindings reads it, each under the object's monitor.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.belsatec.bloodpressuremonitor.bpmonitor.R;

public class AddNoteBinding extends AddNoteBaseBinding {

/**
 * Slot numbers start at 1 because slot 0 holds the root view. The largest slot, 14, plus one gives
 * the array size of 15 used below.
 */
public static final android.util.SparseIntArray viewIds;
static {
    viewIds = new android.util.SparseIntArray();
    viewIds.put(R.id.appBarLayout2, 1);
    viewIds.put(R.id.toolbar, 2);
    viewIds.put(R.id.ivRemoveAds, 3);
    viewIds.put(R.id.clMain, 4);
    viewIds.put(R.id.imageView3, 5);
    viewIds.put(R.id.tv_dateAndTime, 6);
    viewIds.put(R.id.clDateAndTime, 7);
    viewIds.put(R.id.tvTime, 8);
    viewIds.put(R.id.view3, 9);
    viewIds.put(R.id.tvDate, 10);
    viewIds.put(R.id.tvNote, 11);
    viewIds.put(R.id.textInputLayout, 12);
    viewIds.put(R.id.edtNote, 13);
    viewIds.put(R.id.btnSave, 14);
}
/**
 * Starts at -1, with every bit set, so the binding counts as pending until the first
 * executeBindings clears it to 0.
 */
public long dirtyFlags = -1L;
public AddNoteBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 15, null, viewIds));
}
private AddNoteBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 means no observable fields are tracked. Each cast must match the view type at that
    // slot in the layout; for example, slot 14 (btnSave) must be a MaterialButton.
    super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[13]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[11]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (android.view.View) bindings[9]
    );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Registering this binding on the root lets DataBindingUtil.getBinding return it later for
        // the same view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
                dirtyFlags = 0L;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
