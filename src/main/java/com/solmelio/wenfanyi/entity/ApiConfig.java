/*
 * Constants for the HTTP API: a base URL that ends in a slash, and endpoint paths with no leading
 * slash. Appending a path to baseUrl therefore forms the full request URL.
 */
package com.solmelio.wenfanyi.entity;

public class ApiConfig {
    public static final String baseUrl = "https://203.0.113.10/m/";
    public static final String queryConfigByKey = "api/queryConfigByKey";
    /** 登录接口*/
    public static final String login = "api/dologin";
    /** 账号注册*/
    public static final String register = "api/doRegister";
    //修改密码
    public static final String modifyPw = "api/updatePsw";
    //升级vip
    public static final String modifyVip = "api/updateVip";
    //查询会员价格
    public static final String queryVipPriceByKey = "api/queryVipPriceByKey";
}
