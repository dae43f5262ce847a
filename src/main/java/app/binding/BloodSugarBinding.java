/*
 * Binds a screen whose scroll area includes a separate content_blood_sugar layout, and keeps that
 * included binding in step with this one. The public constructor maps nine slots using both the id
 * table and the includes table. Slot 0 is the root ConstraintLayout, slot 1 is the
 * NestedScrollView that hosts the include, slot 2 is the included binding, and slots 3 to 8 are
 * the app bar, toolbar, name text, remove-ads animation, add button and banner. Each lifecycle
 * call updates dirtyFlags under the lock and then forwards to the included binding.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textview.MaterialTextView;
import com.belsatec.bloodpressuremonitor.bpmonitor.R;

public class BloodSugarBinding extends HomeBinding {

    /**
     * Says that the include inside slot 1 is named content_blood_sugar and that its binding goes
     * to slot 2. The 9 matches the slot count passed to mapBindings.
     */
    public static final ViewDataBinding.IncludedLayouts includes;

    /**
     * Holds the ids for slots 3 to 8; slots 0 to 2 are filled from the root and the include, not
     * from this table.
     */
    public static final SparseIntArray viewIdsMap;

    public long dirtyFlags = -1L;

    static {
        includes = new ViewDataBinding.IncludedLayouts(9);
        includes.setIncludes(1, new String[] { "content_blood_sugar" }, new int[] { 2 }, new int[] { R.layout.content_blood_sugar });
        viewIdsMap = new SparseIntArray();
        viewIdsMap.put(R.id.appBarLayout, 3);
        viewIdsMap.put(R.id.toolbar, 4);
        viewIdsMap.put(R.id.tvName, 5);
        viewIdsMap.put(R.id.ivRemoveAds, 6);
        viewIdsMap.put(R.id.fabAdd, 7);
        viewIdsMap.put(R.id.banner, 8);
    }

    public BloodSugarBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includes, viewIdsMap));
    }

    private BloodSugarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Unlike the plain layouts here, this passes a local field count of 1. Slot 2 reaches the
        // parent cast to HistoryChartBindingBase.
        super(bindingComponent, root, 1, (RelativeLayout) bindings[3], (FrameLayout) bindings[8], (HistoryChartBindingBase) bindings[2], (FloatingActionButton) bindings[7], (LottieAnimationView) bindings[6], (Toolbar) bindings[4], (MaterialTextView) bindings[5]);
        // The included content layout points back to this binding
        ViewDataBinding contentBinding = this.content;
        if (contentBinding != null) {
            setContainedBinding(contentBinding);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((NestedScrollView) bindings[1]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    // Clears the pending changes and runs the included binding
    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0x0L;
        }
        // Runs after the own flags are cleared, so the included layout's pending work is carried
        // out in the same pass.
        executeBindingsOn(content);
    }

    // True while this or the included binding has changes pending
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0x0L) {
                return true;
            }
        }
        // Reached only when this binding's own flags are zero; the included binding is asked
        // outside this object's lock.
        if (content.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    // Marks this and the included binding dirty
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        // The included binding is invalidated before requestRebind, so the rebind that follows
        // finds both marked dirty.
        content.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any id without keeping the value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
