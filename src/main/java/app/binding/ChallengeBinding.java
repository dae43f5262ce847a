package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.belsatec.bloodpressuremonitor.bpmonitor.R;

/**
 * Binding for the challenge view. It fills ChallengeBaseBinding from 32 slots, with slot 0 left
 * for the root.
 */
public class ChallengeBinding extends ChallengeBaseBinding {

    /**
     * Each day N uses three slots in a row: text at 10 + 3(N - 1), arrow one higher, done icon two
     * higher. For example, day seven uses 28, 29 and 30. The start button is slot 31 and history
     * is slot 32.
     */
    public static final android.util.SparseIntArray viewIds;

    static {
        viewIds = new android.util.SparseIntArray();
        viewIds.put(R.ViewIds.llChallenge, 1);
        viewIds.put(R.ViewIds.ivChallenge, 2);
        viewIds.put(R.ViewIds.tvTitle, 3);
        viewIds.put(R.ViewIds.ivFinished, 4);
        viewIds.put(R.ViewIds.tvDescription, 5);
        viewIds.put(R.ViewIds.linearLayout3, 6);
        viewIds.put(R.ViewIds.tvDate, 7);
        viewIds.put(R.ViewIds.tvCurrentDayDone, 8);
        viewIds.put(R.ViewIds.tvYear, 9);
        viewIds.put(R.ViewIds.tvOne, 10);
        viewIds.put(R.ViewIds.ivArrowOne, 11);
        viewIds.put(R.ViewIds.ivDoneOne, 12);
        viewIds.put(R.ViewIds.tvTwo, 13);
        viewIds.put(R.ViewIds.ivArrowTwo, 14);
        viewIds.put(R.ViewIds.ivDoneTwo, 15);
        viewIds.put(R.ViewIds.tvThree, 16);
        viewIds.put(R.ViewIds.ivArrowThree, 17);
        viewIds.put(R.ViewIds.ivDoneThree, 18);
        viewIds.put(R.ViewIds.tvFour, 19);
        viewIds.put(R.ViewIds.ivArrowFour, 20);
        viewIds.put(R.ViewIds.ivDoneFour, 21);
        viewIds.put(R.ViewIds.tvFive, 22);
        viewIds.put(R.ViewIds.ivArrowFive, 23);
        viewIds.put(R.ViewIds.ivDoneFive, 24);
        viewIds.put(R.ViewIds.tvSix, 25);
        viewIds.put(R.ViewIds.ivArrowSix, 26);
        viewIds.put(R.ViewIds.ivDoneSix, 27);
        viewIds.put(R.ViewIds.tvSeven, 28);
        viewIds.put(R.ViewIds.ivArrowSeven, 29);
        viewIds.put(R.ViewIds.ivDoneSeven, 30);
        viewIds.put(R.ViewIds.btnStart, 31);
        viewIds.put(R.ViewIds.tvHistory, 32);
    }

    /**
     * Starts at -1L (nonzero). j() sets it to 0, o() sets it to 1, and m() checks for nonzero.
     */
    public long mDirtyFlags = -1L;

    public ChallengeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The count is the highest slot plus one: 32 + 1 = 33.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 33, null, viewIds));
    }

    private ChallengeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go in the base class's alphabetical day order, not in sequence. For example, the
        // arrows come in as 23, 20, 11, 29, 26, 17, 14 for Five, Four, One, Seven, Six, Three,
        // Two. Reordering viewIds means recomputing every index here.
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
        root.setTag(R.ViewIds.dataBinding, this);
        // Called after all fields and the root tag are set.
        o();
    }

    @Override
    public void j() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean m() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void o() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        t();
    }
}
