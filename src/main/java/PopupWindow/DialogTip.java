/*
 * Shows a centred popup that loads the given url into a WebView as soon as it is constructed. Only
 * the close button dismisses it. There is no root touch listener and no callback.
 */
package PopupWindow;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.PopupWindow;

import com.belvoro.dajiabang.R;

/**
 * 说明提示框，显示 url 对应的网页，“我知道了”关闭
 */
public class DialogTip extends PopupWindow {

    public DialogTip(Context mContext, String url) {
        super(mContext);
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.popup_dialog_tip, null);
        WebView webView = (WebView) view.findViewById(R.id.pw_web_dialogTip);
        // With a WebViewClient installed, links followed inside the page load in this WebView
        // instead of being handed to another app.
        webView.setWebViewClient(new WebViewClient());
        // The load runs asynchronously, so the popup can open before the page has filled in.
        webView.loadUrl(url);
        view.findViewById(R.id.pw_tv_dialogTip_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        this.setContentView(view);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setFocusable(true);
        ColorDrawable dw = new ColorDrawable(0x50000000);
        this.setBackgroundDrawable(dw);
        this.setAnimationStyle(R.style.pupopWindowAnimation);//添加动画
        this.showAtLocation(view, Gravity.CENTER, 0, 0);
    }
}
