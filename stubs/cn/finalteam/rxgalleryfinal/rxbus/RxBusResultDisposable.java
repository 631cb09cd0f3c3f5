// Stand-in for RxGalleryFinal's rxbus.RxBusResultDisposable (receives one result event); not the real library, no RxJava.
package cn.finalteam.rxgalleryfinal.rxbus;

public abstract class RxBusResultDisposable<T> {
    public abstract void onEvent(T t) throws Exception;
}
