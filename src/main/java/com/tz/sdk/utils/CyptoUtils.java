/*
 * Reversible encryption for stored passwords. Text is UTF-8 encoded, run through AES with a fixed
 * key and Base64-encoded without line breaks, and decrypt reverses each of those steps.
 */
package com.tz.sdk.utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * 保存密码用的可逆加密 (AES)
 */
public class CyptoUtils {
	private static final SecretKeySpec KEY = new SecretKeySpec(
			"tz_sdk_pwd_key16".getBytes(StandardCharsets.UTF_8), "AES");

	public static String encrypt(String data) {
		try {
			return Base64.encodeToString(cipher(Cipher.ENCRYPT_MODE)
					.doFinal(data.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
		} catch (Exception e) {
			// Any cipher or encoding failure becomes an unchecked IllegalStateException, so
			// callers are not forced to catch it.
			throw new IllegalStateException(e);
		}
	}

	public static String decrypt(String data) {
		try {
			return new String(cipher(Cipher.DECRYPT_MODE).doFinal(
					Base64.decode(data, Base64.NO_WRAP)), StandardCharsets.UTF_8);
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}

	private static Cipher cipher(int mode) throws Exception {
		// A new Cipher is built on every call, so no cipher state is shared between calls.
		Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
		cipher.init(mode, KEY);
		return cipher;
	}
}
