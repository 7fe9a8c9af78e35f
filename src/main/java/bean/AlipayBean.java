package bean;

// Answer to an Alipay order call: the signed order string.
public class AlipayBean {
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
