package alipay;

import android.app.Activity;
import android.content.Context;

/**
 * Alipay payment for the shop, share and travel screens; the same flow as AliPay.
 */
public class AlipayUtils {
    private final Context context;

    public AlipayUtils(Context context) {
        this.context = context;
    }

    public void pay(String orderInfo) {
        new AliPay((Activity) context).pay(orderInfo);
    }
}
