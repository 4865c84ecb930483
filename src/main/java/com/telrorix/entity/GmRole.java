/*
 * Serializable role record whose id, name and pricetotal are all Strings; the setters store values
 * as given, so null or non-numeric totals pass through unchanged.
 */
package com.telrorix.entity;

import java.io.Serializable;

public class GmRole implements Serializable {
	private static final long serialVersionUID = 1L;
	private String roleId;
	private String roleName;
	private String pricetotal;

	public String getRoleId() {
		return roleId;
	}

	public void setRoleId(String roleId) {
		this.roleId = roleId;
	}

	public String getRoleName() {
		return roleName;
	}

	public void setRoleName(String roleName) {
		this.roleName = roleName;
	}

	public String getPricetotal() {
		return pricetotal;
	}

	public void setPricetotal(String pricetotal) {
		this.pricetotal = pricetotal;
	}
}
