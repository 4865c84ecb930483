/*
 * Static HTTP helpers built on Apache HttpClient, with a new DefaultHttpClient for each call.
 * HttpGet and HttpApk use 3-second connect and read timeouts; the two POST methods use 30 seconds.
 * HttpPost picks both its form layout and its target URL from UrlManager.isDebug, while
 * OrderIdPost signs order fields with an MD5 digest and posts to a callback URL taken from the
 * map. The I/O failures each method catches are printed and turn into a null return, so callers
 * test for null rather than catch.
 */
package com.telrorix.net;

import android.os.Environment;

import com.telrorix.utils.Tools;
import com.tz.sdk.net.UrlManager;
import com.tz.sdk.utils.Utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.NameValuePair;
import org.apache.http.StatusLine;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.params.CoreConnectionPNames;
import org.apache.http.util.EntityUtils;

public class GmNetManager {
	/**
	 * Returns the body decoded as UTF-8 only for status 200; any other status, or a
	 * ClientProtocolException or IOException, yields null.
	 */
	public static String HttpGet(String url){
		HttpGet httpGet=new HttpGet(url);
		String responseString =null;
		try {
			HttpClient httpclient = new DefaultHttpClient();
			// Both values are milliseconds: 3000 ms to connect and 3000 ms of read inactivity.
			httpclient.getParams().setParameter(CoreConnectionPNames.CONNECTION_TIMEOUT, 3000);
			httpclient.getParams().setParameter(CoreConnectionPNames.SO_TIMEOUT, 3000);
			HttpResponse httpResponse = httpclient.execute(httpGet);
			StatusLine statusLine =  httpResponse.getStatusLine();
			if(statusLine.getStatusCode() == HttpStatus.SC_OK){
				HttpEntity stringEntity = httpResponse.getEntity();
				responseString = EntityUtils.toString(stringEntity, "UTF-8");
			}
		} catch (ClientProtocolException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return responseString; 
	}
	/**
	 * In debug mode the map must hold non-null values for all eight keys read below; a missing one
	 * throws NullPointerException from toString, which none of the catch blocks handle.
	 */
	public static String HttpPost(Map<String, Object> map )
	{
		String responseString =null;
		List<NameValuePair> pair=new ArrayList<NameValuePair>();
		// debug builds send the fields one by one, release builds send them packed as "data"
		if(UrlManager.isDebug==1){
			pair.add(new BasicNameValuePair("debug", map.get("debug").toString()));
			pair.add(new BasicNameValuePair("userid", map.get("userid").toString()));
			pair.add(new BasicNameValuePair("roleid", map.get("roleid").toString()));
			pair.add(new BasicNameValuePair("amount", map.get("amount").toString()));
			pair.add(new BasicNameValuePair("ext", map.get("ext").toString()));
			pair.add(new BasicNameValuePair("cporderid", map.get("cporderid").toString()));
			pair.add(new BasicNameValuePair("orderid", map.get("orderid").toString()));
			pair.add(new BasicNameValuePair("gameid", map.get("gameid").toString()));
		}else{
			// The whole map, including the device fields added by GmAllAsyncTask, is packed by
			// Utils.getData into this single form field.
			pair.add(new BasicNameValuePair("data",Utils.getData(map)));
		}
		String url=GmUrlManager.URL;
		// The debug URL and the debug field layout go together, so a debug request never reaches
		// GmUrlManager.URL.
		if(UrlManager.isDebug==1){
			url=UrlManager.URLDebug;
		}
		HttpPost httpPost = new HttpPost(url);
		try {
			httpPost.setEntity(new UrlEncodedFormEntity(pair,"UTF-8"));
			HttpClient httpclient = new DefaultHttpClient();
			httpclient.getParams().setParameter(CoreConnectionPNames.CONNECTION_TIMEOUT, 30000);
			httpclient.getParams().setParameter(CoreConnectionPNames.SO_TIMEOUT, 30000);
			HttpResponse httpResponse = httpclient.execute(httpPost);
			StatusLine statusLine =  httpResponse.getStatusLine();
			// Any status except 404 returns the body, so a 500 error page reaches the caller as if
			// it were a normal reply, while a 404 gives null.
			if(statusLine.getStatusCode() != HttpStatus.SC_NOT_FOUND){
				HttpEntity stringEntity = httpResponse.getEntity();
				// No charset is passed here, so EntityUtils uses the charset from the response's
				// content type, or ISO-8859-1 when none is declared, unlike the UTF-8 used by
				// HttpGet.
				responseString = EntityUtils.toString(stringEntity);
			}
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		} catch (ClientProtocolException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}  
		return responseString;
	}
	/**
	 * Downloads the response to GmTool/GMTools.apk on external storage and returns "ok" on status
	 * 200; any other status or any exception gives null.
	 */
	public static String HttpApk(String url){
		HttpGet httpGet=new HttpGet(url);
		try {
			HttpClient httpclient = new DefaultHttpClient();
			httpclient.getParams().setParameter(CoreConnectionPNames.CONNECTION_TIMEOUT, 3000);
			httpclient.getParams().setParameter(CoreConnectionPNames.SO_TIMEOUT, 3000);
			HttpResponse httpResponse = httpclient.execute(httpGet);
			StatusLine statusLine =  httpResponse.getStatusLine();
			if(statusLine.getStatusCode() == HttpStatus.SC_OK){
				InputStream inputStream = httpResponse.getEntity().getContent();
				String dirName="GmTool";
				String fileName="GMTools.apk";
				String sdcard=Environment.getExternalStorageDirectory()+"";
				String filename=sdcard+"/"+dirName+"/"+fileName;
				File apkFile =new File(filename);
				// An existing file is deleted and then recreated by the FileOutputStream below.
				// Otherwise mkdir creates the single GmTool directory level and an empty file
				// first.
				if(apkFile.exists()){
					apkFile.delete();
				}
				else{
					String dirNamePath=sdcard+"/"+dirName;
					File dirNameFile=new File(dirNamePath);
					dirNameFile.mkdir();
					apkFile.createNewFile();
				}
				FileOutputStream fileOutputStream =new FileOutputStream(apkFile);
				// Copies in 4 KB chunks until read returns -1 at the end of the stream.
				byte[] bytes=new byte[1024*4];
				int len=0;
				while((len=inputStream.read(bytes))!=-1){
					fileOutputStream.write(bytes, 0, len);
				}
				// The file is flushed and closed before "ok" is returned, so a caller that then
				// opens it sees the complete download.
				fileOutputStream.flush();
				fileOutputStream.close();
				return "ok";
			}
		}
		catch (Exception e) {
			e.printStackTrace();
		}
		return null; 
		
	}
	/**
	 * All ten keys must be present with non-null values; these toString calls sit outside the try,
	 * so a missing key throws NullPointerException to the caller.
	 */
	public static String OrderIdPost(Map<String, Object> map){
	  String url=map.get("callback").toString();
	  String deviceid=map.get("deviceid").toString();
	  String gameid=map.get("gameid").toString();
	  String loginname=map.get("loginname").toString();
	  String mac=map.get("mac").toString();
	  String serverid=map.get("serverid").toString();
	  String roleid=map.get("roleid").toString();
	  String secret = map.get("secret").toString();
	  String userid=map.get("userid").toString();
	  String amount=map.get("amount").toString();
	  // Fields are joined in alphabetical key order with "&" and the secret is appended after ":".
	  // For example amount=6, device_id=d1, …, user_id=u1 with secret s gives
	  // "amount=6&device_id=d1&…&user_id=u1:s" before hashing.
	  String sign = "amount=" + amount + "&" + "device_id=" + deviceid + "&"
				+ "game_id=" + gameid + "&" + "login_name=" + loginname + "&"
				+ "mac=" + mac + "&" + "role_id=" + roleid + "&" + "server_id="
				+ serverid + "&" + "user_id=" + userid + ":" + secret;
	  // Only this digest carries the secret; the secret itself is never added to the posted form.
	  sign = Tools.stringMD5(sign);
	  HttpPost httpPost=new HttpPost(url);
	  List<NameValuePair> pair=new ArrayList<NameValuePair>();
	  pair.add(new BasicNameValuePair("sign", sign));
	  pair.add(new BasicNameValuePair("device_id", deviceid));
	  pair.add(new BasicNameValuePair("game_id", gameid));
	  pair.add(new BasicNameValuePair("login_name", loginname));
	  pair.add(new BasicNameValuePair("mac", mac));
	  pair.add(new BasicNameValuePair("role_id", roleid));
	  pair.add(new BasicNameValuePair("user_id", userid));
	  pair.add(new BasicNameValuePair("server_id", serverid));
	  pair.add(new BasicNameValuePair("amount",amount));
	  // A fixed action value is sent with every request made by this method.
	  pair.add(new BasicNameValuePair("action", "GETORDERID"));
	  String responseString=null;
	  try {
		httpPost.setEntity(new UrlEncodedFormEntity(pair,"UTF-8"));
		HttpClient httpclient = new DefaultHttpClient();
		httpclient.getParams().setParameter(CoreConnectionPNames.CONNECTION_TIMEOUT, 30000);
		httpclient.getParams().setParameter(CoreConnectionPNames.SO_TIMEOUT, 30000);
		HttpResponse httpResponse = httpclient.execute(httpPost);
		StatusLine statusLine =  httpResponse.getStatusLine();
		// Same rule as HttpPost: any status except 404 returns the body as text.
		if(statusLine.getStatusCode() != HttpStatus.SC_NOT_FOUND){
			HttpEntity stringEntity = httpResponse.getEntity();
			responseString = EntityUtils.toString(stringEntity);
			
		}
	} catch (Exception e) {
		e.printStackTrace();
	}
	return responseString;
	  
	}
}
