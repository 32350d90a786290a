/*
 * Stand-in for the channel SDK's role info (not served).
 */
package com.cgamex.usdk.api;

public class GameInfo {

    private String roleName;
    private String roleId;
    private String roleLevel;
    private String serverId;
    private String serverName;

    public void setRoldName(String roleName) {
        this.roleName = roleName;
    }

    public void setRoleId(String roleId) {
        this.roleId = roleId;
    }

    public void setRoleLevel(String roleLevel) {
        this.roleLevel = roleLevel;
    }

    public void setServerId(String serverId) {
        this.serverId = serverId;
    }

    public void setServerName(String serverName) {
        this.serverName = serverName;
    }

    @Override
    public String toString() {
        return "GameInfo{roleName=" + roleName + ", roleId=" + roleId + ", roleLevel=" + roleLevel
                + ", serverId=" + serverId + ", serverName=" + serverName + "}";
    }
}
