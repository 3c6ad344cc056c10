/*
 * Handles payment callbacks. The IWXAPI is built once in onCreate and then handles the first
 * intent and each new one. Requests are ignored. For a response, only errCode is broadcast within
 * this package on the action "<package>.weixinpay", and then the activity finishes.
 */
package com.jalvoto.weijian.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.uzmap.pkg.uzmodules.uzWxPay.Util;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

	private IWXAPI mWxApi;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mWxApi = WXAPIFactory.createWXAPI(this, Util.getAppId(getApplicationContext()));
		mWxApi.handleIntent(getIntent(), this);
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// This is updated so that getIntent matches the intent being handled.
		setIntent(intent);
		mWxApi.handleIntent(intent, this);
	}

	@Override
	public void onReq(BaseReq baseReq) {
		//微信回调
	}

	@Override
	public void onResp(BaseResp baseResp) {
		Log.e("wxPay",String.valueOf(baseResp.errCode));
		Log.e("wxPay",String.valueOf(baseResp.errStr));
		// errStr is only logged, so receivers get errCode alone.
		Intent intentex = new Intent();

		intentex.putExtra("errCode",baseResp.errCode);
		intentex.setAction(getPackageName()+".weixinpay");
		intentex.setPackage(getPackageName());
		WXPayEntryActivity.this.sendBroadcast(intentex);


		finish();
	}
}
