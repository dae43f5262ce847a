/*
 * Abstract base binding for a single language row, holding its flag image, check image, row layout
 * and label. A static factory returns the binding that DataBindingUtil creates for
 * R.layout.item_language.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.belsatec.bloodpressuremonitor.bpmonitor.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * ivLanguage holds ivFlag, ivSelectLanguage holds ivCheck, rootLayout holds rlLanguage and label holds
 * tvLanguage. Subclasses must pass their views in that order.
 */
public abstract class LanguageItemBaseBinding extends ViewDataBinding {

    public final ImageView ivLanguage;

    public final ImageView ivSelectLanguage;

    public final RelativeLayout rootLayout;

    public final TextView label;

    public LanguageItemBaseBinding(Object bindingComponent, View root, int index,
                                   ImageView ivFlag,
                                   ImageView ivCheck,
                                   RelativeLayout rlLanguage,
                                   TextView tvLanguage) {
        super(bindingComponent, root, index);
        this.ivLanguage = ivFlag;
        this.ivSelectLanguage = ivCheck;
        this.rootLayout = rlLanguage;
        this.label = tvLanguage;
    }

    public static final int NO_INDEX = 0;

    /**
     * With attachToParent true, the row is added to parent at once. With false, parent only
     * supplies layout params and the caller must add the returned root.
     */
    public static LanguageItemBaseBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_language, parent, attachToParent);
    }
}
