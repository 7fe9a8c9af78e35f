package bean;

import java.util.List;

/**
 * Backend answer whose Data is a list of DataBean items.
 */
public class RootBean {

    private int ResultCode;
    private String Msg;
    private List<DataBean> Data;

    public int getResultCode() {
        return ResultCode;
    }

    public String getMsg() {
        return Msg;
    }

    public List<DataBean> getData() {
        return Data;
    }
}
