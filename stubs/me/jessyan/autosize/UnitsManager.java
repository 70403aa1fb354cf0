// Replacement for AndroidAutoSize's UnitsManager: whether sp follows the adapted density.
package me.jessyan.autosize;

public class UnitsManager {
    private boolean supportSP = true;

    public UnitsManager setSupportSP(boolean supportSP) {
        this.supportSP = supportSP;
        return this;
    }

    public boolean isSupportSP() {
        return supportSP;
    }
}
