// Replacement for RxGalleryFinal's IRadioImageCheckedListener: receives the image of a crop pick.
package cn.finalteam.rxgalleryfinal.ui.base;

public interface IRadioImageCheckedListener {
    void cropAfter(Object t);

    boolean isActivityFinish();
}
