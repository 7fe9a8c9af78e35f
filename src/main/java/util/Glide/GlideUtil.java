/*
 * Loads images into ImageViews and bitmaps through Glide, each view method building one request
 * from a context, a source and a target view. In the view-loading methods a null or empty String
 * source is replaced by an empty string before loading. Placeholder and error drawables come from
 * the caller's resource id, R.mipmap.head, or the static defaults. Those defaults are class-wide,
 * so setLoadingImg affects every later call that uses them. url2Bitmap hands the decoded bitmap,
 * or null on failure, to an OnBitmapListener.
 */
package util.Glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.belvoro.dajiabang.R;

import util.OnBitmapListener;

public class GlideUtil {
    /**
     * Shared default placeholder; setLoadingImg replaces it for all later calls, including the
     * error image of the int-source ShowImage.
     */
    private static int LoadingImg = R.mipmap.pic_add ;
    private static int ErrorImg = R.mipmap.pic_add;

    public static void ShowImage(Context context, String url, ImageView img){
        // TextUtils.isEmpty is true for both null and "", so a null url reaches Glide as an empty
        // string.
        if (TextUtils.isEmpty(url)){
            url = "";
        }
        Glide.with(context).load(url).asBitmap().placeholder(LoadingImg).error(ErrorImg).into(img);
    }

    public static void ShowImage(Context context, String url, ImageView img,int picId){
        if (TextUtils.isEmpty(url)){
            url = "";
        }
        Glide.with(context).load(url).asBitmap().placeholder(picId).error(picId).into(img);
    }

    /**
     * Loads a resource id, and LoadingImg also serves as the error image here, so it follows
     * setLoadingImg.
     */
    public static void ShowImage(Context context, int url, ImageView img){
        Glide.with(context).load(url).asBitmap().placeholder(LoadingImg).error(LoadingImg).into(img);
    }

    public static void ShowRoundCornerImg(Context context, String url, ImageView img,int rudius){
        if (TextUtils.isEmpty(url)){
            url = "";
        }
        // Unlike the other String loaders, this request skips asBitmap before applying
        // GlideRoundTransform with the given radius.
        Glide.with(context).load(url).placeholder(LoadingImg).error(ErrorImg).transform(new GlideRoundTransform(context,rudius)).into(img);
    }

    public static void ShowCircleImg(Context context, String url, ImageView img){
        if (TextUtils.isEmpty(url)){
            url = "";
        }
        // Falls back to R.mipmap.head for both loading and error, not to the shared defaults.
        Glide.with(context).load(url).asBitmap().placeholder(R.mipmap.head).error(R.mipmap.head)
                .transform(new GlideCircleTransform(context)).into(img);
    }

    public static void ShowCircleImg(Context context, String url, ImageView img,int imgPic){
        if (TextUtils.isEmpty(url)){
            url = "";
        }
        Glide.with(context).load(url).asBitmap().placeholder(imgPic).error(imgPic)
                .transform(new GlideCircleTransform(context)).into(img);
    }
    public static void setLoadingImg(int LoadingImg){
        GlideUtil.LoadingImg = LoadingImg;
    }

    public static void showRoundPics(Context mContext, int resId, ImageView imageView,int rudius) {
        // thumbnail(0.1f) first shows a copy at one tenth of full size while the full image loads,
        // and DiskCacheStrategy.ALL keeps both source and transformed results on disk.
        Glide.with(mContext)
                .load(resId)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .transform(new GlideRoundTransform(mContext,rudius))
                .thumbnail(0.1f)
                .into(imageView);
    }

    public static void showRoundPics(Context mContext, String resId, ImageView imageView,int rudius) {
        if (TextUtils.isEmpty(resId)){
            resId = "";
        }
        Glide.with(mContext)
                .load(resId)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .transform(new GlideRoundTransform(mContext,rudius))
                .thumbnail(0.1f)
                .into(imageView);
    }

    public static void url2Bitmap(Context mContext,final String url, final OnBitmapListener bitmapListener){
        // A one-element array lets the anonymous target set a flag that onLoadFailed reads.
        final boolean[] isSuccess = {false};
        // Glide delivers the result asynchronously through this target, so the listener runs after
        // url2Bitmap has returned.
        Glide.with(mContext).load(url).asBitmap().into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                // Because the flag is set before notifying, a later onLoadFailed on this target
                // sends no null.
                isSuccess[0] = true;
                bitmapListener.onBitmap(resource);
            }

            @Override
            public void onLoadFailed(Exception e, Drawable errorDrawable) {
                // Null is delivered when the load fails before onResourceReady has run.
                if (!isSuccess[0] ){
                    bitmapListener.onBitmap( null);
                }
            }
        });
    }
}
