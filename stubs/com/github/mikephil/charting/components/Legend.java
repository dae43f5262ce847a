// Stand-in for MPAndroidChart (com.github.mikephil.charting, served only on JitPack): the chart's
// legend; the app only switches it off, and the stand-in draws none.
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
}
