/*
 * Receives callbacks from the IWXAPI SDK. The intent from onCreate and from each onNewIntent is
 * handed to api.handleIntent, which calls back onReq or onResp. A request carrying an
 * app-extension message forwards its extInfo to UzWx.miniToApp. A response is flattened into
 * intent extras and broadcast only within this package. Both callbacks end with finish, so the
 * activity lasts for a single callback.
 */
package com.jalvoto.weijian.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.SubscribeMessage;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX;
import com.tencent.mm.opensdk.modelmsg.WXAppExtendObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.uzmap.pkg.uzmodules.uzWx.UzWx;
import com.uzmap.pkg.uzmodules.uzWx.utils.Util;

import org.json.JSONObject;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {


	private IWXAPI api;
	private static final String TAG = "WXEntryActivity";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Log.e("Tim","=========onCreate============");
		// The app id comes from Util via the application context, and false is passed as the
		// signature-check flag. onNewIntent reuses this api.
		api = WXAPIFactory.createWXAPI(this, Util.getAppId(getApplicationContext()), false);
		api.handleIntent(getIntent(), this);
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		Log.e("Tim","=========onNewIntent============");
		// setIntent keeps getIntent returning the newest intent.
		setIntent(intent);
		api.handleIntent(intent, this);
	}

	@Override
	public void onReq(BaseReq baseReq) {
		Log.e("Tim","=========onReq============");
		// The casts throw for other request types or a different media object. The empty catch
		// swallows that, so finish still runs.
		if(baseReq !=null){
			try{
				//打开小程序
				ShowMessageFromWX.Req req = (ShowMessageFromWX.Req) baseReq;
				if(req !=null){
					WXAppExtendObject message = (WXAppExtendObject) req.message.mediaObject;
					String extInfo = message.extInfo;
					JSONObject extJson = new JSONObject();
					// The payload is {"app_params": extInfo}. If miniToApp is null, nothing is
					// delivered.
					extJson.put("app_params", extInfo);
					if(UzWx.miniToApp!=null){
						UzWx.miniToApp.success(extJson,false);
					}
				}
			}catch(Exception e){

			}
		}
		finish();
	}

	@Override
	public void onResp(BaseResp resp) {
		Log.e("Tim", "=========onResp============");
		// Every response carries errCode, type and msg. The remaining extras depend on the type:
		// code for auth, extMsg for a mini program launch, or the five subscription fields.
		Intent intentex = new Intent();
		intentex.putExtra("errCode", resp.errCode);
		intentex.putExtra("type", resp.getType());
		intentex.putExtra("msg", resp.errStr);

		if (resp.getType() == ConstantsAPI.COMMAND_SENDAUTH) {
			SendAuth.Resp sendAuthResp = (SendAuth.Resp) resp;
			intentex.putExtra("code", sendAuthResp.code);
		} else if (resp.getType() == ConstantsAPI.COMMAND_LAUNCH_WX_MINIPROGRAM) {
			WXLaunchMiniProgram.Resp launchMiniProResp = (WXLaunchMiniProgram.Resp) resp;
			intentex.putExtra("extMsg", launchMiniProResp.extMsg);
		}else if(resp.getType() == ConstantsAPI.COMMAND_SUBSCRIBE_MESSAGE){

			SubscribeMessage.Resp subscribeMsgResp = (SubscribeMessage.Resp) resp;
			String openId = subscribeMsgResp.openId;
			String templateID = subscribeMsgResp.templateID;
			String action = subscribeMsgResp.action;
			String reserved = subscribeMsgResp.reserved;
			int scene = subscribeMsgResp.scene;
			intentex.putExtra("templateId",templateID);
			intentex.putExtra("action",action);
			intentex.putExtra("openId",openId);
			intentex.putExtra("reserved",reserved);
			intentex.putExtra("scene",scene);

		}
		// The action is derived from the package name, so package "a.b" gives "a.b.weixinshare".
		// setPackage limits delivery to receivers in this app.
		intentex.setAction(getPackageName()+".weixinshare");
		intentex.setPackage(getPackageName());
		WXEntryActivity.this.sendBroadcast(intentex);

		// This switch only logs. The broadcast has already gone out whatever errCode is.
		switch (resp.errCode) {
		case BaseResp.ErrCode.ERR_AUTH_DENIED:
			 Log.v(TAG, "发送被拒绝");
			break;
		case BaseResp.ErrCode.ERR_USER_CANCEL:
			 Log.v(TAG, "发送取消");
			break;
		case BaseResp.ErrCode.ERR_OK:
			 Log.v(TAG, "发送成功");
			break;
		default:
			 Log.v(TAG, "发送返回");
			break;
		}
		finish();

	}
}
