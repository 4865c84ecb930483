/*
 * Lets a user pick a privilege level, browse a paged and searchable list of props for a game,
 * select one prop and submit a request to grant it to a role in a chosen quantity. onCreate reads
 * the game, server, role and privilege list from the launching Intent. initView then builds the
 * views, setViews wires the buttons, spinner and scroll paging, and setListeners handles item
 * selection. getPropList appends each page it receives to props. The spinner, the search button
 * and the scroll listener share pageIndex, total and searchText to decide which page to ask for
 * next. The single selected prop lives in selectProp and the static positionlist.
 */
package com.telrorix.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.lidroid.xutils.bitmap.PauseOnScrollListener;
import com.telrorix.adapter.PropAdapter3;
import com.telrorix.entity.GmGame;
import com.telrorix.entity.GmPrivilege;
import com.telrorix.entity.GmProp;
import com.telrorix.entity.GmRole;
import com.telrorix.entity.GmServer;
import com.telrorix.gmtools.SelectActivity;
import com.telrorix.net.GmAllAsyncTask;
import com.tz.sdk.AppConfig;
import com.tz.sdk.listener.NetResultListener;
import com.tz.sdk.utils.BitmapHelp;
import com.tz.sdk.utils.ResourceUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class PageTwoActivity extends Activity {
	/**
	 * Holds at most one prop, because the item click handler clears it before adding, and submit
	 * reads only element 0.
	 */
	public List<GmProp> selectProp = new ArrayList<GmProp>();//选择的道具容器
	private Spinner spPrivilege;// 权限spinner对象
	private List<String> spPrivilegelist = new ArrayList<String>();// 权限名称
	private TextView myTotalPrice; // 显示总点数
	private EditText ed_count;// 数量输入框对象
	private EditText ed_search;// 查询道具名称输入框对象
	private Button bt_submit;// 提交按钮对象
	private Button bt_search;// 查询按钮对象
	private ListView lv_prop;// 道具listview对象
	private Context context;// 上下文对象
	private ArrayAdapter<String> ladapter;// 权限适配器对象
	private LinearLayout ll_back;// 返回上一级目录按钮对象
	private GmGame gameEntity = null; // 游戏实体对象
	private GmServer serverEntity = null;// 区服实体对象
	private GmRole roleEntity = null;// 角色实体对象
	/**
	 * Filled from the Intent; spinner entries are offset by one from this list because spinner
	 * entry 0 is a placeholder.
	 */
	private ArrayList<GmPrivilege> privilegelist = new ArrayList<GmPrivilege>();// 权限实体集合容器
	/**
	 * Set only when the spinner moves to a real entry, which is why the search button checks the
	 * spinner position before using it.
	 */
	private GmPrivilege privilege = null;// 权限实体对象
	private PropAdapter3 adapter;// 道具适配器对象

	private TextView tv_gocharge;// 点击充值文本对象
	/**
	 * Footer row used as an end marker: when it becomes the last visible row, the scroll listener
	 * may load the next page.
	 */
	private View lv_footer;
	private LinearLayout layout_checkmore; //匹配更多画布
	private TextView lv_foot_more; // 更多文本
	private ProgressBar pg_foot_progress; // 进度条对象



	/**
	 * The extras must be read before initView, which builds the spinner entries from
	 * privilegelist. setViews needs the views that initView finds, and it also reads the price
	 * total from roleEntity.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);// 去掉标题栏
		this.context = this;
		setContentView(ResourceUtil.getLayoutId(context,
				"my_activity_pagetwo"));
		// 获取权限实体ArrayList
		privilegelist = (ArrayList<GmPrivilege>) getIntent().getSerializableExtra("privilegelist");
		// 获取游戏实体对象
		gameEntity = (GmGame) getIntent().getSerializableExtra("gameEntity");
		// 获取区服对象
		serverEntity = (GmServer) getIntent().getSerializableExtra("serverEntity");
		// 获取角色实体对象
		roleEntity = (GmRole) getIntent().getSerializableExtra("roleEntity");
		initView();
		setViews();
		setListeners();
	}

	private void setListeners() {
		// 选择道具点击事件
		lv_prop.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// Selection is single: an empty list just takes the tapped index, otherwise the
				// previous choice is dropped first, so positionlist and selectProp each end with
				// one entry. For example, tapping row 3 after row 1 leaves positionlist as [3].
				if (positionlist.size() == 0) {
					positionlist.add(position);
					selectProp.add(props.get(position));
				} else {
					positionlist.clear();
					selectProp.clear();
					positionlist.add(position);
					selectProp.add(props.get(position));
				}
				// Refreshes the rows after the selection changes.
				adapter.notifyDataSetChanged();
			}
		});

	}

	
	/**
	 * 设置页面显示内容
	 */
	private void setViews() {
		// Quantity defaults to 1; it is sent as trimmed text, and the only check on it is that it
		// is not empty.
		ed_count.setText("1");
		myTotalPrice.setText(roleEntity.getPricetotal() + "元");
		// 申请提交
		bt_submit.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				String count = ed_count.getText().toString().trim();
				// Checks run in the order privilege, prop, quantity, and only the first failure is
				// shown.
				if (spPrivilege.getSelectedItemPosition() == 0) {
					Toast.makeText(context, "请选择权限等级", Toast.LENGTH_SHORT).show();
				} else if (selectProp.isEmpty()) {
					Toast.makeText(context, "请选择道具", Toast.LENGTH_SHORT).show();
				} else if (count.length() <= 0) {
					Toast.makeText(context, "请填写道具数量", Toast.LENGTH_SHORT).show();
				} else {
					// Spinner position minus one maps back to privilegelist, so position 2 picks
					// privilegelist.get(1); only the first selected prop is sent.
					submit(gameEntity.getGameId(), serverEntity.getServerId(),
							roleEntity.getRoleId(),
							privilegelist.get(
									spPrivilege.getSelectedItemPosition() - 1)
									.getPrivilegeId(), selectProp.get(0).getPid(),
							count, AppConfig.getUser().getId(), AppConfig
									.getUser().getLoginname());
				}
			}
		});

		// 点击充值
		tv_gocharge.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent i = new Intent(PageTwoActivity.this, ChargeActivity.class);
				i.putExtra("gameEntity", gameEntity);
				i.putExtra("roleEntity", roleEntity);
				i.putExtra("privilegelist", privilegelist);// 权限集合ArrayList
				i.putExtra("ServerEntity", serverEntity);
				i.putExtra("userEntity", AppConfig.getUser());
				startActivity(i);
			}
		});
		// 返回上级目录事件
		ll_back.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		bt_search.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (spPrivilege.getSelectedItemPosition() == 0) {
					Toast.makeText(context, "请选择权限等级", Toast.LENGTH_SHORT)
							.show();
				} else {
					// A new search restarts at page 1 and empties the list, because getPropList
					// appends results. The search text is kept in searchText so later pages use the
					// same filter.
					pageIndex = 1;
					props.clear();
					positionlist.clear();
					selectProp.clear();
					searchText = ed_search.getText().toString().trim();
					getPropList(privilege.getPrivilegeId(),
							gameEntity.getGameId(), searchText);
				}
			}
		});

		lv_prop.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
			@Override
			public boolean onItemLongClick(AdapterView<?> parent, View view,
					int position, long id) {
				// Long press shows the prop's description; returning false reports the event as
				// not consumed.
				GmProp p = props.get(position);
				Toast.makeText(context, p.getDescribe(), Toast.LENGTH_LONG)
						.show();
				return false;
			}
		});
		// Spinner的点击事件
		spPrivilege
				.setOnItemSelectedListener(new Spinner.OnItemSelectedListener() {
					public void onItemSelected(AdapterView<?> parent, View view,
							int position, long id) {
						// Position 0 is the placeholder and triggers nothing. Any real privilege
						// resets the search text, page and selection, then reloads page 1 for that
						// privilege.
						if (position != 0) {
							searchText = "";
							pageIndex = 1;
							props.clear();
							positionlist.clear();
							selectProp.clear();
							privilege = privilegelist.get(position - 1);
							getPropList(privilege.getPrivilegeId(),
									gameEntity.getGameId(), searchText);
						}
					}

					public void onNothingSelected(AdapterView<?> parent) {

					}
				});
		
	/**
	 * ListView滚动监听
	 * 见PauseOnScrollListener
	 */
	lv_prop.setOnScrollListener(new PauseOnScrollListener(BitmapHelp.getBitmapUtils(this), false, true, new AbsListView.OnScrollListener() {
		@Override
		public void onScrollStateChanged(AbsListView view,
				int scrollState) {
			// With no rows loaded there is nothing to page.
			if (props.size() == 0) {
				// 没有数据不处理
			}else {
				boolean scrollEnd = false;
				try {
				// The end counts as reached when the footer is the last visible row; any exception
				// thrown while checking this simply means no paging.
				if (view.getPositionForView(lv_footer) == view.getLastVisiblePosition()) {
				scrollEnd = true;
				}
				// The footer is shown up front and is hidden again below when no further page is
				// requested.
				lv_footer.setVisibility(View.VISIBLE);
				} catch (Exception e) {
				scrollEnd = false;
				}
				// total is the page count from the last response. With total 3, reaching the end
				// loads page 2 and then page 3; after that, 3 < 3 fails and the footer stays
				// hidden.
				if (pageIndex < total
				&& spPrivilege.getSelectedItemPosition() != 0 && scrollEnd) {
					++pageIndex;
					// Uses the spinner's current entry and the stored searchText, so the next page
					// keeps the same privilege and filter.
					getPropList(privilegelist.get(spPrivilege.getSelectedItemPosition()-1).getPrivilegeId(), gameEntity.getGameId(), searchText);
				}else {
					lv_footer.setVisibility(View.GONE);
				}
		}
		}

		@Override
		public void onScroll(AbsListView view,
				int firstVisibleItem, int visibleItemCount,
				int totalItemCount) {
			
		}
	}));
		
		}

	/**
	 * 发放道具请求
	 * 
	 * @param privilegeId
	 * @param propid
	 * @param uid
	 * @param loginname
	 */
	private void submit(int gmGameId, int serverId, String roleId,
			int privilegeId, int propid, String propcount, int uid,
			String loginname) {
		Map<String, Object> map = new HashMap<String, Object>();
		// Protocol 11002 carries the game, privilege, role, server, prop, quantity and user for
		// the grant request.
		map.put("protocol", 11002);
		map.put("gmgameid", gmGameId);
		map.put("privilegeid", privilegeId);
		map.put("roleid", roleId);
		map.put("serverid", serverId);
		map.put("propid", propid);
		map.put("propcount", propcount);
		map.put("userid", uid);
		map.put("loginname", loginname);
		map.put("msg", "loading...");
		map.put("isshowLoading", "true");
		new GmAllAsyncTask(context, map, new NetResultListener() {
			@Override
			public void getResult(String response) {
				try {
					// Whatever the server's result, its msg is shown; a response that is not valid
					// JSON lands in the catch.
					JSONObject json = new JSONObject(response);
					Toast.makeText(context, json.optString("msg"),
							Toast.LENGTH_SHORT).show();
				} catch (Exception e) {
					e.printStackTrace();
					Toast.makeText(context, "申请发放道具json异常", Toast.LENGTH_SHORT)
							.show();
				}
			}
		}).execute();
	}

	/**
	 * 初始化页面view
	 */
	private void initView() {
		spPrivilege = findViewById(ResourceUtil.getId(context,
				"sp_limit"));
		// Entry 0 is a placeholder so the spinner starts with no privilege chosen; the real
		// entries follow in privilegelist order.
		spPrivilegelist.add("请选择权限");
		for (int i = 0; i < privilegelist.size(); i++) {
			spPrivilegelist.add(privilegelist.get(i).getPrivilegeName());
		}
		myTotalPrice = findViewById(ResourceUtil.getId(context,
				"my_activity_mytotalprice"));
		// 将可选内容与ArrayAdapter连接起来
		ladapter = new ArrayAdapter<String>(this,
				android.R.layout.simple_spinner_item, spPrivilegelist);

		// 设置下拉列表的风格
		ladapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

		// 将adapter 添加到spinner中
		spPrivilege.setAdapter(ladapter);

		lv_prop = findViewById(ResourceUtil.getId(context,
				"lv_prop"));
		
		lv_footer = getLayoutInflater().inflate(
				ResourceUtil.getLayoutId(context,
						"my_layout_listview_footer"), null);
		layout_checkmore = lv_footer
				.findViewById(ResourceUtil.getId(context,
						"my_ll_checkmore"));
		lv_foot_more = lv_footer
				.findViewById(ResourceUtil.getId(context,
						"my_tv_loading"));
		pg_foot_progress = lv_footer
				.findViewById(ResourceUtil.getId(context,
						"my_pb_listview"));
		// The footer is added before setAdapter, as ListView needs on older Android versions.
		// false makes it non-selectable, so tapping it does not reach the item click handler.
		lv_prop.addFooterView(lv_footer, null, false);

		// The adapter wraps props itself, so appending to props and calling notifyDataSetChanged
		// is enough to show new pages.
		adapter = new PropAdapter3(this, props);

		lv_prop.setAdapter(adapter);
		// Stays hidden until the scroll listener finds more pages to load.
		lv_footer.setVisibility(View.GONE);

		ed_count = findViewById(ResourceUtil.getId(context,
				"ed_propcount"));
		bt_submit = findViewById(ResourceUtil.getId(context,
				"bt_submit"));

		ll_back = findViewById(ResourceUtil.getId(context,
				"ll_black"));
		ed_search = findViewById(ResourceUtil.getId(context,
				"ed_search"));
		bt_search = findViewById(ResourceUtil.getId(context,
				"bt_search"));
		tv_gocharge = findViewById(ResourceUtil.getId(context,
				"tv_recharge"));
	}

	/**
	 * Paging state shared by the spinner, the search button, the scroll listener and getPropList;
	 * pageIndex is the page the next request sends.
	 */
	private int pageIndex = 1; // 当前页码
	private int total = 0; // 总页数
	private String searchText = "";
	private ArrayList<GmProp> props = new ArrayList<GmProp>();

	/**
	 * Static, so it outlives this activity and other classes can reach it; onDestroy empties it.
	 */
	public static List<Integer> positionlist = new ArrayList<Integer>();

	/**
	 * 发送Post请求获取道具列表数据
	 */
	private void getPropList(int privilegeId, int gameId, String content) {
		Map<String, Object> map = new HashMap<String, Object>();
		// Protocol 11001 with type 4 asks for one page of props for the game and privilege,
		// filtered by content; callers set pageIndex before calling.
		map.put("protocol", 11001);
		map.put("type", 4);
		map.put("gmgameid", gameId);
		map.put("privilegeid", privilegeId);
		map.put("content", content);
		map.put("msg", "loading...");
		map.put("isshowLoading", "true");
		map.put("pageindex", pageIndex);
		new GmAllAsyncTask(context, map, new NetResultListener() {
			@Override
			public void getResult(String response) {
				try {
					JSONObject json = new JSONObject(response);
					// result 1 means success; any other value shows the server's msg and leaves
					// the list unchanged.
					if (json.optInt("result") == 1) {
						JSONObject datas = json.optJSONObject("datas");
						JSONArray proparray = datas.getJSONArray("prop");
						// total arrives as a string and is parsed again with every page.
						total = Integer.parseInt(datas.getString("total"));
						for (int i = 0; i < proparray.length(); i++) {
							GmProp prop = new GmProp();
							JSONObject pjson = proparray.getJSONObject(i);
							// propid also arrives as a string; a non-numeric value throws into the
							// catch, after the page's earlier items were already appended.
							prop.setPid(Integer.parseInt(pjson
									.getString("propid")));
							prop.setPname(pjson.getString("propname"));
							prop.setDescribe(pjson.getString("desc"));
							props.add(prop);
						}
						lv_footer.setVisibility(View.GONE);
						adapter.notifyDataSetChanged();
					} else {
						Toast.makeText(context, json.optString("msg"),
								Toast.LENGTH_SHORT).show();
					}
				} catch (Exception e) {
					e.printStackTrace();
					Toast.makeText(context, "道具列表json异常", Toast.LENGTH_SHORT)
							.show();
				}
			}
		}).execute();
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Clears the static selection list and SelectActivity.props, so a later instance does not
		// start with this screen's selection or props.
		selectProp.clear();
		positionlist.clear();
		SelectActivity.props.clear();
	}
}
