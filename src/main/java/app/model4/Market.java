/*
 * Serializable holder for a market's id and name, with plain getters and setters and no validation
 * or equality override.
 */
package app.model4;

import java.io.Serializable;

public class Market implements Serializable {
    private Long id;
    private String name;

    public Long getId() {
        return id;
    }

    public String getName() {

        return name;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }
}
