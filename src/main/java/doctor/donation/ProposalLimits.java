/*
 * Mutable holder for proposal caps: a maximum amount, a maximum count and a list of EntityRef
 * targets, stored without any checks.
 */
package doctor.donation;

import java.util.List;

import app.model3.EntityRef;

public class ProposalLimits {
    private Double maxAmount;
    private Integer maxCount;
    private List<EntityRef> targets;

    public Double getMaxAmount() {
        return maxAmount;
    }

    public Integer getMaxCount() {
        return maxCount;
    }

    public List<EntityRef> getTargets() {
        return targets;
    }

    public void setMaxAmount(Double maxAmount) {
        this.maxAmount = maxAmount;
    }

    public void setMaxCount(Integer maxCount) {
        this.maxCount = maxCount;
    }

    public void setTargets(List<EntityRef> targets) {
        this.targets = targets;
    }
}
