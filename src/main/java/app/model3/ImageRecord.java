/*
 * Record of an id, title, subtitle, note and a Bitmap, serialized through custom hooks that write
 * the text fields by default serialization and then the image as a presence flag plus PNG bytes.
 */
package app.model3;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * Holds an image with title, subtitle and note; Bitmap is not Serializable, so the image is
 * written as PNG bytes during serialization.
 */
public class ImageRecord implements Serializable {

    private Long id;
    private String title;
    private String subtitle;
    private String note;

    private transient Bitmap image;

    private void writeObject(ObjectOutputStream out) throws IOException {
        out.defaultWriteObject();
        // The boolean marker tells readObject whether a byte array follows; writing nothing more
        // for a null image keeps the stream order the reader expects.
        out.writeBoolean(image != null);
        if (image != null) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            // PNG is lossless, so the quality value 100 does not change the output bytes.
            image.compress(Bitmap.CompressFormat.PNG, 100, bytes);
            out.writeObject(bytes.toByteArray());
        }
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
        // Reads in the exact order writeObject wrote: default fields, flag, then bytes; a false
        // flag leaves image null.
        if (in.readBoolean()) {
            byte[] bytes = (byte[]) in.readObject();
            // decodeByteArray returns null when the bytes cannot be decoded, so image can still be
            // null after a true flag.
            image = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        }
    }

    public String getTitle() {
        return title;
    }

    public Long getId() {
        return id;
    }

    public Bitmap getImage() {
        return image;
    }

    public String getNote() {
        return note;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setImage(Bitmap image) {
        this.image = image;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }
}
