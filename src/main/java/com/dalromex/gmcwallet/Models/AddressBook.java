/*
 * Holds one named address and its creation time as text. Being Serializable lets a list of entries
 * travel as an Intent extra.
 */
package com.dalromex.gmcwallet.Models;

import java.io.Serializable;

/**
 * An address-book entry; createDate reads "yyyy-MM-dd HH:mm:ss".
 */
public class AddressBook implements Serializable {
    private String name;
    private String address;
    /**
     * Kept as text and never parsed here; the address list shows its date and time parts
     * separately.
     */
    private String createDate;

    public AddressBook(String name, String address, String createDate) {
        this.name = name;
        this.address = address;
        this.createDate = createDate;
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public String getCreateDate() {
        return createDate;
    }
}
