/*
 * Serializable wrapper around a list of ContactRecord entries, stored and returned as the same
 * list reference.
 */
package app.model3;

import java.io.Serializable;
import java.util.List;

public class SectionList implements Serializable {
    private List<ContactRecord> sections;

    public List<ContactRecord> getSections() {
        return sections;
    }

    public void setSections(List<ContactRecord> sections) {
        this.sections = sections;
    }
}
