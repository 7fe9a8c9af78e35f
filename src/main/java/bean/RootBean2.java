package bean;

/**
 * Backend answer whose Data is one DataBean object.
 */
public class RootBean2 {

    private int ResultCode;
    private String Msg;
    private DataBean Data;

    public int getResultCode() {
        return ResultCode;
    }

    public String getMsg() {
        return Msg;
    }

    public DataBean getData() {
        return Data;
    }
}
