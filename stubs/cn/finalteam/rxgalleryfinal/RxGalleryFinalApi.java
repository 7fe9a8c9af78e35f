// Replacement for RxGalleryFinal's RxGalleryFinalApi: takes a photo with the system camera into
// fileImagePath and answers the activity with request code 19001.
package cn.finalteam.rxgalleryfinal;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;

import java.io.File;

public class RxGalleryFinalApi {
    public static final int TAKE_IMAGE_REQUEST_CODE = 19001;
    public static File fileImagePath;
    private static String imgSaveDirName = "";

    public static void setImgSaveRxSDCard(String dirName) {
        imgSaveDirName = dirName;
    }

    public static void openZKCamera(Activity activity) {
        File dir = new File(activity.getExternalFilesDir(null), imgSaveDirName);
        dir.mkdirs();
        fileImagePath = new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
        Uri uri = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                ? FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", fileImagePath)
                : Uri.fromFile(fileImagePath);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        activity.startActivityForResult(intent, TAKE_IMAGE_REQUEST_CODE);
    }
}
