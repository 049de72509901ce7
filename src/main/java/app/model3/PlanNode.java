/*
 * Tree node that ties a doctor and a product to an amount, with a list of child nodes and a second
 * list of related nodes of the same type. Both lists are stored as given and start null, so
 * walking the tree needs null checks, and nothing prevents a node from appearing among its own
 * descendants, which would make a recursive walk loop.
 */
package app.model3;

import com.dalveno.generic.dto.DoctorDTO;
import com.dalveno.generic.dto.ProductDTO;

import java.util.List;

public class PlanNode {

    private DoctorDTO doctor;

    private ProductDTO product;

    private Double amount;

    private List<PlanNode> children;
    private List<PlanNode> relatedItems;

    public Double getAmount() {
        return amount;
    }

    public DoctorDTO getDoctor() {
        return doctor;
    }

    public List<PlanNode> getChildren() {
        return children;
    }

    public ProductDTO getProduct() {
        return product;
    }

    public List<PlanNode> getRelatedItems() {
        return relatedItems;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public void setDoctor(DoctorDTO doctor) {
        this.doctor = doctor;
    }

    public void setChildren(List<PlanNode> children) {
        this.children = children;
    }

    public void setProduct(ProductDTO product) {
        this.product = product;
    }

    public void setRelatedItems(List<PlanNode> relatedItems) {
        this.relatedItems = relatedItems;
    }
}
