// Stand-in for RxGalleryFinal's ui.base.IRadioImageCheckedListener; not the real library.
package cn.finalteam.rxgalleryfinal.ui.base;

public interface IRadioImageCheckedListener {
    /** Gets the picked image as a java.io.File. */
    void cropAfter(Object t);

    /** Whether the gallery screen should close after the pick; the stand-in opens none of its own. */
    boolean isActivityFinish();
}
