package bean;

/**
 * Backend answer of register and profile steps: result code, message and the user's ids.
 */
public class RootBeasn {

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

    public static class DataBean {

        private String UserId;
        private String ClientId;

        public String getUserId() {
            return UserId;
        }

        public String getClientId() {
            return ClientId;
        }
    }
}
