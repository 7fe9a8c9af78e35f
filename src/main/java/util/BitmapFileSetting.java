/*
 * Reads the EXIF orientation of a photo and, when it is turned by 90, 180 or 270 degrees, decodes
 * it, rotates the pixels by that amount and saves the result as a new JPEG beside the source,
 * returning that file; in every other case the source file itself comes back.
 */
package util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Some phones (Samsung) store photos turned, with the turn only in the EXIF data: this writes the
 * picture upright before it is uploaded.
 */
public class BitmapFileSetting {

    public static File samsungPhoneSetting(String path) throws IOException {
        File file = new File(path);
        int orientation = new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION,
                ExifInterface.ORIENTATION_NORMAL);
        int degrees;
        if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
            degrees = 90;
        } else if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
            degrees = 180;
        } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
            degrees = 270;
        } else {
            // Normal, missing and mirrored orientations all land here, so the photo is left as it
            // is.
            return file;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        if (bitmap == null) {
            // A file that cannot be decoded is passed back unchanged rather than failing.
            return file;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        Bitmap rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        // For example a.jpg becomes upright_a.jpg in the same folder; an existing file of that
        // name is overwritten.
        File out = new File(file.getParentFile(), "upright_" + file.getName());
        FileOutputStream fos = new FileOutputStream(out);
        rotated.compress(Bitmap.CompressFormat.JPEG, 90, fos);
        fos.close();
        return out;
    }
}
