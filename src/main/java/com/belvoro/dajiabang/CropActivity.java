/*
 * Lets the user crop the image file named by the path extra to a square and returns the result.
 * onCreate loads the file into the uCrop view with a new cache file as output. The more text,
 * labelled as done, starts the crop. On success the result is RESULT_OK with the saved file's path
 * under path; on failure a toast shows and the screen stays open.
 */
package com.belvoro.dajiabang;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import com.yalantis.ucrop.callback.BitmapCropCallback;
import com.yalantis.ucrop.view.GestureCropImageView;
import com.yalantis.ucrop.view.UCropView;

import java.io.File;

/**
 * Crops the photo of the "path" extra to a square (uCrop's view) and returns the cropped file's
 * path under "path".
 */
public class CropActivity extends BaseActivity {

    GestureCropImageView cropImageView;

    @Override
    public int setBaseView() {
        return R.layout.activity_crop;
    }

    @Override
    public boolean showTitle() {
        return true;
    }

    @Override
    public String setTitleText() {
        return "裁剪";
    }

    @Override
    public boolean showMore() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setMoreText("完成");
        cropImageView = ((UCropView) findViewById(R.id.crop_ucropView)).getCropImageView();
        cropImageView.setTargetAspectRatio(1f);
        try {
            // The output name carries the current time in milliseconds, so each crop writes a new
            // cache file. A missing path extra throws here, which shows the toast and closes the
            // screen.
            cropImageView.setImageUri(Uri.fromFile(new File(getIntent().getStringExtra("path"))),
                    Uri.fromFile(new File(getCacheDir(), "crop_" + System.currentTimeMillis() + ".jpg")));
        } catch (Exception e) {
            Toast.makeText(mContext, "图片加载失败", Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    @Override
    public void moretextListener() {
        // The callback runs only after the cropped image is written, so the path put into the
        // result already points to a saved file.
        cropImageView.cropAndSaveImage(Bitmap.CompressFormat.JPEG, 90, new BitmapCropCallback() {
            @Override
            public void onBitmapCropped(Uri resultUri, int imageWidth, int imageHeight) {
                setResult(RESULT_OK, new Intent().putExtra("path", resultUri.getPath()));
                finish();
            }

            @Override
            public void onCropFailure(Throwable t) {
                Toast.makeText(mContext, "裁剪失败", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
