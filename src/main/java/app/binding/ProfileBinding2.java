/*
 * Binds the edit-profile form, which has no variables or observed fields. The public constructor
 * walks the layout into a 23-slot array, casts slots 1 to 22 to their widget types and passes them
 * to FormBaseBinding. It then registers itself on the root and schedules a first pass. mDirtyFlags
 * is the only state: invalidateAll sets it, executeBindings clears it and hasPendingBindings reads
 * it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belsatec.bloodpressuremonitor.bpmonitor.R;

/**
 * Binds fragment_edit_user_information: slot 0 is the root ScrollView, slots 1 to 22 follow the order of FormBaseBinding's parameters.
 */
public class ProfileBinding2 extends FormBaseBinding {

    /**
     * The slot numbers match the argument positions in the constructor below, so a new view needs
     * a new id here, a larger count in mapBindings and a cast in the same position.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.appBarLayout, 1);
        viewIds.put(R.id.banner, 2);
        viewIds.put(R.id.btnSave, 3);
        viewIds.put(R.id.cardView, 4);
        viewIds.put(R.id.constraintLayout, 5);
        viewIds.put(R.id.edtAge, 6);
        viewIds.put(R.id.edtGender, 7);
        viewIds.put(R.id.edtHeight, 8);
        viewIds.put(R.id.edtInch, 9);
        viewIds.put(R.id.edtName, 10);
        viewIds.put(R.id.edtWeight, 11);
        viewIds.put(R.id.flAvatar, 12);
        viewIds.put(R.id.ivAvatar, 13);
        viewIds.put(R.id.ivDropdownGender, 14);
        viewIds.put(R.id.ivDropdownHeight, 15);
        viewIds.put(R.id.ivDropdownWeight, 16);
        viewIds.put(R.id.llGender, 17);
        viewIds.put(R.id.llHeight, 18);
        viewIds.put(R.id.llWeight, 19);
        viewIds.put(R.id.toolbar, 20);
        viewIds.put(R.id.tvAvatar, 21);
        viewIds.put(R.id.tvTitle, 22);
    }

    /**
     * Starts at -1 (all bits set), but the constructor's invalidateAll sets it to 1 at once; any
     * non-zero value counts as pending.
     */
    public long mDirtyFlags = -1L;

    public ProfileBinding2(DataBindingComponent bindingComponent, View root) {
        // 23 is one more than the highest slot, 22, because slot 0 is the root; null means no
        // included layouts are bound.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, null, viewIds));
    }

    private ProfileBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the widget at that id in the layout, or construction throws
        // ClassCastException; the local field count of 0 means no observable objects are watched.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[7]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[8]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[9]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[10]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[11]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[19]
            , (androidx.appcompat.widget.Toolbar) bindings[20]
            , (com.google.android.material.textview.MaterialTextView) bindings[21]
            , (com.google.android.material.textview.MaterialTextView) bindings[22]
            );
        ((android.widget.ScrollView) bindings[0]).setTag(null);
        // After the root's tag is cleared, storing this binding under R.id.dataBinding lets it be
        // found from the root view later.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // With no expressions to evaluate, executing only marks the binding clean, and
            // hasPendingBindings stays false until the next invalidateAll.
            mDirtyFlags = 0;
        }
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
