/*
 * Keeps final references to the home dashboard's tile containers and their pictures. The
 * constructor sets them once from BodyMetricsBinding's mapped slots.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout_content_home: the dashboard tiles (blood pressure, BMI, challenge, blood sugar, cholesterol), each with its picture.
 */
public abstract class BodyMetricsBaseBinding extends ViewDataBinding {
    public final androidx.constraintlayout.widget.ConstraintLayout clBloodSugar;
    public final androidx.constraintlayout.widget.ConstraintLayout clBmi;
    public final androidx.constraintlayout.widget.ConstraintLayout clChallenge;
    public final androidx.constraintlayout.widget.ConstraintLayout clCholesterol;
    /**
     * Blood pressure has only a picture field here, beside the llBlood LinearLayout, while each of
     * the other four tiles has a ConstraintLayout and a picture.
     */
    public final android.widget.ImageView ivBloodPressure;
    public final android.widget.ImageView ivBloodSugar;
    public final android.widget.ImageView ivBmi;
    public final android.widget.ImageView ivChallenge;
    public final android.widget.ImageView ivCholesterol;
    public final android.widget.LinearLayout llBlood;

    /**
     * Arguments are ordered by type and name, not by screen order: the four ConstraintLayouts come
     * first, then the five ImageViews, then llBlood last. BodyMetricsBinding must pass its slots
     * in exactly that order.
     */
    public BodyMetricsBaseBinding(Object bindingComponent, View root, int localFieldCount,
            androidx.constraintlayout.widget.ConstraintLayout clBloodSugar,
            androidx.constraintlayout.widget.ConstraintLayout clBmi,
            androidx.constraintlayout.widget.ConstraintLayout clChallenge,
            androidx.constraintlayout.widget.ConstraintLayout clCholesterol,
            android.widget.ImageView ivBloodPressure,
            android.widget.ImageView ivBloodSugar,
            android.widget.ImageView ivBmi,
            android.widget.ImageView ivChallenge,
            android.widget.ImageView ivCholesterol,
            android.widget.LinearLayout llBlood) {
        super(bindingComponent, root, localFieldCount);
        this.clBloodSugar = clBloodSugar;
        this.clBmi = clBmi;
        this.clChallenge = clChallenge;
        this.clCholesterol = clCholesterol;
        this.ivBloodPressure = ivBloodPressure;
        this.ivBloodSugar = ivBloodSugar;
        this.ivBmi = ivBmi;
        this.ivChallenge = ivChallenge;
        this.ivCholesterol = ivCholesterol;
        this.llBlood = llBlood;
    }
}
