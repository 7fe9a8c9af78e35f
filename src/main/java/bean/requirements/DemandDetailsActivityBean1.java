package bean.requirements;

/**
 * Backend answer to collecting or deleting a demand or resource.
 */
public class DemandDetailsActivityBean1 {

    private int ResultCode;
    private String Msg;

    public int getResultCode() {
        return ResultCode;
    }

    public String getMsg() {
        return Msg;
    }
}
