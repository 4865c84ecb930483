/*
 * Stand-in for the platform server at GmUrlManager.URL and for each game's GM callback (servers this
 * machine does not have). HTTP on 127.0.0.1; its port (stub.port, 0 = any free one) and its data file
 * (stub.data) are settings. start() points the app at it through the system property gm.url.
 *
 * Platform: the form field "data" holds the request packed as Utils.getData packs it (Base64 of JSON),
 * and the reply is packed the same way. GM callback (/gmcallback): plain form fields, plain JSON reply.
 * The update package named by the data's version entry is served under /package/.
 */
package stub;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PlatformServer {
	private static PlatformServer running;

	/** The data file as loaded: accounts, version, games with servers, roles, privileges and props. */
	public final JSONObject data;
	/** Every platform request, decoded. */
	public final List<JSONObject> requests = new CopyOnWriteArrayList<JSONObject>();
	/** Role reports (10010) taken. */
	public final List<JSONObject> reports = new CopyOnWriteArrayList<JSONObject>();
	/** Prop grants (11002) taken. */
	public final List<JSONObject> grants = new CopyOnWriteArrayList<JSONObject>();
	/** Order ids handed out by the GM callback. */
	public final List<String> orders = new CopyOnWriteArrayList<String>();
	private final File dataFile;
	private final String base;

	private PlatformServer(File dataFile, int port) throws IOException, JSONException {
		this.dataFile = dataFile;
		data = new JSONObject(new String(Files.readAllBytes(dataFile.toPath()), StandardCharsets.UTF_8));
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		base = "http://127.0.0.1:" + server.getAddress().getPort();
		server.createContext("/", this::handle);
		server.start();
	}

	private void handle(HttpExchange exchange) throws IOException {
		String path = exchange.getRequestURI().getPath();
		try {
			if (path.startsWith("/package/")) {
				File file = new File(dataFile.getParentFile(), path.substring("/package/".length()));
				if (file.isFile()) {
					send(exchange, 200, Files.readAllBytes(file.toPath()));
				} else {
					send(exchange, 404, new byte[0]);
				}
			} else if (path.equals("/gmcallback")) {
				exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
				send(exchange, 200, gmCallback(form(exchange)).toString().getBytes(StandardCharsets.UTF_8));
			} else {
				JSONObject request = new JSONObject(new String(
						Base64.getDecoder().decode(form(exchange).get("data")), StandardCharsets.UTF_8));
				requests.add(request);
				String reply = platform(request).toString();
				send(exchange, 200, Base64.getEncoder().encode(reply.getBytes(StandardCharsets.UTF_8)));
			}
		} catch (Exception e) {
			e.printStackTrace();
			send(exchange, 500, new byte[0]);
		}
	}

	/** Starts the stand-in once and sets gm.url to it; later calls return the running one. */
	public static synchronized PlatformServer start() throws Exception {
		if (running == null) {
			running = new PlatformServer(new File(System.getProperty("stub.data", "stubs/platform-data.json")),
					Integer.getInteger("stub.port", 0));
			System.setProperty("gm.url", running.base + "/");
		}
		return running;
	}

	private JSONObject platform(JSONObject req) throws JSONException {
		switch (req.optInt("protocol")) {
		case 10000:
			return ok("初始化成功", null);
		case 10003:
			for (JSONObject u : list(data, "users")) {
				if (u.getString("loginname").equals(req.optString("loginname"))
						&& u.getString("password").equals(req.optString("password"))) {
					JSONObject datas = new JSONObject();
					for (String key : new String[] { "id", "loginname", "systemname", "pnumber", "ext" }) {
						datas.put(key, u.get(key));
					}
					datas.put("sessionid", UUID.randomUUID().toString());
					return ok("登录成功", datas);
				}
			}
			return fail("账号或密码错误");
		case 10010:
			if (user(req.optInt("userid")) == null) {
				return fail("用户未登录,无法上报");
			}
			reports.add(req);
			return ok("上报成功", null);
		case 11000:
			JSONObject version = data.optJSONObject("version");
			if (version == null) {
				return fail("暂无版本信息");
			}
			return ok("", new JSONObject().put("version", version.getString("version"))
					.put("desc", version.getString("desc")).put("updatetime", version.getString("updatetime"))
					.put("url", base + "/package/" + version.getString("package")));
		case 11001:
			return lists(req);
		case 11002:
			return grant(req);
		default:
			return fail("未知协议");
		}
	}

	/** 11001: type 0 games of the user, 1 servers, 2 the user's roles on a server, 3 privileges, 4 props. */
	private JSONObject lists(JSONObject req) throws JSONException {
		int type = req.optInt("type");
		if (type == 0) {
			JSONObject u = user(req.optInt("uid"));
			JSONArray games = new JSONArray();
			for (JSONObject g : list(data, "games")) {
				if (u != null && manages(u, g.getInt("gameid"))) {
					games.put(new JSONObject().put("gameid", g.get("gameid")).put("gamename", g.get("gamename"))
							.put("gmcallback", base + g.getString("gmcallback")).put("secret", g.get("secret")));
				}
			}
			return games.length() == 0 ? fail("该账号没有可管理的游戏") : ok("", new JSONObject().put("game", games));
		}
		JSONObject game = find(list(data, "games"), "gameid", req.optInt("gmgameid"));
		if (game == null) {
			return fail("游戏不存在");
		}
		if (type == 1) {
			return ok("", new JSONObject().put("server", game.getJSONArray("servers")));
		}
		if (type == 2) {
			JSONArray roles = new JSONArray();
			for (JSONObject r : list(game, "roles")) {
				if (r.getInt("serverid") == req.optInt("serverid") && r.getInt("uid") == req.optInt("uid")) {
					roles.put(new JSONObject().put("roleid", r.get("roleid")).put("rolename", r.get("rolename"))
							.put("total_amount", r.get("total_amount")));
				}
			}
			return roles.length() == 0 ? fail("该区服没有角色") : ok("", new JSONObject().put("role", roles));
		}
		if (type == 3) {
			JSONArray privileges = new JSONArray();
			for (JSONObject p : list(game, "privileges")) {
				privileges.put(new JSONObject().put("privilegeid", p.get("privilegeid"))
						.put("privilegename", p.get("privilegename")).put("amount", p.get("amount")));
			}
			return ok("", new JSONObject().put("privilege", privileges));
		}
		JSONObject privilege = find(list(game, "privileges"), "privilegeid", req.optInt("privilegeid"));
		if (type != 4 || privilege == null) {
			return fail(type != 4 ? "未知类型" : "权限不存在");
		}
		JSONArray matches = new JSONArray();
		for (JSONObject p : list(privilege, "props")) {
			if (p.getString("propname").contains(req.optString("content"))) {
				matches.put(p);
			}
		}
		int size = data.getInt("pagesize");
		int from = (Math.max(req.optInt("pageindex", 1), 1) - 1) * size;
		JSONArray page = new JSONArray();
		for (int i = from; i < Math.min(from + size, matches.length()); i++) {
			page.put(matches.get(i));
		}
		return ok("", new JSONObject().put("prop", page).put("total", (matches.length() + size - 1) / size));
	}

	/** 11002: the user manages the game, the role is the user's on that server, the prop is the privilege's. */
	private JSONObject grant(JSONObject req) throws JSONException {
		JSONObject u = user(req.optInt("userid"));
		JSONObject game = find(list(data, "games"), "gameid", req.optInt("gmgameid"));
		if (u == null || game == null || !manages(u, game.getInt("gameid"))) {
			return fail("无权管理该游戏");
		}
		boolean roleFound = false;
		for (JSONObject r : list(game, "roles")) {
			roleFound |= r.getString("roleid").equals(req.optString("roleid"))
					&& r.getInt("serverid") == req.optInt("serverid") && r.getInt("uid") == u.getInt("id");
		}
		if (!roleFound) {
			return fail("该区服没有此角色");
		}
		JSONObject privilege = find(list(game, "privileges"), "privilegeid", req.optInt("privilegeid"));
		if (privilege == null || find(list(privilege, "props"), "propid", req.optInt("propid")) == null) {
			return fail("该权限下没有此道具");
		}
		if (!req.optString("propcount").matches("0*[1-9]\\d{0,8}")) {
			return fail("道具数量不正确");
		}
		grants.add(req);
		return ok("道具发放成功", null);
	}

	/** GM callback: action GETORDERID with the sign GmNetManager.OrderIdPost makes from the game's secret. */
	private JSONObject gmCallback(Map<String, String> form) throws JSONException {
		if (!"GETORDERID".equals(form.get("action"))) {
			return fail("未知操作");
		}
		JSONObject game = find(list(data, "games"), "gameid", Integer.parseInt(form.get("game_id")));
		if (game == null) {
			return fail("游戏不存在");
		}
		String plain = "amount=" + form.get("amount") + "&device_id=" + form.get("device_id") + "&game_id="
				+ form.get("game_id") + "&login_name=" + form.get("login_name") + "&mac=" + form.get("mac")
				+ "&role_id=" + form.get("role_id") + "&server_id=" + form.get("server_id") + "&user_id="
				+ form.get("user_id") + ":" + game.getString("secret");
		if (!md5(plain).equals(form.get("sign"))) {
			return fail("签名错误");
		}
		String orderId = "GM" + System.currentTimeMillis() + orders.size();
		orders.add(orderId);
		return ok("", new JSONObject().put("order_id", orderId));
	}

	private JSONObject user(int id) throws JSONException {
		return find(list(data, "users"), "id", id);
	}

	private static boolean manages(JSONObject user, int gameId) throws JSONException {
		JSONArray games = user.getJSONArray("games");
		for (int i = 0; i < games.length(); i++) {
			if (games.getInt(i) == gameId) {
				return true;
			}
		}
		return false;
	}

	private static JSONObject find(List<JSONObject> items, String key, int value) throws JSONException {
		for (JSONObject item : items) {
			if (item.getInt(key) == value) {
				return item;
			}
		}
		return null;
	}

	private static List<JSONObject> list(JSONObject parent, String key) throws JSONException {
		List<JSONObject> items = new ArrayList<JSONObject>();
		JSONArray array = parent.getJSONArray(key);
		for (int i = 0; i < array.length(); i++) {
			items.add(array.getJSONObject(i));
		}
		return items;
	}

	private static JSONObject ok(String msg, JSONObject datas) throws JSONException {
		JSONObject reply = new JSONObject().put("result", 1).put("msg", msg);
		return datas == null ? reply : reply.put("datas", datas);
	}

	private static JSONObject fail(String msg) throws JSONException {
		return new JSONObject().put("result", 0).put("msg", msg);
	}

	private static String md5(String text) {
		try {
			return String.format("%032x", new BigInteger(1,
					MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))));
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}

	private static Map<String, String> form(HttpExchange exchange) throws IOException {
		Map<String, String> form = new HashMap<String, String>();
		String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
		for (String pair : body.split("&")) {
			int eq = pair.indexOf('=');
			if (eq > 0) {
				form.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"),
						URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
			}
		}
		return form;
	}

	private static void send(HttpExchange exchange, int status, byte[] body) throws IOException {
		exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
		OutputStream out = exchange.getResponseBody();
		out.write(body);
		out.close();
	}
}
