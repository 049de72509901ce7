/*
 * Callback that receives a list of ContactRecord objects through onResult.
 */
package app.helper;

import java.util.List;

import app.model3.ContactRecord;

public interface ListCallback {
    void onResult(List<ContactRecord> contactRecords);
}
