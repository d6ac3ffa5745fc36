/*
 * Holds app-wide constants: the two site names, string keys named for user fields, intent extra
 * keys, server endpoints, and an HTTP request timeout. Every endpoint is built by appending a path
 * to one private base address, so changing SERVER moves them all. The keys and endpoints are plain
 * strings that other classes look up by constant name.
 */
package com.dalromex.gmcwallet.Common;

public class Defined {
    public static final String SITE_ETH             = "ETH";
    public static final String SITE_DOMAIN          = "GMC";

    /**
     * Each key's value equals its constant name, so no two keys collide.
     */
    public static final String USER_ID              = "USER_ID";
    public static final String USER_PASS            = "USER_PASS";
    public static final String USER_UNIQUE_ID       = "USER_UNIQUE_ID";
    public static final String USER_PHONE_NUMBER    = "USER_PHONE_NUMBER";
    public static final String USER_ADDR            = "USER_ADDR";

    /**
     * Intent extras that hand MainActivity its lists, an ArrayList of AddressBook and one of
     * CoinHistory.
     */
    public static final String EXTRA_ADDRESS_BOOK   = "EXTRA_ADDRESS_BOOK";
    public static final String EXTRA_COIN_HISTORY   = "EXTRA_COIN_HISTORY";

    /**
     * Only used to build the endpoint constants below; it is not visible outside this class.
     */
    private static final String SERVER              = "https://api-host.example/";
    public static final String URL_API_CREATE_ACCOUNT       = SERVER + "member/join_api";
    public static final String URL_API_SEND_COIN            = SERVER + "send_coin_api";
    public static final String URL_API_LOGIN                = SERVER + "member/login_api";
    public static final String URL_API_IS_USER              = SERVER + "/api/is_user.php";
    public static final String URL_API_CHANGE_PASS          = SERVER + "member/change_api";
    public static final String URL_API_WALLET_INFO          = SERVER + "balance_api";
    public static final String URL_API_WALLET_HIST          = SERVER + "history_api";
    public static final String URL_API_CHECK_PIN            = SERVER + "member/pin_api";

    public static final String URL_API_BOARD                = SERVER+  "/board_write_pw_api";

    public static final int HTTP_REQUEST_TIMEOUT            = 5000;
}
