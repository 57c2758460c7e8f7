/*
 * Hosts a Cocos2d-x game in an Android activity and connects its native code to billing and
 * sharing managers. onCreate sets up the static billing manager, share manager and handler that
 * every static entry point uses, so those entry points need onCreate to have run first. Share
 * requests and results are sent as messages to myHandler, which handles them on the thread that
 * ran onCreate. Billing results go back to native code on the GL thread, and exit results go to
 * native code before the process may be killed.
 */
package com.ea.product.tetrimino;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.baidu.sharesdk.BaiduShareException;
import com.baidu.sharesdk.ShareContent;
import com.baidu.sharesdk.ShareListener;
import com.ea.product.billing.AppBillingExitListener;
import com.ea.product.billing.AppBillingListener;
import com.ea.product.billing.AppBillingManager;
import com.ea.product.share.ShareManager;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;

public class tetrimino extends Cocos2dxActivity implements AppBillingListener, AppBillingExitListener 
{
	private static tetrimino instance; 

	/**
	 * These are the message codes that myHandler switches on, so each one must keep a distinct
	 * value.
	 */
	private static final int MSG_SHARE_INIT = 0 ;
	private static final int MSG_SHARING = 1 ;
	private static final int MSG_SHARE_SUCCESS = 2 ;
	private static final int MSG_SHARE_FAILED = 3 ;
	
	private static AppBillingManager billingManager = null; 
	private static ShareManager shareManager = null ;

	public static Handler myHandler;
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		billingManager = AppBillingManager.getAppBillingManager() ;
		// The activity is passed for all three object parameters, since it implements both billing
		// listener interfaces.
		billingManager.initBilling(AppBillingManager.BILL_TYPE_CMCC, this,this,this) ;
		
		// This reads the music setting only after initBilling, so the setting is in native code
		// before the game starts.
		nativeSetMusicOnOff(billingManager.musicIsEnable()) ;

		instance = this ;
		
		shareManager = ShareManager.getInstance();
		shareManager.init(this) ;
		
		// Results from a sharing call are forwarded to shareManager.shareResult, and authorisation
		// callbacks are ignored.
		shareListener = new ShareListener() {
			
			public void onAuthComplete(Bundle values)
			{
				
			}

			@Override
			public void onApiComplete(String responses)
			{
				shareManager.shareResult(true, responses) ;
			}

			@Override
			public void onError(BaiduShareException e) 
			{
				shareManager.shareResult(false, e.toString()) ;
			}
		};
		
		// The Handler is built with no Looper argument, so it binds to the thread running onCreate
		// and runs every share step there.
		myHandler = new Handler() {
			public void handleMessage(Message msg) 
			{
				switch (msg.what) 
				{
					case MSG_SHARE_INIT:
						
						showShareMenu();
						break;
						
					case MSG_SHARING:
						
						shareManager.share((ShareContent)msg.obj, msg.arg1, shareListener) ;
						break ;
					case MSG_SHARE_SUCCESS:
						
						shareManager.shareResult(true, (String)msg.obj) ;
						break ;
					case MSG_SHARE_FAILED:
						
						shareManager.shareResult(false, (String)msg.obj) ;
						break ;
						
					default:
						break;
				}
				super.handleMessage(msg);
			}
		};
		
	}
	
	private static void initShare()
	{
		Message msg = new Message() ;
		msg.what = MSG_SHARE_INIT ;
		
		myHandler.sendMessage(msg) ;
	}
	
	public static void share()
	{
		initShare() ;
	}
	
	
	/**
	 * The share type travels in arg1 and is passed to shareManager.share together with
	 * shareListener.
	 */
	public static void share(ShareContent shareContent, int type)
	{
	    Message msg = new Message();
	    
	    msg.what = MSG_SHARING;
	    
	    msg.obj = shareContent;
	    msg.arg1 = type;
	    myHandler.sendMessage(msg);
	}
	
	
	public void showShareMenu()
	{
	    shareManager.showShareMenu() ;
	}
	
	/**
	 * The success flag picks the message code, and info goes in obj and ends up in
	 * shareManager.shareResult.
	 */
	public static void shareResult(boolean success, String info)
	{
		Message msg = new Message();
	    msg.obj = info;
		if (success) 
		{
			msg.what = MSG_SHARE_SUCCESS;
		}
		else
		{
			msg.what = MSG_SHARE_FAILED;
		}
		
		myHandler.sendMessage(msg);
	}
	
	private ShareListener shareListener ;
	
	
	@Override  
	public Cocos2dxGLSurfaceView onCreateView() {  
		// The chooser arguments request RGB565 colour with no alpha, a 16-bit depth buffer and an
		// 8-bit stencil buffer.
		Cocos2dxGLSurfaceView glSurfaceView = new Cocos2dxGLSurfaceView(this);  
      
		// tetrimino should create stencil buffer  
		glSurfaceView.setEGLConfigChooser(5, 6, 5, 0, 16, 8);   
      
		return glSurfaceView;  
	}  
	
	static 
	{
		// This loads the native library when the class loads, before any native method here can be
		// called.
		System.loadLibrary("tetrimino");
	}
	
	public static void billing(boolean consumable, String consumcode, String consumName, boolean useSMS)
	{								
		billingManager.billing(consumable, consumcode, consumName, useSMS) ;
	}
	
	private static native void nativeBillingResult(boolean bSuccess, String info) ;
	
	/**
	 * The ret value is dropped, so only bSuccess and info reach native code.
	 */
	@Override
	public void billingResult(final boolean bSuccess, final String info, int ret) 
	{
		// hand the result over to the GL thread
			runOnGLThread(new Runnable() {  
				  
			    @Override  
			    public void run() {  
				nativeBillingResult(bSuccess, info) ;
			      
			    }  
		});
	}
	
	
	
	private static native void nativeSetMusicOnOff(boolean bON) ;
	
	private static native void nativeExitResult(boolean bExit) ;
	
	public static void exit() 
	{
		billingManager.exit() ;
		
	}
	
	@Override
	public void onExitBilling(boolean bExit) 
	{
		// Native code hears the result first, and when bExit is true the process is killed right
		// away with no normal activity teardown.
		nativeExitResult(bExit) ;
		
		if(bExit)
		{
			android.os.Process.killProcess(android.os.Process.myPid()) ;
		}
	}
	
	public static void moreGames() 
	{	
		billingManager.moreGames() ;
	}
}
