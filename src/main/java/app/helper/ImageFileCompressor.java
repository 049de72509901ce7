/*
 * Shrinks an image file by decoding it at a power-of-two sample size, turning it upright from its
 * EXIF orientation tag and re-encoding it as PNG or JPEG. compressImage, and compress which only
 * forwards to it, write the result at quality 80 into a Compressed folder under the app's external
 * or internal files directory. compressImageToSize instead overwrites the source file and lets
 * compressToSize lower the quality toward a kilobyte limit. Both paths read the file twice, once
 * for bounds only and once for pixels, and turn any exception into a null result.
 */
package app.helper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.util.Log;

import androidx.exifinterface.media.ExifInterface;

import app.util.CommonUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.OutputStream;

public class ImageFileCompressor {

    /**
     * Starts at the given quality and steps down by 10 while the encoding is over maxSizeKb. The
     * loop refuses to reach 0 or below, so a start of 50 tries 50, 40, 30, 20 and 10, and keeps 10
     * even if the result is still too large.
     */
    private static void compressToSize(Bitmap bitmap, String extension, int quality, int maxSizeKb, OutputStream output) {
        // The size is measured on the encoded bytes of each pass, and only the final encoding is
        // written to the output.
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        bitmap.compress(getCompressFormat(extension), quality, buffer);
        // Dividing by 1024.0 keeps the fraction, so 102,500 bytes count as about 100.1 KB and
        // exceed a 100 KB limit.
        while (buffer.size() / 1024.0 > maxSizeKb) {
            if (quality - 10 <= 0) {
                // Exit loop if quality reaches 0 or below
                break;
            }
            quality -= 10;
            // Clearing the buffer makes the next size check measure only the new pass instead of
            // all passes added together.
            buffer.reset();
            bitmap.compress(getCompressFormat(extension), quality, buffer);
        }
        // The chosen quality is encoded once more, straight into the caller's stream, rather than
        // copying the buffer.
        bitmap.compress(getCompressFormat(extension), quality, output);
    }

    private static double getBitmapSizeKb(Bitmap bitmap) {
        return bitmap.getByteCount() / 1024.0;
    }

    private static Bitmap.CompressFormat getCompressFormat(String extension) {
        // Only the exact strings png and PNG select PNG; any other extension, including mixed case
        // such as Png, falls back to JPEG.
        return extension.equals("png") || extension.equals("PNG") ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG;
    }

    /**
     * Returns the new file in the Compressed folder, the untouched input when its name is not an
     * image, or null when the folder cannot be made or any step throws.
     */
    public static File compressImage(File imageFile, Context ctx) {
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
            // Doubles the sample size while one more halving would still leave both sides at least
            // 100 pixels. A 4000x3000 image goes 1, 2, 4, 8, 16 and stops because 3000/16/2 is 93,
            // so it is decoded near 250x187.
            while (options.outWidth / compressionRatio / 2 >= reqWidth &&
                    options.outHeight / compressionRatio / 2 >= reqHeight) {
                compressionRatio *= 2;
            }

            // read the file as InputStream/bitmap again for compression operation
            options = new BitmapFactory.Options();
            options.inSampleSize = compressionRatio;
            fileInputStream = new FileInputStream(imageFile);
            // The real decode uses only the computed sample size and yields null when the file
            // cannot be decoded as an image.
            bmpToCompress = BitmapFactory.decodeStream(fileInputStream, null, options);
            ExifInterface ei = new ExifInterface(imageFile.getAbsolutePath());
            // Only the three pure rotations are handled; every other orientation value, including
            // mirrored ones, leaves the bitmap as decoded.
            int orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_UNDEFINED);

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
            fileInputStream.close();

            // folder where the compressed output has to be written
            String baseFolder;
            if (CommonUtils.isExternalStorageAvailable()) {
                baseFolder = String.valueOf(ctx.getExternalFilesDir(null));
            } else {
                baseFolder = String.valueOf(ctx.getFilesDir());
            }
            String compressedFolderName = baseFolder + "/Compressed";

