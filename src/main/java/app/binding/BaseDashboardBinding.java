/*
 * Abstract data binding for a dashboard screen with a bar chart, a stats list, a date spinner, a
 * scroll view and several stat text views. The constructor passes the root and local field count
 * to ViewDataBinding, then copies selected views into final public fields, many under names that
 * differ from their parameters. A concrete subclass must pass its views in exactly the parameter
 * order, because the compiler treats any two parameters of the same type as interchangeable.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseDashboardBinding extends ViewDataBinding {
    /**
     * Takes 32 views after localFieldCount, eight of them MaterialTextView parameters, so passing
     * those out of order still compiles but fills the wrong stat fields.
     */
    public BaseDashboardBinding(Object bindingComponent, View root, int localFieldCount, android.widget.RelativeLayout adLayout, android.widget.FrameLayout contentLayout, com.github.mikephil.charting.charts.BarChart barChart, androidx.constraintlayout.widget.ConstraintLayout constraintLayout, androidx.constraintlayout.widget.ConstraintLayout bubbleStatContainer, com.google.android.material.floatingactionbutton.FloatingActionButton fabActions, android.widget.FrameLayout frameLayout2, android.widget.ImageView imvGoBack, com.airbnb.lottie.LottieAnimationView imvInfoDashboard, android.widget.ImageView imvMultiAction, android.widget.ImageView imvSleepHero, com.google.android.material.textview.MaterialTextView materialTextView, android.widget.LinearLayout pulmonaryHealthCard, android.widget.LinearLayout respiratoryHealthCard, android.widget.LinearLayout restfulSleepCard, android.widget.LinearLayout sleepInductionCard, androidx.core.widget.NestedScrollView nestedScrollView2, androidx.recyclerview.widget.RecyclerView rcvInfoDashboard, android.widget.RelativeLayout rLHeader, android.widget.RelativeLayout rltTemplateDate, android.widget.Spinner spTemplateDate, androidx.appcompat.widget.Toolbar toolbar, com.google.android.material.textview.MaterialTextView tvAvg, com.google.android.material.textview.MaterialTextView tvCommentMax, com.google.android.material.textview.MaterialTextView tvCommentMin, com.google.android.material.textview.MaterialTextView tvCountLastStats, com.google.android.material.textview.MaterialTextView tvMax, com.google.android.material.textview.MaterialTextView tvMin, com.google.android.material.textview.MaterialTextView tvTitleLastestStats, android.view.View view, android.view.View view2, androidx.constraintlayout.widget.ConstraintLayout root2) {
        super(bindingComponent, root, localFieldCount);
        // contentLayout is stored as banner, and fabActions, two lines below, as fabAction.
        this.banner = contentLayout;
        this.barChart = barChart;
        this.fabAction = fabActions;
        // Several fields are renamed from their parameters: frameLayout2 becomes frameLayout,
        // nestedScrollView2 becomes scrollView, and view and view2 become v1 and v2.
        this.frameLayout = frameLayout2;
        this.imvInfoDashboard = imvInfoDashboard;
        // imvSleepHero is exposed as imageView, and materialTextView as titleText.
        this.imageView = imvSleepHero;
        this.titleText = materialTextView;
        this.scrollView = nestedScrollView2;
        // rcvInfoDashboard is exposed as recyclerView, and spTemplateDate as spinner.
        this.recyclerView = rcvInfoDashboard;
        this.spinner = spTemplateDate;
        this.toolbar = toolbar;
        // The numbered stat fields follow neither parameter nor layout order: tvMin is statText1,
        // tvCommentMax is statText2, tvMax is statText3 and tvAvg is statText4, while tvCommentMin
        // keeps its own name.
        this.statText4 = tvAvg;
        this.statText2 = tvCommentMax;
        this.tvCommentMin = tvCommentMin;
        this.statText3 = tvMax;
        this.statText1 = tvMin;
        this.v1 = view;
        this.v2 = view2;
        // rootLayout holds the root2 parameter, not the root view given to the super constructor.
        this.rootLayout = root2;
    }
    public final android.widget.FrameLayout banner;
    public final com.github.mikephil.charting.charts.BarChart barChart;
    public final com.google.android.material.floatingactionbutton.FloatingActionButton fabAction;
    public final android.widget.FrameLayout frameLayout;
    public final com.airbnb.lottie.LottieAnimationView imvInfoDashboard;
    public final android.widget.ImageView imageView;
    public final com.google.android.material.textview.MaterialTextView titleText;
    public final androidx.core.widget.NestedScrollView scrollView;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final android.widget.Spinner spinner;
    public final androidx.appcompat.widget.Toolbar toolbar;
    public final com.google.android.material.textview.MaterialTextView statText4;
    public final com.google.android.material.textview.MaterialTextView statText2;
    public final com.google.android.material.textview.MaterialTextView tvCommentMin;
    public final com.google.android.material.textview.MaterialTextView statText3;
    public final com.google.android.material.textview.MaterialTextView statText1;
    public final android.view.View v1;
    public final android.view.View v2;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
}
