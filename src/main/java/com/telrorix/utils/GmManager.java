/*
 * Static entry points that open the login dialog, launch payment and report role data. gmLogin
 * reads the saved login info and the static flag AppConfig.isFirst. With saved info, the first
 * call while that flag is set shows the auto-login dialog and clears the flag; every other call
 * shows the manual login dialog. gmPay packs the order fields into a map, registers the pay
 * listener on TanZiPayActivity and starts that activity with the map as an extra. gmsubmitData
 * sends role details as protocol 10010 through GmAllAsyncTask and toasts the server's message when
 * the result is 0.
 */
package com.telrorix.utils;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.Toast;

import com.telrorix.dialog.GmAutoLoginDialog;
import com.telrorix.dialog.GmLoginDialog;
import com.telrorix.net.GmAllAsyncTask;
import com.tz.sdk.AppConfig;
import com.tz.sdk.bean.User;
import com.tz.sdk.listener.LoginListener;
import com.tz.sdk.listener.NetResultListener;
import com.tz.sdk.listener.PayListener;
import com.tz.sdk.utils.SaveInfo;
import com.tz.sdk.view.TanZiPayActivity;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class GmManager {
    /**
     * @param context  上下文
     * @param listener 登陆回调接口
     */
    public static void gmLogin(final Context context, LoginListener listener) {

//		判断是否保存过登陆信息
        String userinfo = SaveInfo.getInfo(context);
        // TextUtils.isEmpty already treats null as empty, so both null and "" take the else branch
        // with the manual login dialog.
        if (userinfo != null && !TextUtils.isEmpty(userinfo)) {
            // AppConfig.isFirst is cleared once the auto-login dialog is shown, so a second call
            // in the same process with saved info gets the manual dialog instead.
            if (AppConfig.isFirst) {
                GmAutoLoginDialog.Builder builder = new GmAutoLoginDialog.Builder(context);
                builder.loginListener = listener;
                builder.setNegativeButton(listener);
                builder.create().show();
                AppConfig.isFirst = false;

            } else {
                GmLoginDialog.Builder builder = new GmLoginDialog.Builder(context);
                // The "账号登录" button only dismisses the dialog; the login listener is passed
                // alongside it so the builder can report the outcome.
                builder.setNegativeButton("账号登录", new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // 关闭当前
                        dialog.dismiss();
                    }
                }, listener);
                builder.create().show();
            }
        } else {
            // No saved login info, so the user must log in manually with the same dialog setup as
            // the non-first branch above.
            GmLoginDialog.Builder builder = new GmLoginDialog.Builder(context);
            builder.setNegativeButton("账号登录", new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // 关闭当前
                    dialog.dismiss();
                }
            }, listener);
            builder.create().show();
        }

    }


    /**
     * user must be non-null, because its id, login name and system name are read immediately.
     * Values go into the map unconverted: ratio is stored as an Integer, and money as a yuan
     * string such as "6".
     */
    public static void gmPay(User user, String gmgameid, Context context,
                             String orderId, String serverId, String serverName, String roleId, String roleName,
                             String level, String partyName, String vip, String productName, String productDes,
                             int ratio, String money, String ext, String gameName, PayListener listener) {


        Map<String, Object> orderinfoMap = new HashMap<String, Object>();
        orderinfoMap.put("gmgameid", gmgameid);
        orderinfoMap.put("gmGameName", gameName);
        orderinfoMap.put("userId", user.getId()); // 玩家ID
        orderinfoMap.put("loginName", user.getLoginname()); // 登陆名字
        orderinfoMap.put("systemName", user.getSystemname());
        orderinfoMap.put("orderId", orderId); // 订单号
        orderinfoMap.put("serverId", serverId); // 服务器ID
        orderinfoMap.put("serverName", serverName); // 服务器名字
        orderinfoMap.put("roleId", roleId); // 角色ID
        orderinfoMap.put("roleName", roleName); // 角色名字
        orderinfoMap.put("level", level); // 角色等级
        orderinfoMap.put("partyname", partyName); // 阵营
        orderinfoMap.put("vip", vip);
        orderinfoMap.put("productName", productName); // 游戏账号价格名称
        orderinfoMap.put("productDes", productDes); // 游戏账号价格描述
        orderinfoMap.put("ratio", ratio); // 比例
        orderinfoMap.put("money", money); // 钱价格 元为单位 1，2，3，4
        orderinfoMap.put("ext", ext);

        // The listener is handed over through a static setter rather than the Intent, and it must
        // be set before startActivity so it is in place when the activity runs.
        TanZiPayActivity.setPayLisener(listener);
        Intent i = new Intent(context, TanZiPayActivity.class);
        // FLAG_ACTIVITY_NEW_TASK is required when context is not an Activity; without it
        // startActivity throws from an application or service context.
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The cast picks the putExtra(String, Serializable) overload; HashMap implements
        // Serializable, so the whole map travels as one extra under "map".
        i.putExtra("map", (Serializable) orderinfoMap);
        context.startActivity(i);
    }


    /**
     * GM提交玩家角色即时展示 如果需要实时调用即可
     */
    public static void gmsubmitData(Context context, String serviceid, String servername, String roleid, String rolename,
                                    String level, String partyname, String vip, String gamemoney, int action, String roleCTime, String rolechangeTime,
                                    User user) {
        // Besides the role fields, the map carries "protocol" to select the request, plus
        // "isshowLoading" and "msg", which GmAllAsyncTask receives along with the data.
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("protocol", 10010);
        map.put("isshowLoading", "false");
        map.put("msg", "正在获取验证码...");
        map.put("serverid", serviceid);
        map.put("servername", servername);
        map.put("roleid", roleid);
        map.put("rolename", rolename);
        map.put("level", level);
        // user must be non-null here, and so must context, because it is later used for toasts.
        map.put("userid", user.getId());
        map.put("roleCTime", roleCTime);
        map.put("rolechangeTime", rolechangeTime);

        map.put("action", action);
        map.put("vip", vip);
        map.put("gamemoney", gamemoney);
        map.put("partyname", partyname);
        GmAllAsyncTask task = new GmAllAsyncTask(context, map, new NetResultListener() {

            @Override
            public void getResult(String response) {
                // A null or empty response is ignored with no feedback.
                if (response != null && !TextUtils.isEmpty(response)) {
                    JSONObject obj;
                    try {
                        obj = new JSONObject(response);
                        int result = obj.optInt("result");
                        String msg = obj.optString("msg");
                        // Only result 0 shows the server's msg; any other result code is silent.
                        if (result == 0) {
                            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
                        }
                    } catch (JSONException e) {
                        // Malformed JSON is logged and reported with a generic toast instead of
                        // crashing the callback.
                        e.printStackTrace();
                        Toast.makeText(context, "json数据异常", Toast.LENGTH_SHORT).show();
                    }

                }
            }
        });
        // execute() returns immediately; the response is handled later in getResult.
        task.execute();
    }


}
