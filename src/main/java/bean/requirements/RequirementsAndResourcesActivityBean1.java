package bean.requirements;

/**
 * Backend answer telling whether the user's profile is complete (Data 1).
 */
public class RequirementsAndResourcesActivityBean1 {

    private int ResultCode;
    private int Data;

    public int getResultCode() {
        return ResultCode;
    }

    public int getData() {
        return Data;
    }
}
