/*
 * Lets the caller obtain image paths from the camera or the gallery and returns them as a
 * resultList extra with RESULT_OK. A tap on camera or gallery first checks permissions, reusing
 * the choice (0 or 1) as the permission request code so the grant callback can resume the same
 * action. The caller's intent extras choose the mode: crop equal to "1" routes picks through
 * cropping, otherwise total 0 gives a single gallery pick and any other total a multi-pick. Each
 * exit runs through the overridden finish, which plays the same fade animation that onCreate plays
 * on entry.
 */
package com.belvoro.dajiabang;

import JalsaVo.UtilBox;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import cn.finalteam.rxgalleryfinal.RxGalleryFinal;
import cn.finalteam.rxgalleryfinal.RxGalleryFinalApi;
import cn.finalteam.rxgalleryfinal.imageloader.ImageLoaderType;
import cn.finalteam.rxgalleryfinal.rxbus.RxBusResultDisposable;
import cn.finalteam.rxgalleryfinal.rxbus.event.ImageMultipleResultEvent;
import cn.finalteam.rxgalleryfinal.rxbus.event.ImageRadioResultEvent;
import cn.finalteam.rxgalleryfinal.ui.RxGalleryListener;
import cn.finalteam.rxgalleryfinal.ui.base.IMultiImageCheckedListener;
import cn.finalteam.rxgalleryfinal.ui.base.IRadioImageCheckedListener;

import com.yalantis.ucrop.model.AspectRatio;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * 上传图片
 * 0:拍照
 * 1:相册
 */

public class UpLoadPicActivity extends FragmentActivity {

    TextView tvUploadPicCamera;
    TextView tvUploadPicPicture;
    TextView tvUploadPicCancel;

    /**
     * Set to this activity in onCreate and used for toasts and permission checks.
     */
    Context mContext;
    /**
     * Holds the paths returned to the caller. Every place that returns a result clears it first,
     * so it never carries entries from an earlier pick.
     */
    List<String> list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        overridePendingTransition(R.anim.alpha_in, R.anim.alpha_out);
        setContentView(R.layout.activity_upload_pic);
        mContext = this;
        ButterKnife.inject(this);

