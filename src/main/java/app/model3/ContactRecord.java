/*
 * Serializable holder for one contact's id, name, phone, email and address, each stored and
 * returned through a plain getter and setter with no checks, so unset values read as null. Being
 * Serializable lets whole lists of these travel inside SectionList when that object is serialized.
 */
package app.model3;

import java.io.Serializable;

public class ContactRecord implements Serializable {

    private Long id;
    private String name;
    private String phone;
    private String email;

    private String address;

    public String getAddress() {
        return address;
    }

    public Long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getEmail() {
        return email;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setEmail(String email) {
        this.email = email;
    }
}
