package app.model;

import java.io.Serializable;

/**
 * A segment as stored in the segments table, with the kinds of customer it applies to.
 */
public class Segment implements Serializable {

    private Long localId;
    private Long id;
    private String name;
    private Boolean forDoctor;
    private Boolean forChemist;
    private Boolean forProduct;

    public Long getLocalId() {
        return localId;
    }

    public void setLocalId(Long localId) {
        this.localId = localId;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Boolean getForDoctor() {
        return forDoctor;
    }

    public void setForDoctor(Boolean forDoctor) {
        this.forDoctor = forDoctor;
    }

    public Boolean getForChemist() {
        return forChemist;
    }

    public void setForChemist(Boolean forChemist) {
        this.forChemist = forChemist;
    }

    public Boolean getForProduct() {
        return forProduct;
    }

    public void setForProduct(Boolean forProduct) {
        this.forProduct = forProduct;
    }
}
