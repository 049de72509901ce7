package app.model;

import java.io.Serializable;

/**
 * A record saved on the device with its server id, name and the whole record as JSON text (saved_doctors table).
 */
public class Chemist implements Serializable {

    private Long localId;
    private Long id;
    private String name;
    private String json;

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

    public String getJson() {
        return json;
    }

    public void setJson(String json) {
        this.json = json;
    }

    // The names the doctor draft uses: the doctor's server id and the doctor as JSON.

    public void setDoctorId(Long doctorId) {
        this.id = doctorId;
    }

    public void setPayload(String payload) {
        this.json = payload;
    }
}
