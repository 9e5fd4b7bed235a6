// Stand-in for MPAndroidChart (com.github.mikephil.charting), which the package registry does not serve here.
// Only the members the app calls; it stores what it is given, and LineChart draws from that.
package com.github.mikephil.charting.components;

public abstract class ComponentBase {
    private boolean enabled = true;

    public boolean isEnabled() { return enabled; }
    public void setEnabled(boolean enabled) { this.enabled = enabled; }
}
