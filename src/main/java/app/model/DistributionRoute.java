/*
 * One route row as read and written by RouteDaoImpl, where rowId maps to the __id column and id,
 * name, code and salesCenterId map to same-named columns; salesCenterId is the value its select
 * filters on, and a null field is bound as SQL NULL.
 */
package app.model;

public class DistributionRoute {
    private Long rowId;
    private Long id;
    private String name;
    private String code;
    private Long salesCenterId;

    public String getCode() {
        return this.code;
    }

    public Long getId() {
        return this.id;
    }

    public String getName() {
        return this.name;
    }

    public Long getSalesCenterId() {
        return this.salesCenterId;
    }

    public Long getRowId() {
        return this.rowId;
    }

    public void setCode(String value) {
        this.code = value;
    }

    public void setId(Long value) {
        this.id = value;
    }

    public void setName(String value) {
        this.name = value;
    }

    public void setSalesCenterId(Long value) {
        this.salesCenterId = value;
    }

    public void setRowId(Long value) {
        this.rowId = value;
    }
}
