// Stand-in for Umeng share's com.umeng.socialize.media.UMImage (a bitmap to share); not the real SDK.
package com.umeng.socialize.media;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class UMImage {
    private final Context context;
    private final Bitmap bitmap;

    public UMImage(Context context, Bitmap bitmap) {
        this.context = context;
        this.bitmap = bitmap;
    }

    /** Writes the bitmap as a PNG into cache/share/ and wraps it in Android's image share Intent. */
    public Intent toShareIntent() throws IOException {
        File dir = new File(context.getCacheDir(), "share");
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        File file = new File(dir, "share_" + System.currentTimeMillis() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            if (!bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)) {
                throw new IOException("cannot encode the image");
            }
        }
        return new Intent(Intent.ACTION_SEND)
                .setType("image/png")
                .putExtra(Intent.EXTRA_STREAM, uriFor(file))
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
    }

    /** Through the app's FileProvider ("<package>.fileProvider") when it serves the file, else a file: Uri. */
    private Uri uriFor(File file) {
        String authority = context.getPackageName() + ".fileProvider";
        if (context.getPackageManager().resolveContentProvider(authority, 0) != null) {
            try {
                return FileProvider.getUriForFile(context, authority, file);
            } catch (IllegalArgumentException notInProviderPaths) {
                // fall through
            }
        }
        return Uri.fromFile(file);
    }
}
