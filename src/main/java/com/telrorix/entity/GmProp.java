/*
 * Serializable prop record holding an int pid, a pname and a free-text describe string, exposed
 * through getters and setters that do no validation.
 */
package com.telrorix.entity;

import java.io.Serializable;

public class GmProp implements Serializable {
	private static final long serialVersionUID = 1L;
	private int pid;
	private String pname;
	private String describe;

	public int getPid() {
		return pid;
	}

	public void setPid(int pid) {
		this.pid = pid;
	}

	public String getPname() {
		return pname;
	}

	public void setPname(String pname) {
		this.pname = pname;
	}

	public String getDescribe() {
		return describe;
	}

	public void setDescribe(String describe) {
		this.describe = describe;
	}
}
