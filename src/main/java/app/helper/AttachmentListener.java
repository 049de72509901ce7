package app.helper;

import app.model3.ContactRecord;

/**
 * AttachmentListener
 *
 * Listener interface for attaching operations
 */
public interface AttachmentListener {

    /**
     * Occurs when the attachment is ready
     */
    void onAttachmentReady(ContactRecord attachment);
}
