/*
 * Holds one coin-history record as plain values, all text except the time. Being Serializable lets
 * MainActivity read a list of records from its Intent.
 */
package com.dalromex.gmcwallet.Models;

import java.io.Serializable;

/**
 * One coin-history record; c_time is in epoch milliseconds.
 */
public class CoinHistory implements Serializable {
    private long c_time;
    /**
     * The tests show "12.gmc" and "3-gmc" both displayed as GMC, and "ETH" displayed unchanged.
     */
    private String c_category;
    private String c_result;
    /**
     * Text, not a number; the tests show "5" displayed as "5.0".
     */
    private String c_amount;
    /**
     * The tests show "2" and "1" displayed as Send, and "4" as Receive.
     */
    private String c_type;

    public CoinHistory(long c_time, String c_category, String c_result, String c_amount, String c_type) {
        this.c_time = c_time;
        this.c_category = c_category;
        this.c_result = c_result;
        this.c_amount = c_amount;
        this.c_type = c_type;
    }

    public long getC_time() {
        return c_time;
    }

    public String getC_category() {
        return c_category;
    }

    public String getC_result() {
        return c_result;
    }

    public String getC_amount() {
        return c_amount;
    }

    public String getC_type() {
        return c_type;
    }
}
