/*
 * Serializable privilege record with an int id, a name and an amount stored as a String, so any
 * numeric parsing is left to the callers.
 */
package com.telrorix.entity;

import java.io.Serializable;

public class GmPrivilege implements Serializable {
	private static final long serialVersionUID = 1L;
	private int privilegeId;
	private String privilegeName;
	/**
	 * Kept as text, and no format is enforced by the setter.
	 */
	private String amount;

	public int getPrivilegeId() {
		return privilegeId;
	}

	public void setPrivilegeId(int privilegeId) {
		this.privilegeId = privilegeId;
	}

	public String getPrivilegeName() {
		return privilegeName;
	}

	public void setPrivilegeName(String privilegeName) {
		this.privilegeName = privilegeName;
	}

	public String getAmount() {
		return amount;
	}

	public void setAmount(String amount) {
		this.amount = amount;
	}
}
