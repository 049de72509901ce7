package com.dalveno.generic.dto.dms;

import java.util.List;

/**
 * Criteria for downloading report of {@code Invoice} and {@code Due} by {@code User}
 *
 */
public class InvoiceAndDueByUserCriteria {
  /**
   * Fields are package-private with no annotations, so code in this package can read and write
   * them directly, bypassing the accessors.
   */
  Long depotId;
  String downloadFileName;
  /**
   * The dates are kept as plain strings; this class does no parsing or format checking.
   */
  String fromDate;
  List<Long> marketIdList;
  /**
   * Both a single roleId and a roleIdList are held; this class does not tie one to the other.
   */
  Long roleId;
  List<Long> roleIdList;
  String toDate;

  /**
   * The depot id
   *
   * @return the depot id
   */
  public Long getDepotId() {
    return depotId;
  }

  /**
   * Returns the file name for downloading the file
   *
   * @return the file name for downloading the file
   */
  public String getDownloadFileName() {
    return downloadFileName;
  }

  /**
   * The from date
   *
   * @return the from date
   */
  public String getFromDate() {
    return fromDate;
  }

  /**
   * Returns the list of market id
   *
   * @return the list of market id
   */
  public List<Long> getMarketIdList() {
    return marketIdList;
  }

  /**
   * Returns the id of user role
   *
   * @return the id of user role
   */
  public Long getRoleId() {
    return roleId;
  }

  /**
   * Returns the list of role id
   *
   * @return the list of role id
   */
  public List<Long> getRoleIdList() {
    return roleIdList;
  }

  /**
   * Returns the to date
   *
   * @return the to date
   */
  public String getToDate() {
    return toDate;
  }

  /**
   * Sets the {@code depot id}
   *
   * @param depotId {@code depot id}
   */
  public void setDepotId(Long depotId) {
    this.depotId = depotId;
  }

  /**
   * Sets the {@code download file name} for the file downloading
   *
   * @param downloadFileName {@code download file name} for the file downloading
   */
  public void setDownloadFileName(String downloadFileName) {
    this.downloadFileName = downloadFileName;
  }

  /**
   * Sets the {@code from date}
   *
   * @param fromDate {@code from date} to the report
   */
  public void setFromDate(String fromDate) {
    this.fromDate = fromDate;
  }

  /**
   * Sets a list of {@code market id}
   *
   * @param marketIdList a list of {@code market id}
   */
  public void setMarketIdList(List<Long> marketIdList) {
    this.marketIdList = marketIdList;
  }

  /**
   * Sets the {@code user role id}
   *
   * @param roleId {@code user role id}
   */
  public void setRoleId(Long roleId) {
    this.roleId = roleId;
  }

  /**
   * Sets a list of {@code user role id}
   *
   * @param roleIdList a list of {@code user role id}
   */
  public void setRoleIdList(List<Long> roleIdList) {
    this.roleIdList = roleIdList;
  }

  /**
   * Sets the {@code to date} to the report
   *
   * @param toDate {@code to date} to the report
   */
  public void setToDate(String toDate) {
    this.toDate = toDate;
  }
}
