/*
 * Binds the alarm settings screen to AlarmFragmentBinding. A 14-slot array is filled by id from
 * the static table, with slot 0 being the root ConstraintLayout, and thirteen of those views are
 * passed positionally to the base constructor. The root itself is not passed; only its tag is
 * cleared. Afterwards a single dirty bit is set by invalidateAll and cleared by executeBindings,
 * since there are no variables or observed fields.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.belsatec.bloodpressuremonitor.bpmonitor.R;

public class SettingsBinding extends AlarmFragmentBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        // Five label TextViews (slots 9 to 13) sit alongside the toolbar, list, banner, background
        // view and add button. Each slot must be unique and under 14.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout2, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.tvSetting, 3);
        sViewsWithIds.put(R.id.ivRemoveAds, 4);
        sViewsWithIds.put(R.id.rcvAlarm, 5);
        sViewsWithIds.put(R.id.banner, 6);
        sViewsWithIds.put(R.id.backgroundView, 7);
        sViewsWithIds.put(R.id.fabAdd, 8);
        sViewsWithIds.put(R.id.tvCustomLabel, 9);
        sViewsWithIds.put(R.id.tvExercise, 10);
        sViewsWithIds.put(R.id.tvWakeup, 11);
        sViewsWithIds.put(R.id.tvMedicine, 12);
        sViewsWithIds.put(R.id.tvBloodPressure, 13);
    }

    public SettingsBinding(DataBindingComponent bindingComponent, View root) {
        // 14 is the root plus 13 mapped ids; null means there are no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }
    private SettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order differs from slot order. For example, tvBloodPressure is slot 13 yet is
        // the first TextView passed, while tvCustomLabel at slot 9 comes second.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            , (android.view.View) bindings[7]
            , (android.widget.FrameLayout) bindings[6]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[8]
            , (com.airbnb.lottie.LottieAnimationView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Tagging root under R.id.dataBinding lets DataBindingUtil.getBinding return this binding.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single dirty bit is set under the lock before the rebind is requested.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resetting the flag is the entire pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // There are no variables, so every id is accepted without effect.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
