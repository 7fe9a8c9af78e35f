// Replacement for RxGalleryFinal's ImageLoaderType: the loader a gallery would draw thumbnails with.
package cn.finalteam.rxgalleryfinal.imageloader;

public enum ImageLoaderType {
    GLIDE
}
