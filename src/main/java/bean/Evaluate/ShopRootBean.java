/*
 * Wraps a result code, message and ShopDataBean list, and formats them for printing.
 */
package bean.Evaluate;

import java.util.List;

public class ShopRootBean {

    int ResultCode;
    List<ShopDataBean> Data;
    String Msg;

    public int getResultCode() {
        return ResultCode;
    }

    public void setResultCode(int resultCode) {
        ResultCode = resultCode;
    }

    public List<ShopDataBean> getData() {
        return Data;
    }

    public void setData(List<ShopDataBean> data) {
        Data = data;
    }

    public String getMsg() {
        return Msg;
    }

    public void setMsg(String msg) {
        Msg = msg;
    }

    @Override
    public String toString() {
        // ShopDataBean has no toString, so the list prints each entry in Object's default form;
        // with ResultCode 0, Data null and Msg ok this yields ShopRootBean{ResultCode=0,
        // Data=null, Msg='ok'}.
        return "ShopRootBean{" +
                "ResultCode=" + ResultCode +
                ", Data=" + Data +
                ", Msg='" + Msg + '\'' +
                '}';
    }
}
