// Replacement for RxGalleryFinal's RxGalleryListener: the app-wide listeners of the gallery.
package cn.finalteam.rxgalleryfinal.ui;

import cn.finalteam.rxgalleryfinal.ui.base.IMultiImageCheckedListener;
import cn.finalteam.rxgalleryfinal.ui.base.IRadioImageCheckedListener;

public class RxGalleryListener {
    private static final RxGalleryListener INSTANCE = new RxGalleryListener();
    private IMultiImageCheckedListener multiImageCheckedListener;
    private IRadioImageCheckedListener radioImageCheckedListener;

    public static RxGalleryListener getInstance() {
        return INSTANCE;
    }

    public void setMultiImageCheckedListener(IMultiImageCheckedListener listener) {
        multiImageCheckedListener = listener;
    }

    public void setRadioImageCheckedListener(IRadioImageCheckedListener listener) {
        radioImageCheckedListener = listener;
    }

    public IMultiImageCheckedListener getMultiImageCheckedListener() {
        return multiImageCheckedListener;
    }

    public IRadioImageCheckedListener getRadioImageCheckedListener() {
        return radioImageCheckedListener;
    }
}
