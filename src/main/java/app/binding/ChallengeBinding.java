/*
 * Concrete binding for the seven-step layout. The static viewIds table gives each view id a slot,
 * and the public constructor lets ViewDataBinding.mapBindings collect the inflated views into a
 * 33-slot array. The private constructor casts those slots into ChallengeBaseBinding's fields.
 * With no variables or observed fields, rebinding reduces to clearing mDirtyFlags. invalidateAll
 * sets it and requests a rebind, executeBindings resets it and hasPendingBindings reports it, each
 * synchronized on this.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.belsatec.bloodpressuremonitor.bpmonitor.R;

public class ChallengeBinding extends ChallengeBaseBinding {

    /**
     * Slot 0 is left for the root. Each step uses three consecutive slots in the order label,
     * arrow, done, starting at 10, so step n's label is at 10 + 3(n - 1); step four gives 19, 20
     * and 21. btnStart (31) and tvHistory (32) follow the last step.
     */
    public static final android.util.SparseIntArray viewIds;

    static {
        viewIds = new android.util.SparseIntArray();
        viewIds.put(R.id.llChallenge, 1);
        viewIds.put(R.id.ivChallenge, 2);
        viewIds.put(R.id.tvTitle, 3);
        viewIds.put(R.id.ivFinished, 4);
        viewIds.put(R.id.tvDescription, 5);
        viewIds.put(R.id.linearLayout3, 6);
        viewIds.put(R.id.tvDate, 7);
        viewIds.put(R.id.tvCurrentDayDone, 8);
        viewIds.put(R.id.tvYear, 9);
        viewIds.put(R.id.tvOne, 10);
        viewIds.put(R.id.ivArrowOne, 11);
        viewIds.put(R.id.ivDoneOne, 12);
        viewIds.put(R.id.tvTwo, 13);
        viewIds.put(R.id.ivArrowTwo, 14);
        viewIds.put(R.id.ivDoneTwo, 15);
        viewIds.put(R.id.tvThree, 16);
        viewIds.put(R.id.ivArrowThree, 17);
        viewIds.put(R.id.ivDoneThree, 18);
        viewIds.put(R.id.tvFour, 19);
        viewIds.put(R.id.ivArrowFour, 20);
        viewIds.put(R.id.ivDoneFour, 21);
        viewIds.put(R.id.tvFive, 22);
        viewIds.put(R.id.ivArrowFive, 23);
        viewIds.put(R.id.ivDoneFive, 24);
        viewIds.put(R.id.tvSix, 25);
        viewIds.put(R.id.ivArrowSix, 26);
        viewIds.put(R.id.ivDoneSix, 27);
        viewIds.put(R.id.tvSeven, 28);
        viewIds.put(R.id.ivArrowSeven, 29);
        viewIds.put(R.id.ivDoneSeven, 30);
        viewIds.put(R.id.btnStart, 31);
        viewIds.put(R.id.tvHistory, 32);
    }

    /**
     * -1 sets every bit, so a freshly built binding reports pending work; invalidateAll in the
     * constructor then narrows it to 1.
     */
    public long mDirtyFlags = -1L;

    public ChallengeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 33 is the highest slot, 32, plus one. Adding a view to viewIds beyond that slot needs
        // this size raised to match.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 33, null, viewIds));
    }

    private ChallengeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the base constructor's parameter order, not slot order, so the list
        // jumps around. Slot 31 (btnStart) comes first, then arrow slots 23, 20, 11, 29, 26, 17
        // and 14 for five, four, one, seven, six, three and two. Slot 6 (linearLayout3) fills the
        // linearLayout2 parameter, and slot 1 fills llChallenge.
        super(bindingComponent, root, 0
                , (MaterialButton) bindings[31]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[29]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[26]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
                , (ImageView) bindings[2]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[24]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[30]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[27]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
                , (LinearLayout) bindings[6]
                , (LinearLayout) bindings[1]
                , (MaterialTextView) bindings[8]
                , (MaterialTextView) bindings[7]
                , (MaterialTextView) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
                , (MaterialTextView) bindings[32]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
                , (MaterialTextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
                , (MaterialTextView) bindings[9]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Tagging the root with this binding lets DataBindingUtil.getBinding find it from the
        // view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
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
