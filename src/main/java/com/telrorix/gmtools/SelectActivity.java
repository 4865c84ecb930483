/*
 * Drives a three-step cascading selection of game, server and role through spinners, then asks for
 * the chosen game's privilege list and opens the next screen with all selections. The game list
 * arrives in the launching intent. Picking a game loads its servers, and picking a server loads
 * its roles, each through a network request whose callback rebuilds the next spinner's list. Every
 * spinner list keeps a prompt entry at index 0, so a spinner position p maps to entity list index
 * p - 1. The fields g, gs and gmrole hold the current picks that the submit handler passes on.
 */
package com.telrorix.gmtools;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.Toast;

import com.telrorix.entity.GmGame;
import com.telrorix.entity.GmPrivilege;
import com.telrorix.entity.GmProp;
import com.telrorix.entity.GmRole;
import com.telrorix.entity.GmServer;
import com.telrorix.net.GmAllAsyncTask;
import com.telrorix.utils.GmManager;
import com.telrorix.view.PageTwoActivity;
import com.tz.sdk.AppConfig;
import com.tz.sdk.Manager;
import com.tz.sdk.bean.User;
import com.tz.sdk.listener.NetResultListener;
import com.tz.sdk.utils.ResourceUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class SelectActivity extends Activity {
	private Spinner spGame;
	private Spinner spDis;
	private Spinner spRole;
	private Button btScuess;
	/**
	 * Display strings backing the three adapters; index 0 is always the prompt text and entries
	 * from 1 on mirror the entity lists in the same order.
	 */
	private List<String> spGamelist = new ArrayList<String>();
	private List<String> spDisclist = new ArrayList<String>();
	private List<String> spRolelist = new ArrayList<String>();
	private ArrayAdapter<String> gadapter;
	private ArrayAdapter<String> dadapter;
	private ArrayAdapter<String> radapter;
	/**
	 * Replaced in onCreate by the list passed in the intent, so the empty list created here is not
	 * the one the spinners show.
	 */
	private ArrayList<GmGame> gamelist =  new ArrayList<GmGame>();
	private ArrayList<GmServer> serverlist = null;
	private ArrayList<GmRole> rolelist = null;
	private ArrayList<GmPrivilege> privilegelist = null;
	private List<GmGame> spGameEntitylist = new ArrayList<GmGame>();
	public static List<GmProp> props = new ArrayList<GmProp>();
	private SelectActivity context;//全局上下文
	/**
	 * Current server, game and role picks, set by the spinner listeners; gs and gmrole are reset
	 * to null when their spinner returns to the prompt.
	 */
	GmServer gs = null;
	GmGame g = null;
	GmRole gmrole = null;
	@SuppressWarnings("unchecked")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Window features must be requested before setContentView, so this call has to stay ahead
		// of the layout being set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		context = this;
		// The layout and the view ids in initView are looked up by resource name at runtime rather
		// than through R constants.
		setContentView(ResourceUtil.getLayoutId(context, "my_activity_main"));
		// initView reads this list, so it must be assigned before initView runs.
		gamelist = (ArrayList<GmGame>) getIntent().getSerializableExtra("list");
		initView();
		setViews();
	}
	
	private void setViews() {
		btScuess.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Position 0 is the prompt entry, so a zero position on any spinner means nothing
				// has been picked yet; the checks run game, then server, then role, and only the
				// first missing pick is reported.
				if(spGame.getSelectedItemPosition()==0) {
					Toast.makeText(context, "请选择游戏", Toast.LENGTH_SHORT).show();
				}else if(spDis.getSelectedItemPosition()==0) {
					Toast.makeText(context, "请选择区服", Toast.LENGTH_SHORT).show();
				}else if(spRole.getSelectedItemPosition()==0) {
					Toast.makeText(context, "请选择角色", Toast.LENGTH_SHORT).show();
				}else {
					// The minus one skips the prompt entry: with three games, spinner position 2
					// selects gamelist.get(1).
					getPrivilegeList(gamelist.get(spGame.getSelectedItemPosition()-1).getGameId());
					
				}
			}
		});
		
		spGame.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> parent, View view,
					int position, long id) {
				if(position!=0) {
					g = gamelist.get(position - 1);
					getServerList(g.getGameId());
				}else {
					// Returning to the game prompt clears both dependent spinners back to just
					// their prompts, so no server or role from the previous game stays selectable.
					spDisclist.clear();
					spDisclist.add("请选择区服");
					spRolelist.clear();
					spRolelist.add("请选择角色");
					dadapter.notifyDataSetChanged();
					radapter.notifyDataSetChanged();
					spDis.setSelection(0);
					spRole.setSelection(0);
				}
				
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {
				
				
			}
		});
		
		spDis.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> parent, View view,
					int position, long id) {
				if(position!=0) {
					// Maps the server position onto serverlist with the same offset, then requests
					// the roles for that server, the selected game and the logged-in user id.
					gs = serverlist.get(position - 1);
					getRoleList(gs.getServerId(),gamelist.get(spGame.getSelectedItemPosition()-1).getGameId(),AppConfig.getUser().getId());
				}else {
					gs = null;
					spRolelist.clear();
					spRolelist.add("请选择角色");
					radapter.notifyDataSetChanged();
					spRole.setSelection(0);
				}
				
				
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {
				
				
			}
		});
		
		spRole.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> parent, View view,
					int position, long id) {
				// Only records the role; nothing is fetched until the submit button is pressed.
				if(position!=0) {
					gmrole = rolelist.get(position - 1);
				}else {
					gmrole = null;
				}
				
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {
				
				
			}
		});
	}
	/*
	 * 获取权限列表(参数：游戏id)
	 * */
	private void getPrivilegeList(int gmgameid) {
		// All three requests use the same protocol value and are told apart by type: 1 for
		// servers, 2 for roles and 3 for privileges here. The msg and isshowLoading entries are
		// passed to GmAllAsyncTask along with the request fields.
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("protocol", 11001);
		map.put("type", 3);
		map.put("gmgameid", gmgameid);
		map.put("msg", "loading...");
		map.put("isshowLoading", "true");
		new GmAllAsyncTask(context, map,new NetResultListener() {

			@Override
			public void getResult(String response) {
				try {
					JSONObject jobj = new JSONObject(response);
					int result = jobj.optInt("result");
					// A result of 1 marks success; any other value shows the server's msg text
					// instead.
					if(result == 1) {
						JSONObject jobj2 = jobj.optJSONObject("datas");
						JSONArray parray = jobj2.optJSONArray("privilege");
						privilegelist = new ArrayList<GmPrivilege>();
						for (int i = 0; i < parray.length(); i++) {
							JSONObject p = parray.getJSONObject(i);
							GmPrivilege privilege = new GmPrivilege();
							// The id arrives as a string and is parsed, so a non-numeric value
							// throws and ends up in the catch below with the JSON error toast.
							privilege.setPrivilegeId(Integer.parseInt(p.getString("privilegeid")));
							privilege.setPrivilegeName(p.getString("privilegename"));
							privilege.setAmount(p.getString("amount"));
							privilegelist.add(privilege);
						}
						// The next screen gets the user, game, server, role and the freshly parsed
						// privileges as extras, so those types must be serializable or parcelable
						// for putExtra to accept them.
						Intent i  = new Intent(SelectActivity.this,PageTwoActivity.class);
						User u = AppConfig.getUser();
						i.putExtra("userbean", u);
						i.putExtra("gameEntity", g);
						i.putExtra("serverEntity", gs);
						i.putExtra("roleEntity", gmrole);
						i.putExtra("privilegelist", privilegelist);
						//submitData总接口方法
						GmManager.gmsubmitData(context, gs.getServerId()+"", gs.getServerName(), 
								gmrole.getRoleId(), gmrole.getRoleName(), "GM", "GM","GM", "GM", Manager.ENTERGAME, "GM", "GM", AppConfig.getUser());
						startActivity(i);
					}else {
						Toast.makeText(context, jobj.optString("msg"), Toast.LENGTH_SHORT).show();
					}
				} catch (Exception e) {
					e.printStackTrace();
					Toast.makeText(context, "权限列表json异常", Toast.LENGTH_SHORT).show();
				}
				
			}
		}).execute();
	}
