/*
 * Holds one shipping address as eight plain string fields, each with a getter and setter, and
 * nothing here checks or parses a value. def is text rather than a boolean, so code looking for
 * the default address has to compare strings. Any field that was never set returns null.
 */
package com.cyreto.compass.zaojiao.bean;

import com.cyreto.compass.znzlibray.bean.BaseZnzBean;

/**
 * 收货地址; def "1" = 默认地址
 */
public class AddressBean extends BaseZnzBean {
    /**
     * The id is kept as a string as well, so it is passed and compared as text.
     */
    private String address_id;
    private String name;
    private String phone;
    private String province;
    private String city;
    private String area;
    private String address;
    private String def;

    public String getAddress_id() { return address_id; }
    public void setAddress_id(String address_id) { this.address_id = address_id; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getPhone() { return phone; }
    public void setPhone(String phone) { this.phone = phone; }
    public String getProvince() { return province; }
    public void setProvince(String province) { this.province = province; }
    public String getCity() { return city; }
    public void setCity(String city) { this.city = city; }
    public String getArea() { return area; }
    public void setArea(String area) { this.area = area; }
    public String getAddress() { return address; }
    public void setAddress(String address) { this.address = address; }
    public String getDef() { return def; }
    public void setDef(String def) { this.def = def; }
}
