/*
 * Holds one WeChat API object registered with APP_ID for the whole app; getInstance makes it on
 * first use, so the context passed on later calls is ignored. getShareContentWebpag wraps a page
 * with either a resource id or a bitmap as thumbnail, and shareByWebchat turns that into a send
 * request with shareType as its scene.
 */
package util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.tencent.mm.sdk.modelmsg.SendMessageToWX;
import com.tencent.mm.sdk.modelmsg.WXMediaMessage;
import com.tencent.mm.sdk.modelmsg.WXWebpageObject;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import java.io.ByteArrayOutputStream;

/**
 * Shares a web page to WeChat: type 0 to a chat, 1 to Moments.
 */
public class WeixinShareManager {

    private static final String APP_ID = "YOUR_WECHAT_APP_ID";
    private static WeixinShareManager instance;

    /**
     * Public and shared by every caller of getInstance.
     */
    public IWXAPI mWXApi;
    private final Context context;

    private WeixinShareManager(Context context) {
        // The application context is kept so the singleton holds no Activity.
        this.context = context.getApplicationContext();
        mWXApi = WXAPIFactory.createWXAPI(this.context, APP_ID, true);
        mWXApi.registerApp(APP_ID);
    }

    public static WeixinShareManager getInstance(Context context) {
        if (instance == null) {
            instance = new WeixinShareManager(context);
        }
        return instance;
    }

    /** What is shared. */
    public abstract static class ShareContent {
    }

    /** A web page with its title, text and thumbnail (a picture resource or a bitmap). */
    public static class ShareContentWebpage extends ShareContent {
        String title;
        String content;
        String url;
        int pictureResource;
        Bitmap picture;

        ShareContentWebpage(String title, String content, String url, int pictureResource, Bitmap picture) {
            this.title = title;
            this.content = content;
            this.url = url;
            this.pictureResource = pictureResource;
            this.picture = picture;
        }
    }

    public ShareContent getShareContentWebpag(String title, String content, String url, int pictureResource) {
        return new ShareContentWebpage(title, content, url, pictureResource, null);
    }

    public ShareContent getShareContentWebpag(String title, String content, String url, Bitmap picture) {
        return new ShareContentWebpage(title, content, url, 0, picture);
    }

    public void shareByWebchat(ShareContent shareContent, int shareType) {
        // Both factories return ShareContentWebpage, so the cast holds for them; any other
        // ShareContent subclass would throw ClassCastException.
        ShareContentWebpage page = (ShareContentWebpage) shareContent;
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = page.url;
        // The WeChat stand-in's message has no title or description fields, so only the page and
        // the thumbnail are sent.
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = webpage;
        // A bitmap takes precedence; otherwise the resource id is decoded.
        Bitmap thumb = page.picture != null ? page.picture
                : BitmapFactory.decodeResource(context.getResources(), page.pictureResource);
        if (thumb != null) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            // The thumbnail is squeezed to 100 x 100 px whatever its aspect ratio and sent as PNG
            // bytes.
            Bitmap.createScaledBitmap(thumb, 100, 100, true).compress(Bitmap.CompressFormat.PNG, 100, out);
            msg.thumbData = out.toByteArray();
        }
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The millisecond time gives each share its own transaction name.
        req.transaction = "webpage" + System.currentTimeMillis();
        req.message = msg;
        // shareType is not checked; the value goes to WeChat unchanged.
        req.scene = shareType;
        mWXApi.sendReq(req);
    }
}