/***
 * 		获取角色列表(参数:区服id，游戏id,用户id)
 */
	private void getRoleList(int serverid,int gameid,int uid) {
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("protocol", 11001);
		map.put("type", 2);
		map.put("gmgameid", gameid);
		map.put("serverid", serverid);
		map.put("uid", uid);
		map.put("msg", "loading...");
		map.put("isshowLoading", "true");
		new GmAllAsyncTask(context, map,new NetResultListener() {
			
			@Override
			public void getResult(String response) {
				try {
					JSONObject json = new JSONObject(response);
					int result = json.optInt("result");
					if(result == 1) {
						JSONObject data = json.optJSONObject("datas");
						JSONArray role = data.optJSONArray("role");
						rolelist = new ArrayList<GmRole>();
						for (int i = 0; i < role.length(); i++) {
							JSONObject robj = role.getJSONObject(i);
							GmRole r = new GmRole();
							r.setRoleId(robj.getString("roleid"));
							r.setRoleName(robj.getString("rolename"));
							r.setPricetotal(robj.getString("total_amount"));
							rolelist.add(r);
						}
						// Rebuilds the display list in place, prompt first and then one name per
						// role, so spinner position i + 1 lines up with rolelist.get(i).
						spRolelist.clear();
						spRolelist.add("请选择角色");
						for (int i = 0; i < rolelist.size(); i++) {
							spRolelist.add(rolelist.get(i).getRoleName());
						}
						radapter.notifyDataSetChanged();
						// Moves the role spinner back to the prompt so a role from an earlier
						// server is not left showing.
						spRole.setSelection(0);
					}else {
						Toast.makeText(context, json.optString("msg"), Toast.LENGTH_SHORT).show();
						// On a failed response the role spinner is emptied down to its prompt
						// rather than left with stale entries.
						spRolelist.clear();
						spRolelist.add("请选择角色");
						radapter.notifyDataSetChanged();
						spRole.setSelection(0);
					}
					
					
				} catch (Exception e) {
					e.printStackTrace();
					Toast.makeText(context, "角色json异常", Toast.LENGTH_SHORT).show();
				}
				
			}
		}).execute();
	}
