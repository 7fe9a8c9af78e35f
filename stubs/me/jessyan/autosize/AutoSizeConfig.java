// Replacement for AndroidAutoSize's AutoSizeConfig: keeps the unit settings; nothing is scaled.
package me.jessyan.autosize;

import me.jessyan.autosize.unit.UnitsManager;

public class AutoSizeConfig {
    private static final AutoSizeConfig INSTANCE = new AutoSizeConfig();
    private final UnitsManager unitsManager = new UnitsManager();

    public static AutoSizeConfig getInstance() {
        return INSTANCE;
    }

    public UnitsManager getUnitsManager() {
        return unitsManager;
    }
}
