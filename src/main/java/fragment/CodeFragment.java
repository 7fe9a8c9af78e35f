/*
 * Shows the user's invitation QR code and shares a snapshot of it. onCreateView binds the views,
 * fills in the name and avatar from the arguments, creates the QQ, WeChat and Weibo share handles,
 * and starts two POST requests. invitation builds a registration link from the returned code,
 * renders it as a 400 by 400 QR bitmap and, one second later, saves the code layout to file.
 * GetBaseSet loads the background image. The share button opens a ShardPW popup whose choices send
 * that file to WeChat, its circle, QQ, Qzone or Weibo; until file is set, every choice is ignored.
 */
package fragment;

import PopupWindow.ShardPW;

import JalsaVo.GlideUtil;
import JalsaVo.SharedPreferenceUtil;
import JalsaVo.UtilBox;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import bean.BaseSetBean;
import bean.RootBean2;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.zxing.BarcodeFormat;
import com.journeyapps.barcodescanner.BarcodeEncoder;
import com.belvoro.dajiabang.R;
import com.sina.weibo.sdk.api.ImageObject;
import com.sina.weibo.sdk.api.WeiboMultiMessage;
import com.sina.weibo.sdk.share.WbShareHandler;
import com.squareup.okhttp.Request;
import com.tencent.mm.sdk.modelmsg.SendMessageToWX;
import com.tencent.mm.sdk.modelmsg.WXImageObject;
import com.tencent.mm.sdk.modelmsg.WXMediaMessage;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import util.MyUrl;
import util.WeixinShareManager;

