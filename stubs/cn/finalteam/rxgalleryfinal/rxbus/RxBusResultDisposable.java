// Replacement for RxGalleryFinal's RxBusResultDisposable: receives the gallery's result event.
package cn.finalteam.rxgalleryfinal.rxbus;

public abstract class RxBusResultDisposable<T> {

    protected abstract void onEvent(T t) throws Exception;

    public final void onNext(T t) {
        try {
            onEvent(t);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
