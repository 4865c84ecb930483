/*
 * Serializable account record that is filled through setters after login and read back through
 * getters. ext can be set but has no getter here, so its value is only carried along when the
 * object is serialized.
 */
package com.tz.sdk.bean;

import java.io.Serializable;

public class User implements Serializable {
	private static final long serialVersionUID = 1L;
	private int id;
	private String loginname;
	private String sessionid;
	private String systemname;
	private String phone;
	/**
	 * Written only by setExt, and not read anywhere in this class.
	 */
	private String ext;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getLoginname() {
		return loginname;
	}

	public void setLoginname(String loginname) {
		this.loginname = loginname;
	}

	public String getSessionid() {
		return sessionid;
	}

	public void setSessionid(String sessionid) {
		this.sessionid = sessionid;
	}

	public String getSystemname() {
		return systemname;
	}

	public void setSystemname(String systemname) {
		this.systemname = systemname;
	}

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public void setExt(String ext) {
		this.ext = ext;
	}
}
