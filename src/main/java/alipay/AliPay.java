/*
 * Starts an Alipay payment on a background thread and handles the result on the main thread. pay
 * runs the blocking PayTask.payV2 call, then sends the result map to mHandler. The handler reads
 * resultStatus and shows a toast: 9000 for success, 6001 for cancel, anything else for failure. On
 * success it also posts several EventBus events to refresh or close other screens.
 */
package alipay;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.Toast;

import com.alipay.sdk.app.PayTask;

import java.util.Map;

import bean.CommentEvent;
import bean.MessageBean;
import de.greenrobot.event.EventBus;

/**
 * Alipay app payment: pays the signed order string from the server off the main thread and shows
 * the result. A paid order posts the same events as a WeChat payment (see WXPayEntryActivity).
 */
public class AliPay {
    private static final int SDK_PAY_FLAG = 1;

    /**
     * The activity is used both to build the PayTask and as the context of every toast.
     */
    private final Activity activity;

    /**
     * The handler is bound to the main looper, so the toasts and EventBus posts run on the UI
     * thread even though payV2 returns on a worker thread.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            @SuppressWarnings("unchecked")
            Map<String, String> result = (Map<String, String>) msg.obj;
            // If the map has no resultStatus, the value is null, which matches neither code and
            // falls through to the failure toast.
            String resultStatus = result.get("resultStatus");
            if ("9000".equals(resultStatus)) {
                Toast.makeText(activity, "支付成功", Toast.LENGTH_SHORT).show();
                // Each success posts all eight events, whichever screen started the payment. Some
                // are plain strings and some are MessageBean or CommentEvent, so subscribers must
                // listen for the matching type.
                EventBus.getDefault().post("finishBuy");
                EventBus.getDefault().post("finishShareBuy");
                EventBus.getDefault().post("finishPrivilegeUp");
                EventBus.getDefault().post("refreshPrivelege");
                EventBus.getDefault().post(new MessageBean("updateUselessGoodsActivity"));
                EventBus.getDefault().post(new MessageBean("closeShareConfirmOrderActivity"));
                EventBus.getDefault().post(new MessageBean("closeLeaseActivity"));
                EventBus.getDefault().post(new CommentEvent("refreshTravelVip"));
            } else if ("6001".equals(resultStatus)) {
                Toast.makeText(activity, "支付取消", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(activity, "支付失败", Toast.LENGTH_SHORT).show();
            }
        }
    };

    public AliPay(Activity activity) {
        this.activity = activity;
    }

    /**
     * payV2 blocks until the Alipay flow ends, which is why it runs on a new thread instead of the
     * caller's thread.
     */
    public void pay(final String orderInfo) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The second argument, true, asks the SDK to show its loading indicator while the
                // payment runs.
                Map<String, String> result = new PayTask(activity).payV2(orderInfo, true);
                // handleMessage does not check what, so every message sent to mHandler is treated
                // as a payment result map.
                mHandler.sendMessage(mHandler.obtainMessage(SDK_PAY_FLAG, result));
            }
        }).start();
    }
}
