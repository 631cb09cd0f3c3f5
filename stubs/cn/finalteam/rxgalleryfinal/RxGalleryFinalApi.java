// Stand-in for RxGalleryFinal's RxGalleryFinalApi: picks one image through the system picker (ACTION_GET_CONTENT) instead of its own gallery.
package cn.finalteam.rxgalleryfinal;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import cn.finalteam.rxgalleryfinal.rxbus.RxBusResultDisposable;
import cn.finalteam.rxgalleryfinal.rxbus.event.ImageRadioResultEvent;
import cn.finalteam.rxgalleryfinal.ui.base.IRadioImageCheckedListener;

public final class RxGalleryFinalApi {
    /** Request code of the picker started by openRadioSelectImage. */
    public static final int REQUEST_CODE_PICK = 0x5A17;

    private static RxBusResultDisposable<ImageRadioResultEvent> pendingDisposable;
    private static IRadioImageCheckedListener pendingListener;

    private RxGalleryFinalApi() {
    }

    /**
     * Opens the system image picker from {@code activity}. The picked image arrives through
     * {@link #onPickResult}, which the activity result (or a test) hands in; the image is then
     * given to {@code disposable} as an event and to {@code listener} as a File.
     * {@code crop} is accepted but the stand-in does not crop.
     */
    public static void openRadioSelectImage(Activity activity,
                                            RxBusResultDisposable<ImageRadioResultEvent> disposable,
                                            IRadioImageCheckedListener listener, boolean crop) {
        synchronized (RxGalleryFinalApi.class) {
            pendingDisposable = disposable;
            pendingListener = listener;
        }
        Intent pick = new Intent(Intent.ACTION_GET_CONTENT)
                .setType("image/*")
                .addCategory(Intent.CATEGORY_OPENABLE);
        activity.startActivityForResult(pick, REQUEST_CODE_PICK);
    }

    /**
     * What the system picker hands back: resultCode and data as onActivityResult gets them.
     * A file: Uri is used in place, a content: Uri is copied into the cache folder. Returns the
     * picked file, or null when the pick was cancelled, failed or nothing was waiting for it.
     */
    public static File onPickResult(Context context, int resultCode, Intent data) {
        RxBusResultDisposable<ImageRadioResultEvent> disposable;
        IRadioImageCheckedListener listener;
        synchronized (RxGalleryFinalApi.class) {
            disposable = pendingDisposable;
            listener = pendingListener;
            pendingDisposable = null;
            pendingListener = null;
        }
        Uri uri = data != null ? data.getData() : null;
        if (resultCode != Activity.RESULT_OK || uri == null || (disposable == null && listener == null)) {
            return null;
        }
        File file;
        try {
            file = toFile(context, uri);
        } catch (IOException e) {
            return null;
        }
        try {
            if (disposable != null) {
                disposable.onEvent(new ImageRadioResultEvent(file));
            }
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        if (listener != null) {
            listener.cropAfter(file);
        }
        return file;
    }

    private static File toFile(Context context, Uri uri) throws IOException {
        if ("file".equals(uri.getScheme()) && uri.getPath() != null) {
            return new File(uri.getPath());
        }
        File dir = new File(context.getCacheDir(), "picked");
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        String type = context.getContentResolver().getType(uri);
        String ext = type != null && type.startsWith("image/") ? "." + type.substring(6) : ".jpg";
        File out = new File(dir, "image_" + System.currentTimeMillis() + ext);
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream os = new FileOutputStream(out)) {
            if (in == null) {
                throw new IOException("cannot read " + uri);
            }
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) {
                os.write(buf, 0, n);
            }
        }
        return out;
    }
}
