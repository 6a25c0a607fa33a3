/*
 * Holds one signed-in user's profile, membership flags and expiry values behind getters, and token
 * is the only field that can be replaced after the object is built.
 */
package com.quaravel.juba;

/** The signed-in user as the API server sends it (App.Account.AccountDetails). */
public class JUserInfo {
    /**
     * Strings start empty and coins starts as the text "0", so a freshly built object reads as a
     * blank user instead of holding nulls.
     */
    private String id = "";
    private String user_name = "";
    private String avatar = "";
    private String sign = "";
    private String token = "";
    private int sys_id;
    private String coins = "0";
    private boolean isLogin;
    private boolean isVip;
    private boolean isSVip;
    private boolean isFirstRecharge;
    /**
     * Each tier's expiry is held twice, as a number here and as text in vipTime and sVipTime, and
     * nothing in this class keeps the two in step.
     */
    private long vip_expires_time;
    private long svip_expires_time;
    private String vipTime = "";
    private String sVipTime = "";

    public String getId() { return id; }
    public String getUser_name() { return user_name; }
    public String getAvatar() { return avatar; }
    public String getSign() { return sign; }
    public String getToken() { return token; }
    public void setToken(String token) { this.token = token; }
    public int getSys_id() { return sys_id; }
    public String getCoins() { return coins; }
    public boolean isLogin() { return isLogin; }
    public boolean isVip() { return isVip; }
    public boolean isSVip() { return isSVip; }
    public boolean isFirstRecharge() { return isFirstRecharge; }
    public long getVip_expires_time() { return vip_expires_time; }
    public long getSvip_expires_time() { return svip_expires_time; }
    public String getVipTime() { return vipTime; }
    public String getSVipTime() { return sVipTime; }
}
