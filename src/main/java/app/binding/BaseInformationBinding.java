/*
 * Abstract data binding for a list screen with a banner frame and an empty-state view. It keeps
 * the banner, the empty-state view and the list as final fields set once in the constructor.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseInformationBinding extends ViewDataBinding {
    public BaseInformationBinding(Object bindingComponent, View root, int localFieldCount, android.widget.FrameLayout banner, androidx.cardview.widget.CardView cardView, com.bg.common.emptystate.EmptyStateView emptyStateView, com.veltelix.ads.NativeAdView nativeAdView, androidx.recyclerview.widget.RecyclerView rcvInformation) {
        super(bindingComponent, root, localFieldCount);
        this.banner = banner;
        this.emptyStateView = emptyStateView;
        // The rcvInformation parameter is exposed as recyclerView.
        this.recyclerView = rcvInformation;
    }
    public final android.widget.FrameLayout banner;
    public final com.bg.common.emptystate.EmptyStateView emptyStateView;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
}
