/*
 * Binds a language-picker screen whose ConstraintLayout root holds a header (toolbar and two
 * labels), a RadioGroup of four radio buttons, a CardView with a NativeAdView, a RecyclerView and
 * a FrameLayout banner. All of these are passed to RadioFilterBinding. The constructor resolves
 * the views by id into a 14-slot array, clears the root's layout tag, records this binding on the
 * root and invalidates it. executeBindings later resets the dirty flag without touching any view,
 * because there are no variables.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.veltelix.ads.NativeAdView;
import com.google.android.material.textview.MaterialTextView;
import com.belsatec.bloodpressuremonitor.bpmonitor.R;

public class LanguageBinding extends RadioFilterBinding {

    public static final SparseIntArray viewIndexMap = new SparseIntArray();

    /**
     * Written only under this object's lock by executeBindings and invalidateAll. -1 means the
     * binding is dirty from the start.
     */
    public long dirtyFlags = -1;

    public LanguageBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // The count 14 must cover every index in viewIndexMap plus the root at 0, so adding an id
        // means raising it.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 14, null, viewIndexMap));
    }

    // bindings holds the layout's views, indexed as in viewIndexMap
    private LanguageBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The radio buttons are passed as English (6), Portuguese (9), Spanish (8), Vietnam (7),
        // so the superclass receives them in that order rather than in slot order.
        super(bindingComponent, view, 0, (RelativeLayout) bindings[1],
                (FrameLayout) bindings[13], (CardView) bindings[10],
                (NativeAdView) bindings[11], (AppCompatRadioButton) bindings[6],
                (AppCompatRadioButton) bindings[9], (AppCompatRadioButton) bindings[8],
                (AppCompatRadioButton) bindings[7], (RadioGroup) bindings[5],
                (RecyclerView) bindings[12], (Toolbar) bindings[2],
                (MaterialTextView) bindings[3], (MaterialTextView) bindings[4]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        // invalidateAll calls requestRebind, which schedules executeBindings instead of running it
        // here.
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
        // Each slot number must be unique and below the 14 passed to mapBindings. Slot 0 stays
        // reserved for the root.
        viewIndexMap.put(R.id.appBarLayout2, 1);
        viewIndexMap.put(R.id.toolbar, 2);
        viewIndexMap.put(R.id.tvLanguage, 3);
        viewIndexMap.put(R.id.tvSkip, 4);
        viewIndexMap.put(R.id.radioGroup, 5);
        viewIndexMap.put(R.id.radioButtonEnglish, 6);
        viewIndexMap.put(R.id.radioButtonVietnam, 7);
        viewIndexMap.put(R.id.radioButtonSpanish, 8);
        viewIndexMap.put(R.id.radioButtonPortuguese, 9);
        viewIndexMap.put(R.id.cardView, 10);
        viewIndexMap.put(R.id.nativeAdView, 11);
        viewIndexMap.put(R.id.rcvLanguage, 12);
        viewIndexMap.put(R.id.banner, 13);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and keeps nothing, so a setVariable call never fails but also
        // never changes what is shown.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
