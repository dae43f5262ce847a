// Stand-in for MPAndroidChart (com.github.mikephil.charting, served only on JitPack): the chart's
// description text; the app only switches it off, and the stand-in draws none.
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}
