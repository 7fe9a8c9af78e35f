// Replacement for RxGalleryFinal's IMultiImageCheckedListener: told when a multiple pick passes
// its maximum.
package cn.finalteam.rxgalleryfinal.ui.base;

public interface IMultiImageCheckedListener {
    void selectedImg(Object t, boolean isChecked);

    void selectedImgMax(Object t, boolean isChecked, int maxSize);
}
