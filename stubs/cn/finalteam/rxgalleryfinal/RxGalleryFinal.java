// Replacement for RxGalleryFinal: openGallery starts the system picker (ACTION_GET_CONTENT) from a
// headless fragment, copies each picked image to the cache dir and hands the paths to the
// subscriber (radio or multiple, at most maxSize). With crop(), the picked image goes uncropped to
// RxGalleryListener's cropAfter; the crop and loader options are not used here.
package cn.finalteam.rxgalleryfinal;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import com.yalantis.ucrop.model.AspectRatio;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import cn.finalteam.rxgalleryfinal.bean.MediaBean;
import cn.finalteam.rxgalleryfinal.imageloader.ImageLoaderType;
import cn.finalteam.rxgalleryfinal.rxbus.RxBusResultDisposable;
import cn.finalteam.rxgalleryfinal.rxbus.event.ImageMultipleResultEvent;
import cn.finalteam.rxgalleryfinal.rxbus.event.ImageRadioResultEvent;
import cn.finalteam.rxgalleryfinal.ui.RxGalleryListener;

public class RxGalleryFinal {
    private static final String FRAGMENT_TAG = "RxGalleryFinal";
    private static final int PICK_REQUEST_CODE = 1;

    private final Context context;
    private boolean multiple;
    private int maxSize = 1;
    private boolean crop;
    private RxBusResultDisposable<Object> disposable;

    private RxGalleryFinal(Context context) {
        this.context = context;
    }

    public static RxGalleryFinal with(Context context) {
        return new RxGalleryFinal(context);
    }

    public RxGalleryFinal image() {
        return this;
    }

    public RxGalleryFinal radio() {
        multiple = false;
        return this;
    }

    public RxGalleryFinal multiple() {
        multiple = true;
        return this;
    }

    public RxGalleryFinal maxSize(int maxSize) {
        this.maxSize = maxSize;
        return this;
    }

    public RxGalleryFinal crop() {
        crop = true;
        return this;
    }

    public RxGalleryFinal cropAspectRatioOptions(int defaultIndex, AspectRatio... aspectRatios) {
        return this;
    }

    public RxGalleryFinal cropHideBottomControls(boolean hide) {
        return this;
    }

    public RxGalleryFinal imageLoader(ImageLoaderType imageLoaderType) {
        return this;
    }

    public RxGalleryFinal hideCamera() {
        return this;
    }

    @SuppressWarnings("unchecked")
    public RxGalleryFinal subscribe(RxBusResultDisposable<?> disposable) {
        this.disposable = (RxBusResultDisposable<Object>) disposable;
        return this;
    }

    public void openGallery() {
        PickFragment fragment = new PickFragment();
        fragment.request = this;
        ((FragmentActivity) context).getSupportFragmentManager().beginTransaction()
                .add(fragment, FRAGMENT_TAG).commitNow();
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, multiple);
        fragment.startActivityForResult(intent, PICK_REQUEST_CODE);
    }

    private void deliver(List<Uri> uris) {
        List<MediaBean> picked = new ArrayList<>();
        for (Uri uri : uris) {
            picked.add(new MediaBean(copyToCache(uri, picked.size())));
        }
        if (picked.isEmpty()) {
            return;
        }
        if (!multiple) {
            if (crop) {
                RxGalleryListener.getInstance().getRadioImageCheckedListener()
                        .cropAfter(new File(picked.get(0).getOriginalPath()));
            } else {
                disposable.onNext(new ImageRadioResultEvent(picked.get(0)));
            }
            return;
        }
        // Unlike the library's own grid, which stops the user at maxSize while picking and tells
        // selectedImgMax then, this stub lets the system picker return any number, passes only the
        // first extra image to selectedImgMax and silently drops the rest.
        if (picked.size() > maxSize) {
            RxGalleryListener.getInstance().getMultiImageCheckedListener()
                    .selectedImgMax(picked.get(maxSize), false, maxSize);
            picked = new ArrayList<>(picked.subList(0, maxSize));
        }
        disposable.onNext(new ImageMultipleResultEvent(picked));
    }

    private String copyToCache(Uri uri, int index) {
        File file = new File(context.getCacheDir(),
                "gallery_" + System.currentTimeMillis() + "_" + index + ".jpg");
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int count;
            while ((count = in.read(buffer)) != -1) {
                out.write(buffer, 0, count);
            }
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        return file.getPath();
    }

    /**
     * Receives the picker's answer for the activity that opened the gallery.
     */
    public static class PickFragment extends Fragment {
        RxGalleryFinal request;

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            if (requestCode != PICK_REQUEST_CODE || resultCode != Activity.RESULT_OK || data == null
                    || request == null) {
                return;
            }
            List<Uri> uris = new ArrayList<>();
            ClipData clipData = data.getClipData();
            if (clipData != null) {
                for (int i = 0; i < clipData.getItemCount(); i++) {
                    uris.add(clipData.getItemAt(i).getUri());
                }
            } else if (data.getData() != null) {
                uris.add(data.getData());
            }
            request.deliver(uris);
        }
    }
}
