/*
 * Wraps Glide so each call loads an image from a URL string or a resource id into an ImageView,
 * optionally through GlideCircleTransform or GlideRoundTransform. Every method except the
 * four-argument ShowCircleImg uses the static LoadingImg placeholder, and setLoadingImg replaces
 * it for all later calls.
 */
package JalsaVo;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.example.administrator.sunstart_library.R;

/**
 * GLIDE后去图片的工具类
 */
public class GlideUtil {
    /**
     * Static, so one change through setLoadingImg affects every later call in the process.
     */
    private static int LoadingImg = R.drawable.bg_gray_corner_0;

    /**
     * 显示图片
     *
     * @param Url
     * @param iv
     */
    public static void ShowImage(Context context, String Url, ImageView iv) {
        // asBitmap makes Glide decode to a single Bitmap, and R.drawable.loadingfaild is shown if
        // loading fails.
        Glide.with(context).load(Url).asBitmap().placeholder(LoadingImg).error(R.drawable.loadingfaild).into(iv);
    }
    /**
     * 显示图片
     *
     * @param Url
     * @param iv
     */
    public static void ShowImage(Context context, int Url, ImageView iv) {
        // Boxing to Integer selects Glide's resource-id load overload instead of the String one.
        Glide.with(context).load(Integer.valueOf(Url)).asBitmap().placeholder(LoadingImg).error(R.drawable.loadingfaild).into(iv);
    }
    /**
     * 加载图片带自定义错误图片
     *
     * @param context
     * @param Url
     * @param iv
     * @param pic
     */
    public static void ShowImage(Context context, String Url, ImageView iv, int pic) {
        Glide.with(context).load(Url).asBitmap().placeholder(LoadingImg).error(pic).into(iv);
    }

    /**
     * 显示圆形图片
     *
     * @param context
     * @param url
     * @param iv
     */
    public static void ShowCircleImg(Context context, String url, ImageView iv) {
        Glide.with(context).load(url).placeholder(LoadingImg).error(R.drawable.loadingfaild)
                .transform(new BitmapTransformation[]{new GlideCircleTransform(context)}).into(iv);
    }

    public static void ShowCircleImg(Context context, String url, ImageView iv, int pic) {
        // pic serves as both placeholder and error image, so LoadingImg is not used here.
        Glide.with(context).load(url).placeholder(pic).error(pic)
                .transform(new BitmapTransformation[]{new GlideCircleTransform(context)}).into(iv);
    }

    /**
     * 显示圆角图片
     *
     * @param context 上下文对象
     * @param url     图片地址
     * @param iv      图片显示的位置
     * @param rudius  圆角的半径
     */
    public static void ShowRoundCornerImg(Context context, String url, ImageView iv, int rudius) {
        // Only a placeholder is set here, with no error drawable, and rudius goes straight to
        // GlideRoundTransform.
        Glide.with(context).load(url).placeholder(LoadingImg)
                .transform(new BitmapTransformation[]{new GlideRoundTransform(context, rudius)}).into(iv);
    }


    /**
     * 设置默认加载时候的图片
     *
     * @param loadingImgId
     */
    public static void setLoadingImg(int loadingImgId) {
        LoadingImg = loadingImgId;
    }
}