public class CodeFragment extends Fragment {
    /**
     * The six view fields are filled by the generated injector in onCreateView and set to null by
     * ButterKnife.reset in onDestroyView.
     */
    ImageView ivCodeHead;
    TextView tvCodeName;
    ImageView ivCodeBg;
    ImageView ivCode;
    RelativeLayout rlayoutCode;
    ImageView ivCodeButton;
    /**
     * Stored in onAttach and used for image loading, toasts, the share SDK setup and saving the
     * snapshot.
     */
    Context mContext;
    private Tencent mTencent;
    public String APP_ID = "YOUR_QQ_APP_ID";
    private WeixinShareManager weixinShareManager;
    private WbShareHandler shareHandler;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View content = inflater.inflate(R.layout.fragment_code, container, false);
        ButterKnife.inject(this, content);
        // getArguments must be a bundle carrying name and head; a fragment created without
        // arguments fails here with a NullPointerException.
        tvCodeName.setText("我是" + getArguments().getString("name"));
        String head = getArguments().getString("head");
        // A head that is null, empty or lacks the text http is treated as a relative path and
        // prefixed with MyUrl.baseUrl. For example, avatars/12.png loads MyUrl.baseUrl followed by
        // avatars/12.png, while a head containing http is loaded as it is.
        if (TextUtils.isEmpty(head) || !head.contains("http")) {
            GlideUtil.ShowCircleImg(mContext, MyUrl.baseUrl + head, ivCodeHead, R.mipmap.head);
        } else {
            GlideUtil.ShowCircleImg(mContext, head, ivCodeHead, R.mipmap.head);
        }
        // initView runs before the two requests start, so the share handles already exist by the
        // time any share choice can be made.
        initView();
        invitation();
        GetBaseSet();
        return content;
    }

    private void initView() {
        // Creates one handle per share route: Tencent for QQ and Qzone, the WeChat manager for
        // chat and circle sends, and a Weibo handler that is registered here before any
        // shareMessage call.
        mTencent = Tencent.createInstance(APP_ID, mContext);
        weixinShareManager = WeixinShareManager.getInstance(mContext);
        shareHandler = new WbShareHandler(getActivity());
        shareHandler.registerApp();
    }

    /**
     * Reached through the injector's click listener. Only the share button's id is handled; it
     * constructs a ShardPW whose listener performs the chosen share.
     */
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.iv_code_button:
                new ShardPW(mContext, new ShardPW.OnDialogClickListener() {
                    @Override
                    public void onDialogClick(View v) {
                        // file stays null until the snapshot posted by invitation has been saved,
                        // so choices made within that first second, or after the request failed,
                        // do nothing.
                        if (file == null) {
                            return;
                        }
                        switch (v.getId()) {
                            case R.id.pw_llayout_shard_wx:
                                // The toast appears when WeChat is not installed or not
                                // API-supporting. Both checks must pass for the share to go ahead.
                                if (!weixinShareManager.mWXApi.isWXAppInstalled() || !weixinShareManager.mWXApi.isWXAppSupportAPI()) {
                                    Toast.makeText(mContext, "请先安装微信", Toast.LENGTH_LONG).show();
                                    return;
                                }
                                // sharePicture uses its type argument as the WeChat request scene;
                                // this choice passes 0 and the circle choice passes 1.
                                sharePicture(openImage(file.getAbsolutePath()), 0);
                                break;
                            case R.id.pw_llayout_shard_circle:
                                if (!weixinShareManager.mWXApi.isWXAppInstalled() || !weixinShareManager.mWXApi.isWXAppSupportAPI()) {
                                    Toast.makeText(mContext, "请先安装微信", Toast.LENGTH_LONG).show();
                                    return;
                                }
                                sharePicture(openImage(file.getAbsolutePath()), 1);
                                break;
                            case R.id.pw_llayout_shard_qq:
                                // Share the saved code image to QQ
                                Bundle sharePictrueParams = new Bundle();
                                // The QQ and Qzone requests carry the same fields and differ only
                                // in cflag, which is 2 here and 1 for Qzone; both are sent through
                                // shareToQQ.
                                sharePictrueParams.putInt("req_type", 5);
                                sharePictrueParams.putString("imageLocalUrl", file.getAbsolutePath());
                                sharePictrueParams.putString("appName", "LPS CRM");
                                sharePictrueParams.putInt("cflag", 2);
                                // BaseUiListener only logs how the share ended.
                                mTencent.shareToQQ(getActivity(), sharePictrueParams, new BaseUiListener());
                                break;
                            case R.id.pw_llayout_shard_qqkj:
                                // Share the saved code image to Qzone
                                Bundle sharePictrueParamsKj = new Bundle();
                                sharePictrueParamsKj.putInt("req_type", 5);
                                sharePictrueParamsKj.putString("imageLocalUrl", file.getAbsolutePath());
                                sharePictrueParamsKj.putString("appName", "LPS CRM");
                                sharePictrueParamsKj.putInt("cflag", 1);
                                mTencent.shareToQQ(getActivity(), sharePictrueParamsKj, new BaseUiListener());
                                break;
                            case R.id.pw_llayout_shard_wb:
                                // Weibo is checked by package name, unlike the WeChat choices,
                                // which ask the WeChat API.
                                if (!isInstalled(mContext, "com.sina.weibo")) {
                                    Toast.makeText(mContext, "未安装微博", Toast.LENGTH_SHORT).show();
                                    return;
                                }
                                WeiboMultiMessage weiboMessage = new WeiboMultiMessage();
                                // Weibo receives the 150-pixel-wide thumbnail built by
                                // getImageOfPath rather than the full image.
                                weiboMessage.imageObject = getImageOfPath(file.getAbsolutePath());
                                shareHandler.shareMessage(weiboMessage, false);
                                break;

                        }


                    }
                });
                break;
        }
    }

    /**
     * Returns true when the package manager resolves the name; a NameNotFoundException is caught
     * and printed, and the method returns false.
     */
    private boolean isInstalled(Context context, String packageName) {
        PackageManager packageManager = context.getPackageManager();//context为当前Activity上下文
        PackageInfo packageInfo;
        try {
            packageInfo = packageManager.getPackageInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            packageInfo = null;
            e.printStackTrace();
        }
        if (packageInfo != null)
            return true;
        return false;
    }

    /**
     * Scales the decoded image to 150 pixels wide, keeping its aspect ratio with integer math; for
     * example, a 600 by 800 image becomes 150 by 200 (800 * 150 / 600). The path must decode to an
     * image, because openImage returns null otherwise.
     */
    public static ImageObject getImageOfPath(String mMediaPath) {
        Bitmap bmp = openImage(mMediaPath);
        ImageObject imageObject = new ImageObject();
        int THUMB_SIZE = 150;
        int THUMB_HEIGHT = bmp.getHeight() * THUMB_SIZE / bmp.getWidth();
        Bitmap thumbBitmap = Bitmap.createScaledBitmap(bmp, THUMB_SIZE, THUMB_HEIGHT, true);
        imageObject.setImageObject(thumbBitmap);
        return imageObject;
    }

    /**
     * Returns null when the file cannot be opened or read, and also when BitmapFactory cannot
     * decode its contents.
     */
    public static Bitmap openImage(String path) {
        Bitmap bitmap = null;
        try {
            BufferedInputStream bufferedInputStream = new BufferedInputStream(new FileInputStream(path));
            bitmap = BitmapFactory.decodeStream(bufferedInputStream);
            bufferedInputStream.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return bitmap;
    }


    /**
     * Wraps the full bitmap as the WeChat image and adds a 100 by 100 PNG thumbnail, squeezed into
     * a square whatever the shape of the source.
     */
    private void sharePicture(Bitmap bitmap, int type) {
        WXImageObject imgObj = new WXImageObject(bitmap);
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imgObj;

        Bitmap thumbBitmap = Bitmap.createScaledBitmap(bitmap, 100, 100, true);
        // Recycling has to come after createScaledBitmap, since a recycled bitmap can no longer be
        // scaled; the caller's bitmap is unusable after this call.
        bitmap.recycle();
        msg.thumbData = bmpToByteArray(thumbBitmap);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("imgshareappdata");
        req.message = msg;
        req.scene = type;
        weixinShareManager.mWXApi.sendReq(req);
    }

    /**
     * Encodes as PNG, a lossless format that ignores the quality value of 100, so the byte count
     * depends only on the image.
     */
    public static byte[] bmpToByteArray(Bitmap bm) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bm.compress(Bitmap.CompressFormat.PNG, 100, baos);
        return baos.toByteArray();
    }

    /**
     * Appends the millisecond clock to the type, so each share gets a distinct transaction string
     * unless two are built within the same millisecond; a null type yields the clock value alone.
     */
    private String buildTransaction(final String type) {
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    /**
     * Loads the code background: on a result code of 0, the image at MyUrl.baseUrl plus the
     * returned supply image path is shown in ivCodeBg.
     */
    private void GetBaseSet() {
        Map<String, String> params = new HashMap<>();
        params.put("", "");
        UtilBox.Log("会员费金额" + params);
        OkHttpUtils.post().url(MyUrl.GetBaseSet).params(params).tag(mContext).build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                UtilBox.TER(mContext);
            }

            @Override
            public void onResponse(String response) {
                UtilBox.Log("会员费金额" + response);
                // getView is null once the fragment's view has been destroyed, so a late response
                // is ignored instead of touching cleared views.
                if (getView() == null) {
                    return;
                }
                BaseSetBean baseSetBean = new Gson().fromJson(response, BaseSetBean.class);
                if (baseSetBean.getResultCode() == 0) {
                    GlideUtil.ShowImage(mContext, MyUrl.baseUrl + baseSetBean.getData().getSupplyImg(), ivCodeBg);
                }
            }
        });
    }

    /**
     * Holds the snapshot of the code layout written by invitation's delayed task; the share
     * listener reads it and treats null as not yet ready.
     */
    File file;

    /**
     * Requests the user's invitation code using the userid stored in shared preferences. For
     * example, code AB12 becomes MyUrl.baseUrl followed by UserLogin/register_share?code=AB12,
     * which is drawn as the QR code.
     */
    private void invitation() {
        Map<String, String> params = new HashMap<>();
        params.put("userid", SharedPreferenceUtil.getStringData("userId"));
        OkHttpUtils.post().url(MyUrl.invitation).params(params).tag(this).build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                if (getActivity() == null) {
                    return;
                }
                Toast.makeText(getActivity(), "网络连接失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response) {
                // Same guard as in GetBaseSet: a response that arrives after the view is gone
                // neither renders nor schedules a snapshot.
                if (getView() == null) {
                    return;
                }
                RootBean2 rootBean2 = new Gson().fromJson(response, RootBean2.class);
                if (rootBean2.getResultCode() == 0) {
                    String shardUrl = MyUrl.baseUrl + "UserLogin/register_share?code=" + rootBean2.getData().getCode();
                    try {
                        BarcodeEncoder barcodeEncoder = new BarcodeEncoder();
                        Bitmap bitmap = barcodeEncoder.encodeBitmap(shardUrl, BarcodeFormat.QR_CODE, 400, 400);
                        ivCode.setImageBitmap(bitmap);
                        // Save the rendered code layout once it has been drawn
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (getView() == null || rlayoutCode == null) {
                                    return;
                                }
                                file = UtilBox.saveViewToImage(mContext, rlayoutCode);
                            }
                        }, 1000);
                    } catch (Exception e) {
                        // If encoding fails, the error is only logged and file stays null, which
                        // leaves every share choice inert.
                        UtilBox.Log("出问题了" + e.getMessage());
                    }
                }
            }
        });
    }

    /**
     * Clearing the bindings here is why the delayed snapshot task checks rlayoutCode for null.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.reset(this);
    }


    /**
     * Receives QQ and Qzone share results and only writes them to the log.
     */
    private class BaseUiListener implements IUiListener {


        protected void doComplete(JSONObject values) {
            Log.e("---doComplete", values.toString());
        }

        @Override
        public void onComplete(Object response) {
            Log.e("---onComplete", response.toString());
        }

        @Override
        public void onError(UiError e) {
            Log.e("---onError", e.toString());
        }

        @Override
        public void onCancel() {
            Log.e("---onCancel", "");

        }
    }
}
