/*
 * Binds a challenge screen whose layout nests an included content layout. The static tables tell
 * mapBindings where each view goes in a 9-slot array. The constructor hands those views to
 * BaseAnimatedBinding and links the included binding. The dirty-flag methods then forward
 * invalidation, pending checks and execution to that included binding. There are no variables, so
 * the only binding work done here is running the child's.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belsatec.bloodpressuremonitor.bpmonitor.R;

public class ChallengeBinding3 extends BaseAnimatedBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 1 (the ScrollView) contains one include of layout_content_challenge, whose binding
        // is stored in slot 2. The 9 must match the array size given to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(
            1, new String[]{"layout_content_challenge"}, new int[]{2}, new int[]{R.layout.layout_content_challenge});
        // Views found by id are put in slots 3 to 8; slot 0 is always the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.tvName, 5);
        sViewsWithIds.put(R.id.ivOption, 6);
        sViewsWithIds.put(R.id.banner, 7);
        sViewsWithIds.put(R.id.lottieFinish, 8);
    }

    public ChallengeBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ChallengeBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one local observable field slot in ViewDataBinding. Each cast must match
        // the widget type actually in that slot, or construction throws ClassCastException.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[7]
            , (ChallengeBaseBinding) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (com.airbnb.lottie.LottieAnimationView) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            );
        ViewDataBinding included = this.contentChallenge;
        // contentChallenge is read back from the base class. When it is set, setContainedBinding
        // makes the included binding's rebind requests go through this binding.
        if (included != null) {
            // link the included binding back to this one
            setContainedBinding(included);
        }
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        ((android.widget.ScrollView) bindings[1]).setTag(null);
        // The mapper's tags on slots 0 and 1 are cleared first. Tagging root under
        // R.id.dataBinding lets DataBindingUtil.getBinding(root) return this binding, and
        // invalidateAll then schedules the first pass.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks this binding fully dirty. The child is invalidated separately
                // because its state is not covered by this flag.
                mDirtyFlags = 0x2L;
        }
        contentChallenge.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work exists if either this binding's flags or the included binding still have
        // something to run.
        if (contentChallenge.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Flags are cleared under the lock first, then the included binding runs its own pending
        // bindings.
        executeBindingsOn(contentChallenge);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
