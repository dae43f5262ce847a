/*
 * Binds a profile screen whose ConstraintLayout root holds a header (toolbar, title and edit
 * icon), a scrolling ConstraintLayout, an export button and a FrameLayout banner. The scrolling
 * part contains an avatar card and texts for name, age, weight, height and gender. All of these
 * are passed to ToolbarActionsBinding. Construction fills a 15-slot array by id, clears the root's
 * layout tag, registers the binding on the root and marks it dirty so a rebind is scheduled.
 * executeBindings then just clears dirtyFlags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.belsatec.bloodpressuremonitor.bpmonitor.R;

public class ProfileBinding extends ToolbarActionsBinding {

    public static final SparseIntArray viewIndexMap = new SparseIntArray();

    public long dirtyFlags = -1;

    public ProfileBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // 15 slots cover the root at 0 and ids 1 to 14.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 15, null, viewIndexMap));
    }

    // bindings holds the layout's views, indexed as in viewIndexMap
    private ProfileBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slots go out of order: appBarLayout2 (1), banner (14), btnExport (13), cardView (6),
        // clMainScroll (5), ivAvatar (7), ivEdit (4), toolbar (2), then tvAge (9), tvGender (12),
        // tvHeight (11), tvName (8), tvSetting (3), tvWeight (10). tvName and tvSetting are cast
        // to MaterialTextView, the other texts to TextView.
        super(bindingComponent, view, 0, (RelativeLayout) bindings[1],
                (FrameLayout) bindings[14], (MaterialButton) bindings[13],
                (CardView) bindings[6], (ConstraintLayout) bindings[5],
                (ImageView) bindings[7], (AppCompatImageView) bindings[4],
                (Toolbar) bindings[2], (TextView) bindings[9],
                (TextView) bindings[12], (TextView) bindings[11],
                (MaterialTextView) bindings[8], (MaterialTextView) bindings[3],
                (TextView) bindings[10]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // After this, DataBindingUtil.getBinding on the root view returns this ProfileBinding.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reads under the same lock that executeBindings and invalidateAll use when writing.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    static {
        // Adding a view here means raising the 15 passed to mapBindings and adding a matching cast
        // in the constructor.
        viewIndexMap.put(R.id.appBarLayout2, 1);
        viewIndexMap.put(R.id.toolbar, 2);
        viewIndexMap.put(R.id.tvSetting, 3);
        viewIndexMap.put(R.id.ivEdit, 4);
        viewIndexMap.put(R.id.clMainScroll, 5);
        viewIndexMap.put(R.id.cardView, 6);
        viewIndexMap.put(R.id.ivAvatar, 7);
        viewIndexMap.put(R.id.tvName, 8);
        viewIndexMap.put(R.id.tvAge, 9);
        viewIndexMap.put(R.id.tvWeight, 10);
        viewIndexMap.put(R.id.tvHeight, 11);
        viewIndexMap.put(R.id.tvGender, 12);
        viewIndexMap.put(R.id.btnExport, 13);
        viewIndexMap.put(R.id.banner, 14);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no field change ever marks this binding dirty.
        return false;
    }
}
