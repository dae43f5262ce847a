/*
 * Finds every view of the news detail layout, from the app bar and toolbar through title, content,
 * related list and ads to the banner, and hands them to AppBarNewsBinding. Construction tags the
 * root with this binding and requests a first bind. The layout has no variables, so binding only
 * resets the dirty flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.belsatec.bloodpressuremonitor.bpmonitor.R;

public class NewsDetailBinding extends AppBarNewsBinding {

    // Maps view ids to their index in the bindings array
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.appBarLayout2, 1);
        viewIdMap.put(R.id.toolbar, 2);
        viewIdMap.put(R.id.ivRemoveAds, 3);
        viewIdMap.put(R.id.tvAppbar, 4);
        viewIdMap.put(R.id.nestedScrollView, 5);
        viewIdMap.put(R.id.linearLayout, 6);
        viewIdMap.put(R.id.tvTitle2, 7);
        viewIdMap.put(R.id.tv_content, 8);
        viewIdMap.put(R.id.tvMoreNews, 9);
        viewIdMap.put(R.id.rcvRelated, 10);
        viewIdMap.put(R.id.cardView, 11);
        viewIdMap.put(R.id.nativeAdView, 12);
        viewIdMap.put(R.id.banner, 13);
    }

    // Non-zero while bindings are pending
    public long mDirtyFlags = -1L;

    public NewsDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The array size 14 is root slot 0 plus thirteen ids; every slot number in viewIdMap must
        // stay below it.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, viewIdMap));
    }
    private NewsDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go in superclass parameter order. The tvContent parameter gets slot 8
        // (tv_content), tvDate gets slot 9 (tvMoreNews) and tvMoreNews gets slot 7 (tvTitle2), so
        // titleText ends up as the tvTitle2 view.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[13]
            , (androidx.cardview.widget.CardView) bindings[11]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (com.veltelix.ads.NativeAdView) bindings[12]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Later lookups of this binding from its root view go through this R.id.dataBinding tag.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id without storing a value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
