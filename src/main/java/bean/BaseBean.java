package bean;

/**
 * Plain backend answer: a result code (0 is success) and a message.
 */
public class BaseBean {

    private int ResultCode;
    private String Msg;

    public int getResultCode() {
        return ResultCode;
    }

    public String getMsg() {
        return Msg;
    }
}
