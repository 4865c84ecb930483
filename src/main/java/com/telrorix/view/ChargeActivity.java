/*
 * A recharge screen for a chosen game, server and role. It reads these entities, the user and the
 * privilege list from Intent extras, shows names and the role's remaining amount, and fills a
 * spinner with a placeholder at position 0 followed by the privilege names. Pressing charge
 * requires a real selection, requests an order id through GmOrderIdAsyncTask, and on success
 * passes that id and the selected privilege's amount to GmManager.gmPay. Spinner position p always
 * maps to privilegelist index p - 1.
 */
package com.telrorix.view;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.telrorix.entity.GmGame;
import com.telrorix.entity.GmPrivilege;
import com.telrorix.entity.GmRole;
import com.telrorix.entity.GmServer;
import com.telrorix.net.GmOrderIdAsyncTask;
import com.telrorix.utils.GmManager;
import com.tz.sdk.bean.User;
import com.tz.sdk.listener.NetResultListener;
import com.tz.sdk.listener.PayListener;
import com.tz.sdk.utils.ResourceUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * @Todo 代充界面
 */
public class ChargeActivity extends Activity {
	private Context context;
	private Spinner sp_privilege;
	private Button bt_charge;
	private LinearLayout ll_back;

	/**
	 * Backs the spinner with privilegetexts, so its positions sit one ahead of privilegelist
	 * indices.
	 */
	private ArrayAdapter<String> adapter; // 权限列表

	private TextView tvGameName; // 游戏名字
	private TextView tvServerName; // 服务器名字
	private TextView tvRoleName; // 角色游戏账号

	private TextView tvMyTotalPrice; // 剩余额度

	private ArrayList<GmPrivilege> privilegelist;
	private GmRole roleEntity;
	private GmGame gameEntity;
	private GmServer serverEntity;
	private User userEntity;

