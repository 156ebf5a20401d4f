/*
 * Wraps Umeng analytics. initUm configures the SDK, and four methods each pack their string
 * arguments into a HashMap. Each map is sent through MobclickAgent.onEventObject under a fixed
 * event ID: active, login, register or pay. The map keys, including the spelling "chanelId", are
 * the attribute names the analytics side receives, so changing them renames the reported
 * attributes.
 */
package com.valnonor.sdk.util;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.valnonor.sdk.ValnonorSDKAppService;

import java.util.HashMap;
import java.util.Map;

public class UMUtils {
    /**
     * 用户激活
     */
    private static final String ACTIVE = "active";

    private static final String LOGIN = "login";
    private static final String REGISTER = "register";
    private static final String PAY = "pay";

    /**
     * 友盟数据统计初始化
     * */
    public static void initUm(Context context){
        // The channel is read from ValnonorSDKAppService.channel at call time, so it must already
        // be set. The last argument is the push secret, passed empty.
        UMConfigure.init(context, "YOUR_UMENG_APP_KEY", ValnonorSDKAppService.channel, UMConfigure.DEVICE_TYPE_PHONE, "");
        // In AUTO mode the SDK records activity page views by itself, without manual page calls.
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
        // This setting lets custom events be counted when they are sent from child processes, not
        // only from the main one.
        UMConfigure.setProcessEvent(true);
    }

    /**
     *激活埋点
     * @param context    上下文
     * @param userName   用户名
     * @param imei       硬件信息
     * @param chanelId   渠道号
     */
    public static void activeMaiDian(Context context,String userName,String chanelId,String imei,String gameId,String appId,String nickName){
        Map< String,Object> map= new HashMap< String, Object>();
        map.put("userName", userName);
        map.put("chanelId", chanelId);
        map.put("imei", imei);
        map.put("gameId", gameId);
        map.put("appId", appId);
        map.put("nickName", nickName);

        MobclickAgent.onEventObject(context,ACTIVE,map);
    }

    /**
     *
     * 登录埋点
     * @param context     上下文
     * @param userName     用户名
     * @param imei         唯一标识
     * @param chanelId    渠道名
     */
    public static void loginMaiDian(Context context,String userName,String imei,String chanelId){
        Map< String,Object> map= new HashMap< String, Object>();
        map.put("userName", userName);
        map.put("imei", imei);
        map.put("chanelId", chanelId);
        MobclickAgent.onEventObject(context,LOGIN,map);
    }

    /**
     * 注册埋点
     */
    public static void registerMaiDian(Context context,String userName,String imei,String chanelId){
        Map< String,Object> map= new HashMap< String, Object>();
        map.put("userName", userName);
        map.put("imei", imei);
        map.put("chanelId", chanelId);
        MobclickAgent.onEventObject(context,REGISTER,map);
    }

    /**
     * 充值订单埋点
     * @param payMethod  付款方式
     * @param money      订单金额
     * @param productName  商品名
     * @param roleId        角色Id
     * @param serviceId     区服Id
     * @param orderNumber   订单号
     */
    public static void payMaiDian(Context context,String userName, String  chanelId, String  imei,String payMethod, String money, String productName, String roleId, String serviceId, String orderNumber){
        Map< String,Object> map= new HashMap< String, Object>();
        map.put("userName", userName);
        map.put("chanelId", chanelId);
        map.put("imei", imei);
        map.put("payMethod", payMethod);
        map.put("money", money);
        map.put("productName", productName);
        map.put("roleId", roleId);
        map.put("serviceId", serviceId);
        map.put("orderNumber", orderNumber);
        MobclickAgent.onEventObject(context,PAY,map);
    }
}