        list = new ArrayList<>();
        // RxGalleryListener is a shared instance, so these callbacks stay registered until
        // onDestroy sets them to null.
        RxGalleryListener.getInstance().setMultiImageCheckedListener(new IMultiImageCheckedListener() {
            @Override
            public void selectedImg(Object t, boolean isChecked) {

            }

            @Override
            public void selectedImgMax(Object t, boolean isChecked, int maxSize) {
                Toast.makeText(mContext, "你最多只能选择" + maxSize + "张图片", Toast.LENGTH_SHORT).show();
            }
        });
        RxGalleryListener.getInstance().setRadioImageCheckedListener(new IRadioImageCheckedListener() {
            @Override
            public void cropAfter(Object t) {
                // Returns the string form of t as the only entry of resultList and closes.
                UtilBox.Log("剪裁后图片地址:" + t.toString());
                list.clear();
                list.add(t.toString());
                // The extras go onto the intent that started this activity, and list, an
                // ArrayList, is passed as Serializable.
                setResult(RESULT_OK, getIntent().putExtra("resultList", (Serializable) list));
                finish();
            }

            @Override
            public boolean isActivityFinish() {
                return true;
            }
        });
    }

    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.tv_uploadPic_camera:
                // The camera needs both camera and storage permission; the gallery in the next
                // case needs only storage.
                requestPermission(new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 0);
                break;
            case R.id.tv_uploadPic_picture:
                requestPermission(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                break;
            case R.id.tv_uploadPic_cancel:
                finish();
                break;
        }
    }

    /**
     * 申请权限
     */
    public void requestPermission(String[] permission, int type) {
        // If every permission is already granted, the action runs at once. Otherwise the system
        // dialog is shown and onRequestPermissionsResult resumes the action, since type doubles as
        // the request code.
        if (EasyPermissions.hasPermissions(mContext, permission)) {
            // 已有权限直接执行
            if (type == 0) {
                initCamera();
            } else if (type == 1) {
                initPicture();
            }
        } else {
            // 没有权限申请权限
            if (type == 0) {
                ActivityCompat.requestPermissions(this, permission, 0);
            } else if (type == 1) {
                ActivityCompat.requestPermissions(this, permission, 1);
            }
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        //获取结果
        int isGrant = 0;
        // Counts granted entries, and the action runs only if all requested permissions were
        // granted. For the camera request with storage denied, isGrant is 1 against 2 permissions,
        // so the toast shows.
        for (int i = 0; i < grantResults.length; ++i) {
            if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                isGrant++;
            }
        }
        // 请求被中断时结果为空，不算授权
        if (permissions.length > 0 && permissions.length == isGrant) {
            if (requestCode == 0) {
                initCamera();
            } else if (requestCode == 1) {
                initPicture();
            }
        } else {
            //权限申请失败执行对应用
            Toast.makeText(mContext, "权限获取失败,为了不影响您的使用,请手动开启", Toast.LENGTH_SHORT).show();
        }
    }

    private void initCamera() {
        RxGalleryFinalApi.openZKCamera(this);
    }

    private void initPicture() {
        if ("1".equals(getIntent().getStringExtra("crop"))) {
            // Crop mode: a single picture with a fixed 1:1 aspect ratio, the bottom crop controls
            // hidden and the in-gallery camera hidden. The subscriber ignores the radio event.
            RxGalleryFinal
                    .with(UpLoadPicActivity.this)
                    .image()
                    .radio()
                    .cropAspectRatioOptions(0, new AspectRatio("1:1", 1.0f, 1.0f))
                    .crop()
                    .cropHideBottomControls(true)
                    .imageLoader(ImageLoaderType.GLIDE)
                    .hideCamera()
                    .subscribe(new RxBusResultDisposable<ImageRadioResultEvent>() {
                        @Override
                        protected void onEvent(ImageRadioResultEvent imageRadioResultEvent) throws Exception {

                        }
                    })
                    .openGallery();
        } else {
            // Without a total extra (default 0), the gallery allows one picture and returns its
            // original path.
            if (getIntent().getIntExtra("total", 0) == 0) {
                RxGalleryFinal
                        .with(UpLoadPicActivity.this)
                        .image()
                        .radio()
                        .imageLoader(ImageLoaderType.GLIDE)
                        .hideCamera()
                        .subscribe(new RxBusResultDisposable<ImageRadioResultEvent>() {
                            @Override
                            protected void onEvent(ImageRadioResultEvent imageRadioResultEvent) throws Exception {
                                list.clear();
                                list.add(imageRadioResultEvent.getResult().getOriginalPath());
                                setResult(RESULT_OK, getIntent().putExtra("resultList", (Serializable) list));
                                finish();
                            }
                        })
                        .openGallery();
            } else {
                UtilBox.Log("" + getIntent().getIntExtra("total", 0));
                UtilBox.Log("" + getIntent().getIntExtra("size", 0));
                RxGalleryFinal
                        .with(UpLoadPicActivity.this)
                        .image()
                        .multiple()
                        .maxSize(getIntent().getIntExtra("total", 0) - getIntent().getIntExtra("size", 0))
                        .imageLoader(ImageLoaderType.GLIDE)
                        .hideCamera()
                        .subscribe(new RxBusResultDisposable<ImageMultipleResultEvent>() {
                            @Override
                            protected void onEvent(ImageMultipleResultEvent imageMultipleResultEvent) throws Exception {
                                list.clear();
                                // Collects the original path of every picked image, in the order
                                // the result list gives them.
                                for (int i = 0; i < imageMultipleResultEvent.getResult().size(); i++) {
                                    list.add(imageMultipleResultEvent.getResult().get(i).getOriginalPath());
                                }
                                setResult(RESULT_OK, getIntent().putExtra("resultList", (Serializable) list));
                                finish();
                            }
                        })
                        .openGallery();
            }
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // For request code 19001 the path in RxGalleryFinalApi.fileImagePath is used. In crop mode
        // it goes to CropActivity under request code 1001; otherwise it is returned directly.
        if (requestCode == 19001 && resultCode == RESULT_OK) {
            if ("1".equals(getIntent().getStringExtra("crop"))) {
                startActivityForResult(new Intent(mContext, CropActivity.class).putExtra("path", RxGalleryFinalApi.fileImagePath.getPath()), 1001);
            } else {
                list.clear();
                list.add(RxGalleryFinalApi.fileImagePath.getPath());
                setResult(RESULT_OK, getIntent().putExtra("resultList", (Serializable) list));
                finish();
            }
        } else if (requestCode == 19001 && resultCode == RESULT_CANCELED) {
            // Cancelling that request closes this screen too, and no result is set for the caller.
            finish();
        } else if (requestCode == 1001 && resultCode == RESULT_OK) {
            // A null data from CropActivity leaves this screen open.
            if (data != null) {
                list.clear();
                list.add(data.getStringExtra("path"));
                setResult(RESULT_OK, getIntent().putExtra("resultList", (Serializable) list));
                finish();
            }
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    protected void onDestroy() {
        // Clears both shared listeners before destruction so they no longer call back into this
        // activity.
        RxGalleryListener.getInstance().setMultiImageCheckedListener(null);
        RxGalleryListener.getInstance().setRadioImageCheckedListener(null);
        super.onDestroy();
    }

    @Override
    public void finish() {
        super.finish();
        // Plays the same fade as onCreate on every finish, including the result paths and cancel.
        overridePendingTransition(R.anim.alpha_in, R.anim.alpha_out);
    }

}
