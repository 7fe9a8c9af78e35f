package bean.Evaluate;

import java.util.List;

/**
 * Backend answer with the price choices offered for an estimate.
 */
public class PriceListBean {

    private int ResultCode;
    private List<String> Data;

    public int getResultCode() {
        return ResultCode;
    }

    public List<String> getData() {
        return Data;
    }
}
