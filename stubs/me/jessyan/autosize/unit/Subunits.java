// Replacement for AndroidAutoSize's Subunits: the layout subunit the app adapts.
package me.jessyan.autosize.unit;

public enum Subunits {
    MM
}
