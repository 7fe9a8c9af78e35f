package bean;

// Answer to the pay-password set/change calls.
public class SetPayPasswordActivityBean {
    private int ResultCode;
    private String Msg;

    public int getResultCode() {
        return ResultCode;
    }

    public String getMsg() {
        return Msg;
    }
}
