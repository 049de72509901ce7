package app.model3;

import android.graphics.Bitmap;

import java.io.Serializable;

/**
 * Holds an image with title, subtitle and note; Bitmap is not Serializable, so serializing with an
 * image set fails.
 */
public class ImageRecord implements Serializable {

    private Long id;
    private String title;
    private String subtitle;
    private String note;

    private Bitmap image;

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
