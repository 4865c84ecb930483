/*
 * Checks two SDK rules against the app set up by AppTestBase. A map packed by Utils.getData
 * decodes back through Utils.decode, and a missing or undecodable reply decodes to null. Saving
 * the same login name twice leaves one saved account, holding the later password.
 */
package com.telrorix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.tz.sdk.db.DataHelper;
import com.tz.sdk.utils.SaveInfo;
import com.tz.sdk.utils.Utils;

import java.util.Map;

import org.json.JSONObject;
import org.junit.Test;

/** The rules under the screens: the request/reply packing and the saved accounts. */
public class SdkRulesTest extends AppTestBase {

	@Test
	public void packingRoundTripsAndNoReplyOrUndecodableReplyIsNull() throws Exception {
		// The Chinese login name checks that non-ASCII text comes back unchanged after packing and
		// decoding.
		String packed = Utils.getData(Map.of("protocol", 10003, "loginname", "测试"));
		JSONObject back = new JSONObject(Utils.decode(app, packed));
		assertEquals(10003, back.getInt("protocol"));
		assertEquals("测试", back.getString("loginname"));
		assertNull(Utils.decode(app, null));
		assertNull(Utils.decode(app, "x"));
	}

	@Test
	public void savedAccountsAreNullWhenNoneAndOneRowPerAccount() {
		DataHelper dh = new DataHelper(app);
		assertNull(dh.getAll());
		// Both saves use the same login name, so the count below must be 1, and the stored
		// password must decrypt to the second one.
		SaveInfo.saveData(app, "gmadmin", "old_pwd1");
		SaveInfo.saveData(app, "gmadmin", "admin123");
		assertEquals(1, dh.getAll().size());
		assertEquals("admin123", com.tz.sdk.utils.CyptoUtils.decrypt(dh.getPwd("gmadmin")));
		assertNull(SaveInfo.getInfo(app));
		dh.close();
	}
}
