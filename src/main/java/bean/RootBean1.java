package bean;

/**
 * Backend answer whose Data is a single string (a code, a url or a pay order).
 */
public class RootBean1 {

    private int ResultCode;
    private String Msg;
    private String Data;

    public int getResultCode() {
        return ResultCode;
    }

    public String getMsg() {
        return Msg;
    }

    public String getData() {
        return Data;
    }
}