/**
 * 获取区服列表方法（参数：游戏id）
 */
	private void getServerList(int gameid) {
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("protocol", 11001);
		map.put("type", 1);
		map.put("gmgameid", gameid);
		map.put("uid", AppConfig.getUser().getId());
		map.put("msg", "loading...");
		map.put("isshowLoading", "true");
		new GmAllAsyncTask(context, map, new NetResultListener() {
			
			@Override
			public void getResult(String response) {
				try {
					JSONObject json = new JSONObject(response);
					int result = json.optInt("result");
					// Same pattern as the role callback: parse into a fresh serverlist, then
					// refill spDisclist in the same order so the position offset of one holds.
					if(result == 1) {
						JSONObject data = json.optJSONObject("datas");
						JSONArray server = data.optJSONArray("server");
						serverlist = new ArrayList<GmServer>();
						for (int i = 0; i < server.length(); i++) {
							GmServer s = new GmServer();
							JSONObject serverObj = server.getJSONObject(i);
							s.setServerId(Integer.parseInt(serverObj.getString("serverid")));
							s.setServerName(serverObj.getString("servername"));
							serverlist.add(s);
						}
						spDisclist.clear();
						spDisclist.add("请选择区服");
						for (int i = 0; i < serverlist.size(); i++) {
							spDisclist.add(serverlist.get(i).getServerName());
						}
						dadapter.notifyDataSetChanged();
						spDis.setSelection(0);
					}else {
						Toast.makeText(context, json.optString("msg"), Toast.LENGTH_SHORT).show();
						// A failed server request leaves only the prompt, so no server can be
						// picked until another game choice succeeds.
						spDisclist.clear();
						spDisclist.add("请选择区服");
						dadapter.notifyDataSetChanged();
						spDis.setSelection(0);
						
					}
					
				} catch (Exception e) {
					e.printStackTrace();
					Toast.makeText(context, "区服列表json异常", Toast.LENGTH_SHORT).show();
				}
				
			}
		}).execute();
	}

	private void initView() {
		spGame = findViewById(ResourceUtil.getId(context, "sp_game"));
		spDis  = findViewById(ResourceUtil.getId(context, "sp_district"));
		spRole = findViewById(ResourceUtil.getId(context, "sp_role"));
		btScuess = findViewById(ResourceUtil.getId(context, "bt_scuess"));
		// The prompt goes in before the game names, which sets up the index 0 placeholder that
		// every position check in the listeners depends on.
		spGamelist.add("请选择游戏");
		for (int i = 0; i < gamelist.size(); i++) {
			spGamelist.add(gamelist.get(i).getGameName());
		}
		spDisclist.add("请选择区服");
		spRolelist.add("请选择角色");
		// Each adapter wraps its list object directly, which is why the callbacks can clear and
		// refill these lists and then call notifyDataSetChanged instead of building new adapters.
		gadapter  = new ArrayAdapter<String>(this,android.R.layout.simple_spinner_item,spGamelist);
		dadapter = new ArrayAdapter<String>(this,android.R.layout.simple_spinner_item,spDisclist);
		radapter = new ArrayAdapter<String>(this,android.R.layout.simple_spinner_item,spRolelist);
		gadapter.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line);
		dadapter.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line);
		radapter.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line);
		spGame.setAdapter(gadapter);
		spDis.setAdapter(dadapter);
		spRole.setAdapter(radapter);
	}
	
}
