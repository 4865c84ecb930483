/*
 * Runs one server request off the UI thread and hands the response text to a NetResultListener on
 * the UI thread. The constructor copies the caller's map and adds device, app and network fields
 * from TelephoneUtils, then doInBackground posts the merged map through GmNetManager.HttpPost. The
 * "isshowLoading" and "msg" keys decide whether a LoadingDialog is shown in onPreExecute and
 * dismissed in onPostExecute. Outside debug mode the response goes through Utils.decode before the
 * listener sees it.
 */
package com.telrorix.net;

import android.content.Context;
import android.os.AsyncTask;

import com.tz.sdk.listener.NetResultListener;
import com.tz.sdk.net.UrlManager;
import com.tz.sdk.utils.LoadingDialog;
import com.tz.sdk.utils.TelephoneUtils;
import com.tz.sdk.utils.Utils;

import java.util.HashMap;
import java.util.Map;

public class GmAllAsyncTask extends AsyncTask<Void, Void, String> {
	private Context context;
	private NetResultListener listener;
	/**
	 * Private copy, so the puts below never change the map the caller passed in.
	 */
	private Map<String, Object> hashMap=new HashMap<String, Object>();
	private LoadingDialog progressDialog;
	public GmAllAsyncTask(Context context, Map<String, Object> hashMap, NetResultListener listener) {
		super();
		this.context= context;
		this.listener = listener;
		// Caller entries are copied first, so each put below replaces any caller value under the
		// same key.
		this.hashMap.putAll(hashMap);
		this.hashMap.put("deviceid", TelephoneUtils.getDeviceId(context));
		this.hashMap.put("packageid", TelephoneUtils.getPackageid(context));
		this.hashMap.put("gameid", TelephoneUtils.getGameId(context));
		this.hashMap.put("channelid", TelephoneUtils.getChannelId(context));
		this.hashMap.put("aid", TelephoneUtils.getAId(context));
		this.hashMap.put("pid", TelephoneUtils.getPId(context));
		this.hashMap.put("imei", TelephoneUtils.getIMEI(context));
		this.hashMap.put("imsi", TelephoneUtils.getIMSI(context));
		this.hashMap.put("mac", TelephoneUtils.getMacAddress(context));
		this.hashMap.put("ptype", TelephoneUtils.getMachineName());
		this.hashMap.put("nettype", TelephoneUtils.getNetWorkType(context));
		// Only "pnumber" keeps a caller value; the lookup is filled in only when that key is
		// absent or maps to null.
		if(this.hashMap.get("pnumber")==null){
			this.hashMap.put("pnumber", TelephoneUtils.getNativePhoneNumber(context));
		}
		this.hashMap.put("pwidth", TelephoneUtils.getScreenWidth(context));
		this.hashMap.put("pheight", TelephoneUtils.getScreenHeight(context));
		this.hashMap.put("ip", TelephoneUtils.getPhoneIp());
	}
	@Override
	protected void onPreExecute() {
		// The cast throws ClassCastException if a non-String value is stored under this key;
		// onPostExecute reads the same flag, so a dialog shown here is also dismissed there.
		String isshowLoading = (String) hashMap.get("isshowLoading");
		if(isshowLoading!=null&&isshowLoading.equals("true")){
			String msg=(String) hashMap.get("msg");
			loadingDialogCreate(msg);
		}
		super.onPreExecute();
	}

	@Override
	protected void onPostExecute(String result) {
		// When isDebug is 1 the raw response is delivered unchanged; otherwise it is passed
		// through Utils.decode. The result may be null if the POST failed.
		if(UrlManager.isDebug!=1){
			result=Utils.decode(context, result);
		}
		String isshowLoading = (String) hashMap.get("isshowLoading");
		if(isshowLoading!=null&&isshowLoading.equals("true")){
			loadingDialogCancel();
		}
		com.tz.sdk.utils.Log.i(hashMap.get("protocol")+"解密后的"+result);
		// The listener is called every time, even with a null result, so it must handle null.
		listener.getResult(result);
	}

	@Override
	protected String doInBackground(Void... arg) {
		// Runs on a worker thread; HttpPost returns null on a 404 or a caught I/O error.
		String result = GmNetManager.HttpPost(hashMap);
		com.tz.sdk.utils.Log.i("result"+hashMap.get("protocol")+"="+result);
		return result;
	}
	private void loadingDialogCreate(String msg){
		// Created lazily and reused if the same task shows the dialog again.
		if(progressDialog==null){
			progressDialog=new LoadingDialog(context);
		}
		progressDialog.setLoadText(msg);
		progressDialog.show();
	}
	private void loadingDialogCancel(){
		// Guarded so that cancelling is harmless when the dialog was never created or is already
		// gone.
		if(progressDialog!=null&&progressDialog.isShowing()){
			progressDialog.dismiss();
		}
	}
	
}
