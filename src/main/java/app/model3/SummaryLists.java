/*
 * Serializable pair of ProductPrice lists, main summaries and extra summaries; the second field is
 * declared after its accessors but behaves the same, starting null and holding whatever list is
 * set.
 */
package app.model3;

import app.model.ProductPrice;

import java.io.Serializable;
import java.util.List;

public class SummaryLists implements Serializable {
    private List<ProductPrice> summaries;

    public List<ProductPrice> getSummaries() {
        return summaries;
    }

    public List<ProductPrice> getExtraSummaries() {
        return extraSummaries;
    }

    public void setSummaries(List<ProductPrice> summaries) {
        this.summaries = summaries;
    }

    public void setExtraSummaries(List<ProductPrice> extraSummaries) {
        this.extraSummaries = extraSummaries;
    }

    private List<ProductPrice> extraSummaries;
}
