/*
 * Decodes an image at a power-of-two sample size, turns it upright from its EXIF orientation and
 * writes it at quality 80 into a Compressed folder under the app's external or internal files
 * directory. It keeps the source name and chooses PNG only for png or PNG extensions. When
 * compressToBelow1mb is true, it then rewrites that same file at lower quality until the file is
 * at most 1024 KB or quality reaches 10. Names that are not images return the original file;
 * failures are logged and return null.
 */
package app.helper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.util.Log;

import androidx.exifinterface.media.ExifInterface;

import app.util.CommonUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

public class QualityImageCompressor {

    /**
     * Returns the written file, the input file for non-image names, or null when the folder cannot
     * be made or any step throws.
     */
    public static File compressImage(File imageFile, Context ctx, boolean compressToBelow1mb) {
        File compImageFile = null;
        int reqWidth = 100;
        int reqHeight = 100;
        int scale = 10;
        int imageQuality = 80;
        try {
            // read only the bounds of the image first
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            options.inSampleSize = scale;
            FileInputStream fileInputStream;

            // read the file as InputStream/bitmap
            fileInputStream = new FileInputStream(imageFile);
            Bitmap bmpToCompress = BitmapFactory.decodeStream(fileInputStream, null, options);
            fileInputStream.close();

            // compression ratio
            int compressionRatio = 1;
            // Doubles the sample size while one more halving keeps both sides at 100 pixels or
            // more. A 1200x800 image stops at 8 because 1200/8/2 is 75, so it is decoded near
            // 150x100.
            while (options.outWidth / compressionRatio / 2 >= reqWidth &&
                    options.outHeight / compressionRatio / 2 >= reqHeight) {
                compressionRatio *= 2;
            }

            // read the file as InputStream/bitmap again for compression operation
            options = new BitmapFactory.Options();
            options.inSampleSize = compressionRatio;
            fileInputStream = new FileInputStream(imageFile);
            bmpToCompress = BitmapFactory.decodeStream(fileInputStream, null, options);
            // The stream is closed before ExifInterface reads the tags, which it does from the
            // file path on its own.
            fileInputStream.close();
            ExifInterface ei = new ExifInterface(imageFile.getAbsolutePath());
            int orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED);

            // correct the orientation of image according to the exif data
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    bmpToCompress = rotateBitmap(bmpToCompress, 90);
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    bmpToCompress = rotateBitmap(bmpToCompress, 180);
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    bmpToCompress = rotateBitmap(bmpToCompress, 270);
                    break;
            }

            // folder where the compressed output has to be written
            String baseFolder;
            if (CommonUtils.isExternalStorageAvailable()) {
                baseFolder = String.valueOf(ctx.getExternalFilesDir(null));
            } else {
                baseFolder = String.valueOf(ctx.getFilesDir());
            }
            String compressedFolderName = baseFolder + "/Compressed";

            File compressionDirectory = new File(compressedFolderName);
            // If the folder is missing and mkdir cannot create it, the method returns null.
            boolean result = compressionDirectory.exists() || compressionDirectory.mkdir();
            if (result) {
                File file = new File(new File(compressionDirectory.getAbsolutePath()), imageFile.getName());
                if (file.exists()) {
                    file.delete();
                }
                // write the compressed image to output stream
                FileOutputStream fout = new FileOutputStream(file);
                // compress the image only if it is a valid image, otherwise use the original image
                Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.JPEG;
                if (!CommonUtils.isImageFile(imageFile.getName())) {
                    fout.close();
                    return imageFile;
                } else {
                    if (getFileExtension(imageFile.getName()).equals("png") || getFileExtension(imageFile.getName()).equals("PNG")) {
                        compressFormat = Bitmap.CompressFormat.PNG;
                    }
                }
                // The finally block closes the stream even if encoding throws. The exception,
                // including one from a null bitmap, then reaches the outer catch and the method
                // returns null.
                try {
                    bmpToCompress.compress(compressFormat, imageQuality, fout);
                } finally {
                    fout.close();
                }

                Log.d("ImageFileSize", getFileSizeText(file));
                if (compressToBelow1mb) {
                    // lower the quality step by step until the file is at most 1 MB
                    while (getFileSizeKb(file) > 1024 && imageQuality > 10) {
                        // Quality is checked before it drops, so from 80 the passes use 70, 60 and
                        // so on down to 10, at most seven rewrites. Bitmap.compress ignores
                        // quality for PNG, so a PNG over 1 MB is rewritten at the same size on
                        // each pass.
                        imageQuality -= 10;
                        // A new FileOutputStream truncates the file, so the size measured next
                        // covers only this pass.
                        try (FileOutputStream loopOut = new FileOutputStream(file)) {
                            bmpToCompress.compress(compressFormat, imageQuality, loopOut);
                        }

                        Log.d("CompressedFileSize", getFileSizeText(file));
                    }
                }
                return file;
            } else {
                return null;
            }
        } catch (Exception e) {
            Log.e("QualityImageCompressor", "Image compression failed", e);
        }
        return compImageFile;
    }

    public static String getFileExtension(String fileName) {
        if (fileName == null) return "";
        // Returns the text after the last dot, such as JPG for photo.JPG, or the whole name when
        // there is no dot.
        return fileName.substring(fileName.lastIndexOf(".") + 1, fileName.length());
    }

    /**
     * Gives the size in kilobytes with the fraction kept, and 0 for a null file.
     */
    private static double getFileSizeKb(File file) {
        if (file == null) return 0;
        return file.length() / 1024.0;
    }

    public static String getFileSizeText(File file) {
        // %s prints the double as it is, so 1536 bytes appear as 1.5  kb.
        return String.format("%s  kb", getFileSizeKb(file));
    }

    public static Bitmap rotateBitmap(Bitmap source, float angle) {
        Matrix matrix = new Matrix();
        matrix.postRotate(angle);
        // Rotates the whole source into a new filtered bitmap and keeps the source bitmap; 90 or
        // 270 degrees swap width and height.
        return Bitmap.createBitmap(source, 0, 0, source.getWidth(),
                source.getHeight(), matrix, true);
    }
}
