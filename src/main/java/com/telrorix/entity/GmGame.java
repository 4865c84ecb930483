/*
 * Serializable record for one game: an int id, a display name and two string settings, gmcallback
 * and secret, each read and written only through plain accessors that do no checking.
 */
package com.telrorix.entity;

import java.io.Serializable;

public class GmGame implements Serializable {
	/**
	 * A fixed serialVersionUID keeps serialized instances readable after compatible edits to the
	 * class.
	 */
	private static final long serialVersionUID = 1L;
	private int gameId;
	private String gameName;
	private String gmcallback;
	private String secret;

	public int getGameId() {
		return gameId;
	}

	public void setGameId(int gameId) {
		this.gameId = gameId;
	}

	public String getGameName() {
		return gameName;
	}

	public void setGameName(String gameName) {
		this.gameName = gameName;
	}

	public String getGmcallback() {
		return gmcallback;
	}

	public void setGmcallback(String gmcallback) {
		this.gmcallback = gmcallback;
	}

	public String getSecret() {
		return secret;
	}

	public void setSecret(String secret) {
		this.secret = secret;
	}
}
