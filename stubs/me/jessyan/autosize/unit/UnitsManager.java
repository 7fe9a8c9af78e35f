// Replacement for AndroidAutoSize's UnitsManager: which units the app adapts (kept, not applied).
package me.jessyan.autosize.unit;

/**
 * No subunit set leaves null here; AndroidAutoSize defaults to Subunits.NONE.
 */
public class UnitsManager {
    private boolean supportDP = true;
    private boolean supportSP = true;
    private Subunits supportSubunits;

    public UnitsManager setSupportDP(boolean supportDP) {
        this.supportDP = supportDP;
        return this;
    }

    public UnitsManager setSupportSP(boolean supportSP) {
        this.supportSP = supportSP;
        return this;
    }

    public UnitsManager setSupportSubunits(Subunits supportSubunits) {
        this.supportSubunits = supportSubunits;
        return this;
    }
}
