/*
 * Holds an alias together with account, project, team and region ids. Each field has a getter and
 * a setter that store the value unchanged.
 */
package app.model;

public class RangeRecord {
    /**
     * The four ids are independent boxed Longs, and each reads null until set. Nothing here checks
     * that the ids belong together.
     */
    private Long accountId;
    private Long projectId;
    private Long teamId;
    private Long regionId;
    private String alias;

    public Long getTeamId() {
        return teamId;
    }

    public Long getProjectId() {
        return projectId;
    }

    public Long getRegionId() {
        return regionId;
    }

    public String getAlias() {
        return alias;
    }

    public Long getAccountId() {
        return accountId;
    }

    public void setTeamId(Long teamId) {
        this.teamId = teamId;
    }

    public void setProjectId(Long projectId) {
        this.projectId = projectId;
    }

    public void setRegionId(Long regionId) {
        this.regionId = regionId;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public void setAccountId(Long accountId) {
        this.accountId = accountId;
    }
}
