/*
 * Builds fixed totals over a list of product target rows and reports one overall achievement
 * percentage. from() sums target quantity and amount, and sales quantity, TP and TP plus VAT,
 * across the rows, then passes the sums to the constructor. The fields are final, so a summary
 * never changes after creation. The overall percentage uses the summed quantities, not an average
 * of each row's percentage.
 */
package com.dalveno.generic.dto.targetAndAchievementV2;

import java.io.Serializable;
import java.util.List;

public class MarketProductTargetAchievementSummary implements Serializable {

  private final double totalTargetQuantity;
  private final double totalTargetAmount;

  private final double totalAchievementQuantity;
  private final double totalAchievementTp;
  private final double totalAchievementTpPlusVat;

  public MarketProductTargetAchievementSummary(
      double totalTargetQuantity,
      double totalTargetAmount,
      double totalAchievementQuantity,
      double totalAchievementTp,
      double totalAchievementTpPlusVat) {
    this.totalTargetQuantity = totalTargetQuantity;
    this.totalTargetAmount = totalTargetAmount;
    this.totalAchievementQuantity = totalAchievementQuantity;
    this.totalAchievementTp = totalAchievementTp;
    this.totalAchievementTpPlusVat = totalAchievementTpPlusVat;
  }

  public static MarketProductTargetAchievementSummary from(
      List<MarketProductTargetAchievementDto> list) {

    double tq = 0, ta = 0;
    double aq = 0, atp = 0, atpVat = 0;

    // A null list gives a summary of all zeros.
    if (list == null) {
      return new MarketProductTargetAchievementSummary(0, 0, 0, 0, 0);
    }

    for (MarketProductTargetAchievementDto d : list) {
      // Null rows are skipped and null values count as zero, so partial data does not throw here.
      if (d == null) continue;

      tq += nullToZero(d.getTargetQuantity());
      ta += nullToZero(d.getTargetAmount());

      aq += nullToZero(d.getSalesQuantity());
      atp += nullToZero(d.getSalesTp());
      atpVat += nullToZero(d.getSalesTpPlusVat());
    }

    return new MarketProductTargetAchievementSummary(tq, ta, aq, atp, atpVat);
  }

  private static double nullToZero(Double d) {
    return d != null ? d : 0.0;
  }

  /** Achievement % based on total Target Qty vs total Sales Qty. */
  public Double getAchievementPercentage() {
    // Rows with target 60/sales 45 and target 40/sales 55 sum to 100 and 100, giving 100.0,
    // whereas their row percentages are 75 and 137.5. A zero or negative total target returns 0.0.
    if (totalTargetQuantity <= 0) return 0.0;
    return (totalAchievementQuantity / totalTargetQuantity) * 100.0;
  }

  /** Achievement % rounded to whole number (0..100). */
  public Integer getAchievementPercentageInt() {
    int v = (int) Math.round(getAchievementPercentage());
    if (v < 0) return 0;
    if (v > 100) return 100;
    return v;
  }

  /**
   * Getters box the primitive totals, so they never return null.
   */
  public Double getTotalTargetQuantity() {
    return totalTargetQuantity;
  }

  public Double getTotalTargetAmount() {
    return totalTargetAmount;
  }

  public Double getTotalAchievementQuantity() {
    return totalAchievementQuantity;
  }

  public Double getTotalAchievementTp() {
    return totalAchievementTp;
  }

  public Double getTotalAchievementTpPlusVat() {
    return totalAchievementTpPlusVat;
  }
}
