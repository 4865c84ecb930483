/*
 * Serializable pair of an int server id and its display name, with plain getters and setters and
 * no checks.
 */
package com.telrorix.entity;

import java.io.Serializable;

public class GmServer implements Serializable {
	private static final long serialVersionUID = 1L;
	private int serverId;
	private String serverName;

	public int getServerId() {
		return serverId;
	}

	public void setServerId(int serverId) {
		this.serverId = serverId;
	}

	public String getServerName() {
		return serverName;
	}

	public void setServerName(String serverName) {
		this.serverName = serverName;
	}
}
