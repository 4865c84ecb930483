/*
 * Fetches an order id off the UI thread by running GmNetManager.OrderIdPost with a copy of the
 * caller's map, to which it adds or overwrites "deviceid" and "mac". The "isshowLoading" and "msg"
 * keys control the same LoadingDialog handling as GmAllAsyncTask. The response reaches the
 * listener without any decode step.
 */
package com.telrorix.net;

import android.content.Context;
import android.os.AsyncTask;

import com.tz.sdk.listener.NetResultListener;
import com.tz.sdk.utils.LoadingDialog;
import com.tz.sdk.utils.TelephoneUtils;

import java.util.HashMap;
import java.util.Map;

public class GmOrderIdAsyncTask extends AsyncTask<Void, Void, String>{
	private Context context;
	private NetResultListener listener;
	private Map<String, Object> hashMap=new HashMap<String, Object>();
	private LoadingDialog progressDialog;
	public GmOrderIdAsyncTask(Context context, Map<String, Object> hashMap, NetResultListener listener) {
		super();
		this.context= context;
		this.listener = listener;
		// Copied first, so the two device fields below replace any caller values; the map must
		// also supply every other key OrderIdPost reads.
		this.hashMap.putAll(hashMap);
		this.hashMap.put("deviceid", TelephoneUtils.getDeviceId(context));
		this.hashMap.put("mac", TelephoneUtils.getMacAddress(context));
	}
	@Override
	protected void onPreExecute() {
		String isshowLoading = (String) hashMap.get("isshowLoading");
		if(isshowLoading!=null&&isshowLoading.equals("true")){
			String msg=(String) hashMap.get("msg");
			loadingDialogCreate(msg);
		}
		super.onPreExecute();
	}

	@Override
	protected void onPostExecute(String result) {
		// Dismissed before the listener runs, so the listener can show its own UI without this
		// dialog on top.
		String isshowLoading = (String) hashMap.get("isshowLoading");
		if(isshowLoading!=null&&isshowLoading.equals("true")){
			loadingDialogCancel();
		}
		com.tz.sdk.utils.Log.i("orderId请求结果："+result);
		// Called even when the result is null, as happens after a 404 or a caught network failure.
		listener.getResult(result);
	}

	@Override
	protected String doInBackground(Void... arg) {
		// An exception that OrderIdPost throws here, such as a missing map key, is not caught.
		String result = GmNetManager.OrderIdPost(hashMap);
		com.tz.sdk.utils.Log.i("OrderIdresult="+result);
		return result;
	}
	private void loadingDialogCreate(String msg){
		if(progressDialog==null){
			progressDialog=new LoadingDialog(context);
		}
		progressDialog.setLoadText(msg);
		progressDialog.show();
	}
	private void loadingDialogCancel(){
		if(progressDialog!=null&&progressDialog.isShowing()){
			progressDialog.dismiss();
		}
	}
}
