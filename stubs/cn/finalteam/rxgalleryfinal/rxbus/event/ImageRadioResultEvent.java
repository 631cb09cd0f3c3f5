// Stand-in for RxGalleryFinal's rxbus.event.ImageRadioResultEvent (the one picked image); not the real library.
package cn.finalteam.rxgalleryfinal.rxbus.event;

import java.io.File;

public class ImageRadioResultEvent {
    private final File file;

    public ImageRadioResultEvent(File file) {
        this.file = file;
    }

    public File getFile() {
        return file;
    }
}