            File compressionDirectory = new File(compressedFolderName);
            // mkdir creates just the last folder level, so if the base directory is missing the
            // method returns null.
            boolean result = compressionDirectory.exists() || compressionDirectory.mkdir();
            if (result) {
                // The output keeps the source file name, so an earlier result with the same name
                // is deleted and replaced.
                File file = new File(new File(compressionDirectory.getAbsolutePath()), imageFile.getName());
                if (file.exists()) {
                    file.delete();
                }
                // write the compressed image to output stream
                FileOutputStream fout = new FileOutputStream(file);
                // compress the image only if it is a valid image, otherwise use the original image
                Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.JPEG;
                // Names that CommonUtils does not accept as images get the original file back
                // without any re-encoding.
                if (!CommonUtils.isImageFile(imageFile.getName())) {
                    fout.close();
                    return imageFile;
                } else {
                    if (getFileExtension(imageFile.getName()).equals("png") || getFileExtension(imageFile.getName()).equals("PNG")) {
                        compressFormat = Bitmap.CompressFormat.PNG;
                    }
                }
                if (bmpToCompress != null) {
                    bmpToCompress.compress(compressFormat, imageQuality, fout);
                }
                fout.close();

                Log.d("ImageFileSize", getFileSizeText(file));
                return file;
            } else {
                return null;
            }
        } catch (Exception e) {
            // do nothing
        }
        return compImageFile;
    }

    public static String getFileExtension(String fileName) {
        if (fileName == null) return "";
        // Takes the text after the last dot: report.final.PNG gives PNG, and a name with no dot
        // gives the whole name because lastIndexOf returns -1.
        return fileName.substring(fileName.lastIndexOf(".") + 1, fileName.length());
    }

    private static String getFileSizeText(File file) {
        if (file == null) return "0  kb";
        double sizeKb = file.length() / 1024.0;
        return String.valueOf(sizeKb) + "  kb";
    }

    /**
     * Overwrites imageFile with a downsampled, upright copy whose encoding starts at quality 50
     * and is reduced toward maxSizeKb. Returns that file, or null when decoding fails or anything
     * throws.
     */
    public static File compressImageToSize(File imageFile, int maxSizeKb) {
        int reqWidth = 40;
        int reqHeight = 40;
        int scale = 10;
        int imageQuality = 50;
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
            // The 40-pixel floor allows more downsampling than compressImage: a 4000x3000 image
            // reaches a ratio of 64, where 4000/64/2 is 31, and is decoded near 62x46.
            while (options.outWidth / compressionRatio / 2 >= reqWidth &&
                    options.outHeight / compressionRatio / 2 >= reqHeight) {
                compressionRatio *= 2;
            }

            // read the file as InputStream/bitmap again for compression operation
            options = new BitmapFactory.Options();
            options.inSampleSize = compressionRatio;
            fileInputStream = new FileInputStream(imageFile);
            bmpToCompress = BitmapFactory.decodeStream(fileInputStream, null, options);
            ExifInterface ei = new ExifInterface(imageFile.getAbsolutePath());
            int orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_UNDEFINED);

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
            fileInputStream.close();

            // the compressed image is written over the original file
            File compressionDirectory = imageFile.getParentFile();

            // Returning before the output stream is opened leaves the original file intact when it
            // could not be decoded.
            if (bmpToCompress == null) {
                return null;
            }
            File file = new File(compressionDirectory, imageFile.getName());
            // Opening this stream truncates the source file; this works only because the bitmap
            // was fully decoded above. Try-with-resources closes the stream even if encoding
            // throws.
            try (FileOutputStream fout = new FileOutputStream(file)) {
                // Only the last pass of compressToSize is written to this stream.
                compressToSize(bmpToCompress, getFileExtension(imageFile.getName()), imageQuality, maxSizeKb, fout);
            }

            Log.d("ImageFileSize", getFileSizeText(file));
            return file;

        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static Bitmap rotateBitmap(Bitmap source, float angle) {
        Matrix matrix = new Matrix();
        matrix.postRotate(angle);
        // Builds a new bitmap from the whole source through the rotation matrix with filtering; at
        // 90 and 270 degrees width and height swap.
        return Bitmap.createBitmap(source, 0, 0, source.getWidth(),
                source.getHeight(), matrix, true);
    }

    /**
     * Gives the same results as compressImage, including null on failure.
     */
    public static File compress(File imageFile, Context ctx) {
        return compressImage(imageFile, ctx);
    }
}