	private List<String> privilegetexts = new ArrayList<String>();
	/**
	 * Updated by the spinner listener to the privilege at position - 1, or null for the
	 * placeholder.
	 */
	private GmPrivilege selectPrivilege = null;

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);

		context = this;
		setContentView(ResourceUtil.getLayoutId(context,
				"my_activity_charge"));

		// Extra keys must match the sender exactly, including the capitalised "ServerEntity". A
		// missing extra leaves a null field, and setViews then throws on its first getter.
		privilegelist = (ArrayList<GmPrivilege>) getIntent().getSerializableExtra("privilegelist");
		roleEntity = (GmRole) getIntent().getSerializableExtra("roleEntity");
		gameEntity = (GmGame) getIntent().getSerializableExtra("gameEntity");
		serverEntity = (GmServer) getIntent().getSerializableExtra("ServerEntity");
		userEntity = (User) getIntent().getSerializableExtra("userEntity");

		// initViews must run first, because setViews writes into the views it finds; listeners are
		// attached last, once the adapter is set.
		initViews();
		setViews();
		setListeners();
	}

	

	private void initViews() {
		sp_privilege = findViewById(ResourceUtil.getId(context,"charge_sp_recharge"));
		bt_charge = findViewById(ResourceUtil.getId(context,"charge_sp_bt_recharge"));
		ll_back = findViewById(ResourceUtil.getId(context,"charge_sp_ll_black"));

		tvGameName = findViewById(ResourceUtil.getId(context,"charge_sp_tv_gamename"));
		tvServerName = findViewById(ResourceUtil.getId(context,"charge_sp_tv_servername"));
		tvRoleName = findViewById(ResourceUtil.getId(context,"charge_sp_tv_rolename"));
		tvMyTotalPrice = findViewById(ResourceUtil.getId(context,"charge_sp_tv_my_total_price"));

	}

	private void setViews() {
		tvMyTotalPrice.setText(roleEntity.getPricetotal() + "元");
		tvGameName.setText(gameEntity.getGameName());
		tvServerName.setText(serverEntity.getServerName());
		tvRoleName.setText(roleEntity.getRoleName());
		// The placeholder occupies position 0, which the charge button rejects.
		privilegetexts.add("请选择权限");
		// With an empty privilegelist only the placeholder exists, so every charge press shows the
		// "select a privilege" toast.
		for (int i = 0; i < privilegelist.size();  i++) {
			privilegetexts.add(privilegelist.get(i).getPrivilegeName());
		}
		
		adapter = new ArrayAdapter<String>(this,
				android.R.layout.simple_spinner_item, privilegetexts);
	
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		sp_privilege.setAdapter(adapter);
	}

	private void setListeners() {
		ll_back.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});

		bt_charge.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Position 0 is the placeholder, so no order is requested until the user picks a
				// real privilege.
				if (sp_privilege.getSelectedItemPosition()==0) {
					Toast.makeText(context, "请选择权限等级", Toast.LENGTH_SHORT).show();
				}else {
					//进行代充:
					getOrderId();
				}
			}


		});
		sp_privilege.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> parent, View view,
					int position, long id) {
				if (position != 0) {
					// Example: choosing position 2 selects privilegelist.get(1), the second
					// privilege.
					selectPrivilege = privilegelist.get(position-1);
				} else {
					selectPrivilege=null;
				}

			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {

			}

		});
	}

	/**
	 * @Description: 获取orderId
	 */
	private void getOrderId() {
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("gameid",gameEntity.getGameId());
		map.put("sessionid",userEntity.getSessionid());
		map.put("roleid", roleEntity.getRoleId());
		map.put("userid", userEntity.getId());
		map.put("loginname", userEntity.getLoginname());
		
		map.put("callback", gameEntity.getGmcallback());
		map.put("secret", gameEntity.getSecret());
		map.put("serverid",serverEntity.getServerId());
		// The amount comes from the spinner's current position minus one, so position 3 sends
		// privilegelist.get(2).getAmount().
		map.put("amount", privilegelist.get(sp_privilege.getSelectedItemPosition()-1).getAmount());
	
		// 网络请求时的提示和是否显示对话框
		map.put("msg", "loading...");
		// The flag is passed as the string "true", not a boolean.
		map.put("isshowLoading", "true");
		GmOrderIdAsyncTask task = new GmOrderIdAsyncTask(context, map,
				new NetResultListener() {

					@Override
					public void getResult(String response) {
						JSONObject jsonobj;
						try {
							// A parse failure or a missing "result", "datas" or "order_id" key all
							// land in the catch below and show the order JSON error toast.
							jsonobj = new JSONObject(response);
						
							int result = jsonobj.getInt("result");
							// Only result 1 proceeds to payment; any other value shows the
							// server's msg.
							if (result == 1) {
								JSONObject datas = jsonobj
										.getJSONObject("datas");
								String cpOrderId = datas
										.getString("order_id");

								// payPrivilege re-reads the spinner when the response arrives, so
								// it uses whatever privilege is selected at that moment, not one
								// captured when the order was requested.
								payPrivilege(cpOrderId); //进行支付:
								
							} else {
								String msg = jsonobj.getString("msg");
								Toast.makeText(context, msg, Toast.LENGTH_SHORT)
										.show();

							}
						} catch (Exception e) {
							e.printStackTrace();
							Toast.makeText(context, "订单json异常", Toast.LENGTH_SHORT).show();
						}
					}
				});
		task.execute();
	}



	/**
	 * @Todo 支付

	 */
	private void payPrivilege(String cporderId) {
		// Game and server ids are turned into strings with + "". Level "0", camp "GM", vip "vip",
		// ratio 0 and ext "ext" are fixed values, and the privilege name fills both product name
		// and description.
		GmManager.gmPay(userEntity,
				gameEntity.getGameId()+"", context,
				cporderId,//订单号
				serverEntity.getServerId()+"",	//服务器id
				serverEntity.getServerName(),   //服务器名字
				roleEntity.getRoleId(),			//角色游戏id
				roleEntity.getRoleName(),		//角色游戏名字
				"0",                             //角色等级
				"GM",                           //阵营
				"vip",                         //vip
				privilegelist.get(sp_privilege.getSelectedItemPosition()-1).getPrivilegeName(),               //商品名称
				privilegelist.get(sp_privilege.getSelectedItemPosition()-1).getPrivilegeName(),                       //商品详情
				0,                         //比例
				privilegelist.get(sp_privilege.getSelectedItemPosition()-1).getAmount(),   //金额
				"ext",                        //透传
				gameEntity.getGameName(),                       //游戏名称
								
				new PayListener() {
					
					@Override
					public void onPaySuccess() {
					}
					
					@Override
					public void onPayCancel() {
					}
				});
	}


}
