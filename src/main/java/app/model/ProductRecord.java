/*
 * Holds a product's customer link, dimensions, color, weight, material, quantity and size. It is
 * built either empty or through a constructor that fills every field except the order id.
 */
package app.model;

public class ProductRecord {
    /**
     * orderId is the only field the full constructor leaves out, so it stays null until setOrderId
     * is called.
     */
    private Long orderId;

    private Long customerId;
    private Double width;
    private Double height;
    private String color;
    /**
     * weight is a Float while width and height are Doubles, so weight keeps only about seven
     * significant digits.
     */
    private Float weight;
    private String material;

    /**
     * The no-argument constructor leaves every field null, for code that fills the object through
     * setters.
     */
    public ProductRecord() {
    }

    /**
     * Arguments are assigned to the fields of the same names. quantity and size are declared below
     * this constructor but are still set here, because declaration order does not matter for
     * fields without initializers.
     */
    public ProductRecord(Long customerId, Double width, Double height, String color, Float weight, String material, Long quantity, String size) {
        this.customerId = customerId;
        this.width = width;
        this.height = height;
        this.color = color;
        this.weight = weight;
        this.material = material;
        this.quantity = quantity;
        this.size = size;
    }

    private Long quantity;
    private String size;

    public Float getWeight() {
        return weight;
    }

    public String getColor() {
        return color;
    }

    public String getSize() {
        return size;
    }

    public Long getOrderId() {
        return orderId;
    }

    public Double getWidth() {
        return width;
    }

    public Long getCustomerId() {
        return customerId;
    }

    public Double getHeight() {
        return height;
    }

    public Long getQuantity() {
        return quantity;
    }

    public String getMaterial() {
        return material;
    }

    public void setWeight(Float weight) {
        this.weight = weight;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public void setOrderId(Long orderId) {
        this.orderId = orderId;
    }

    public void setWidth(Double width) {
        this.width = width;
    }

    public void setCustomerId(Long customerId) {
        this.customerId = customerId;
    }

    public void setHeight(Double height) {
        this.height = height;
    }

    public void setQuantity(Long quantity) {
        this.quantity = quantity;
    }

    public void setMaterial(String material) {
        this.material = material;
    }
}
